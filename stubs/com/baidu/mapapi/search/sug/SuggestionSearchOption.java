// Stand-in for the Baidu map SDK (com.baidu.mapapi.search): what a suggestion search asks for.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

public class SuggestionSearchOption {
    String city;
    String keyword;
    boolean cityLimit;
    LatLng location;
    boolean extendAdcode;

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption citylimit(Boolean cityLimit) {
        this.cityLimit = cityLimit != null && cityLimit;
        return this;
    }

    public SuggestionSearchOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public SuggestionSearchOption extendAdcode(boolean extendAdcode) {
        this.extendAdcode = extendAdcode;
        return this;
    }
}
