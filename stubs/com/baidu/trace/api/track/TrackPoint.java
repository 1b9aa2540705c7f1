// Stand-in for the Baidu trace SDK (com.baidu.trace): one gathered point of a track.
package com.baidu.trace.api.track;

import com.baidu.trace.model.Point;

public class TrackPoint extends Point {
    private String createTime;

    /** "yyyy-MM-dd HH:mm:ss". */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
