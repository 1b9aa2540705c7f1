// Stand-in for the Baidu trace SDK (com.baidu.trace): entities found by a query (status 0 = success).
package com.baidu.trace.api.entity;

import java.util.List;

public class AroundSearchResponse {
    private final int tag;
    private final int status;
    private final List<EntityInfo> entities;

    public AroundSearchResponse(int tag, int status, List<EntityInfo> entities) {
        this.tag = tag;
        this.status = status;
        this.entities = entities;
    }

    public int getTag() {
        return tag;
    }

    public int getStatus() {
        return status;
    }

    public List<EntityInfo> getEntities() {
        return entities;
    }
}
