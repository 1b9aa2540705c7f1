// Stand-in for the Qiyu SDK's unread-count listener (not served on Maven Central).
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
