// Stand-in for the Baidu trace SDK (com.baidu.trace): coordinate systems of trace requests.
package com.baidu.trace.model;

public enum CoordType {
    wgs84, gcj02, bd09ll
}
