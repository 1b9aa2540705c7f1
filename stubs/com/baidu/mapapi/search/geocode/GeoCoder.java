// Stand-in for the Baidu map SDK (com.baidu.mapapi.search): reverse geocoding from the stand-in's
// place list. The address parts come from the place nearest the point; the places within the
// option's radius come as the POI list, nearest first when sorted by distance,
// else in list order. The result reaches the listener on the main thread, as from the SDK.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) return false;
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        PlaceList.Place nearest = PlaceList.nearest(option.location);
        if (nearest == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            ReverseGeoCodeResult.AddressComponent a = new ReverseGeoCodeResult.AddressComponent();
            a.province = nearest.province;
            a.city = nearest.city;
            a.district = nearest.district;
            a.street = nearest.street == null ? "" : nearest.street;
            a.adcode = nearest.adCode;
            result.addressDetail = a;
            result.address = a.province + a.city + a.district + a.street;
            result.businessCircle = nearest.name;
            result.sematicDescription = nearest.name + "附近" + Math.round(DistanceUtil.getDistance(option.location, nearest.latLng())) + "米";
            result.poiList = new ArrayList<>();
            List<PlaceList.Place> near = PlaceList.near(option.location, option.radius, null);
            if (option.sortStrategy != ReverseGeoCodeOption.SortStrategyType.DISTANCE) {
                List<PlaceList.Place> inListOrder = new ArrayList<>(PlaceList.all());
                inListOrder.retainAll(near);
                near = inListOrder;
            }
            int from = option.pageNum * option.pageSize;
            for (int i = from; i < near.size() && i < from + option.pageSize; i++) {
                result.poiList.add(near.get(i).toPoiInfo(option.location));
            }
        }
        OnGetGeoCoderResultListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGetReverseGeoCodeResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
