// Stand-in for the Baidu map SDK (com.baidu.mapapi): the coordinate system the SDK works in.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
