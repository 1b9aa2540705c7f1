// Stand-in for the Baidu trace SDK (com.baidu.trace): an entity with its latest location.
package com.baidu.trace.api.entity;

public class EntityInfo {
    private String entityName;
    private String modifyTime;
    private LatestLocation latestLocation;

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public LatestLocation getLatestLocation() {
        return latestLocation;
    }

    public void setLatestLocation(LatestLocation latestLocation) {
        this.latestLocation = latestLocation;
    }
}
