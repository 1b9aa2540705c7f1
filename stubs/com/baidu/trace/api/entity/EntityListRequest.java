// Stand-in for the Baidu trace SDK (com.baidu.trace): asks for entities by filter, one page.
package com.baidu.trace.api.entity;

import com.baidu.trace.model.CoordType;

public class EntityListRequest {
    public final int tag;
    public final long serviceId;
    public final FilterCondition filterCondition;
    /**
     * Ignored by this stub's client; the SDK converts output coordinates by it.
     */
    public final CoordType coordTypeOutput;
    public final int pageIndex;
    public final int pageSize;

    public EntityListRequest(int tag, long serviceId, FilterCondition filterCondition, CoordType coordTypeOutput, int pageIndex, int pageSize) {
        this.tag = tag;
        this.serviceId = serviceId;
        this.filterCondition = filterCondition;
        this.coordTypeOutput = coordTypeOutput;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
