// Stand-in for the Baidu trace SDK (com.baidu.trace): the points of a track (status 0 = success).
package com.baidu.trace.api.track;

import java.util.List;

public class HistoryTrackResponse {
    private final int status;
    private final List<TrackPoint> trackPoints;

    public HistoryTrackResponse(int status, List<TrackPoint> trackPoints) {
        this.status = status;
        this.trackPoints = trackPoints;
    }

    public int getStatus() {
        return status;
    }

    public List<TrackPoint> getTrackPoints() {
        return trackPoints;
    }
}
