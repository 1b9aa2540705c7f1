// Stand-in for the Baidu map SDK (com.baidu.mapapi.search): finds places of the stand-in's place
// list within the radius of a point that match the keyword(s), nearest first, one page at a time.
// The result reaches the listener on the main thread, as from the SDK.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null) return false;
        List<PlaceList.Place> found = PlaceList.near(option.location, option.radius, option.keyword);
        int capacity = Math.max(1, option.pageCapacity);
        PoiResult result = new PoiResult();
        result.totalPoiNum = found.size();
        result.totalPageNum = (found.size() + capacity - 1) / capacity;
        result.currentPageNum = option.pageNum;
        int from = option.pageNum * capacity;
        if (from >= found.size()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.pois = new ArrayList<>();
            for (PlaceList.Place p : found.subList(from, Math.min(found.size(), from + capacity))) {
                result.pois.add(p.toPoiInfo(option.location));
            }
        }
        OnGetPoiSearchResultListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGetPoiResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
