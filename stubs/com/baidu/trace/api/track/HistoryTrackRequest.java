// Stand-in for the Baidu trace SDK (com.baidu.trace): asks for an entity's track in a time span.
package com.baidu.trace.api.track;

public class HistoryTrackRequest {
    final int tag;
    final long serviceId;
    final String entityName;
    long startTime;
    long endTime;
    int pageIndex = 1;
    int pageSize = 100;

    public HistoryTrackRequest(int tag, long serviceId, String entityName) {
        this.tag = tag;
        this.serviceId = serviceId;
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }

    public long getServiceId() {
        return serviceId;
    }

    public int getTag() {
        return tag;
    }

    /** Seconds since 1970. */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }
}
