// Stand-in for the Baidu map SDK (com.baidu.mapapi.search): receives district search results.
package com.baidu.mapapi.search.district;

public interface OnGetDistricSearchResultListener {
    void onGetDistrictResult(DistrictResult result);
}
