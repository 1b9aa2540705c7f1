// Stand-in for the Baidu trace SDK (com.baidu.trace): receives track query results.
package com.baidu.trace.api.track;

public abstract class OnTrackListener {
    public void onHistoryTrackCallback(HistoryTrackResponse response) {
    }
}
