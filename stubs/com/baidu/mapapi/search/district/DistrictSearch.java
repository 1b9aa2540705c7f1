// Stand-in for the Baidu map SDK (com.baidu.mapapi.search): finds a city or district of the
// stand-in's place list by name; its centre is the mean position of its places. The district name
// is looked up first, else the city name. The result reaches the listener on the main thread.
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.SearchResult;

public class DistrictSearch {
    private OnGetDistricSearchResultListener listener;

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        if (option == null) return false;
        DistrictResult result = find(option.districtName);
        if (result == null) result = find(option.cityName);
        if (result == null) {
            result = new DistrictResult();
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        DistrictResult r = result;
        OnGetDistricSearchResultListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGetDistrictResult(r));
        return true;
    }

    private static DistrictResult find(String name) {
        if (name == null || name.isEmpty()) return null;
        double lat = 0, lng = 0;
        int n = 0;
        String city = null;
        for (PlaceList.Place p : PlaceList.all()) {
            if (name.equals(p.district) || name.equals(p.city) || name.equals(p.province)) {
                lat += p.lat;
                lng += p.lng;
                n++;
                city = p.city;
            }
        }
        if (n == 0) return null;
        DistrictResult result = new DistrictResult();
        result.centerPt = new LatLng(lat / n, lng / n);
        result.cityName = city;
        return result;
    }

    public void destroy() {
        listener = null;
    }
}
