// Stand-in for the Baidu map SDK (com.baidu.mapapi.search): suggests places whose name or address
// holds the keyword, from the stand-in's place list. Places of the asked city come first (only
// they with citylimit), then by distance from the option's location when one is given. The result
// reaches the listener on the main thread, as from the SDK.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SuggestionSearch {
    private static final int MAX_RESULTS = 10;
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null || option.keyword == null || option.keyword.isEmpty()) return false;
        List<PlaceList.Place> found = new ArrayList<>();
        for (PlaceList.Place p : PlaceList.all()) {
            if (!p.matches(option.keyword)) continue;
            if (option.cityLimit && !sameCity(option.city, p.city)) continue;
            found.add(p);
        }
        Comparator<PlaceList.Place> order = Comparator.comparing(p -> sameCity(option.city, p.city) ? 0 : 1);
        if (option.location != null) {
            order = order.thenComparingDouble(p -> DistanceUtil.getDistance(option.location, p.latLng()));
        }
        found.sort(order);
        SuggestionResult result = new SuggestionResult();
        if (found.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.suggestions = new ArrayList<>();
            for (PlaceList.Place p : found.subList(0, Math.min(MAX_RESULTS, found.size()))) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.key = p.name;
                info.city = p.city;
                info.district = p.district;
                info.address = p.address;
                info.uid = p.uid;
                info.tag = p.tags;
                info.pt = p.latLng();
                info.adCode = option.extendAdcode ? p.adCode : 0;
                result.suggestions.add(info);
            }
        }
        OnGetSuggestionResultListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGetSuggestionResult(result));
        return true;
    }

    /** "昆明" and "昆明市" name the same city. */
    static boolean sameCity(String asked, String city) {
        if (asked == null || asked.isEmpty() || city == null) return false;
        return strip(asked).equals(strip(city));
    }

    private static String strip(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    public void destroy() {
        listener = null;
    }
}
