// Stand-in for the Baidu trace SDK (com.baidu.trace): which entities an entity query keeps.
package com.baidu.trace.api.entity;

import java.util.List;

public class FilterCondition {
    List<String> entityNames;
    long activeTime;

    public void setEntityNames(List<String> entityNames) {
        this.entityNames = entityNames;
    }

    /** Keeps entities located at or after this time, in seconds since 1970. */
    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public boolean keeps(String name, long lastLocTime) {
        return (entityNames == null || entityNames.isEmpty() || entityNames.contains(name)) && lastLocTime >= activeTime;
    }
}
