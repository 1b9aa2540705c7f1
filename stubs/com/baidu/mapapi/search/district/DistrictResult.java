// Stand-in for the Baidu map SDK (com.baidu.mapapi.search): a district found, with its centre.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class DistrictResult extends SearchResult {
    LatLng centerPt;
    String cityName;

    public LatLng getCenterPt() {
        return centerPt;
    }

    public String getCityName() {
        return cityName;
    }
}
