// Stand-in for the Baidu map SDK (com.baidu.mapapi.search): a result type the POI listener declares.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
