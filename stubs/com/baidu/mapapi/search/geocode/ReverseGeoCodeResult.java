// Stand-in for the Baidu map SDK (com.baidu.mapapi.search): what lies at a point: its address and
// the places around it.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    LatLng location;
    String address;
    String businessCircle;
    String sematicDescription;
    AddressComponent addressDetail;
    List<PoiInfo> poiList;

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getBusinessCircle() {
        return businessCircle;
    }

    /** Where the point lies, as "<nearest place>附近<metres>米". */
    public String getSematicDescription() {
        return sematicDescription;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public int getAdcode() {
        return addressDetail == null ? 0 : addressDetail.adcode;
    }

    public static class AddressComponent {
        /**
         * This value is fixed for every result of this stub, whatever the point; the SDK takes the
         * country from its service's answer.
         */
        public String countryName = "中国";
        public String province;
        public String city;
        public String district;
        public String street;
        public String streetNumber = "";
        public String town = "";
        public int adcode;
    }
}
