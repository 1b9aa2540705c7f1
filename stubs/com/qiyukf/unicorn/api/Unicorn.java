// Stand-in for the Qiyu customer-service SDK entry (com.qiyukf.unicorn.api.Unicorn), which is not
// served on Maven Central and runs its chat through native code and Qiyu's servers: it keeps the
// configuration and the unread-count listeners, has no chat, and counts 0 unread messages unless
// a count is set (setUnreadCount), which it hands to every listener.
package com.qiyukf.unicorn.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Unicorn {
    private static String appKey;
    private static YSFOptions options;
    private static boolean configured;
    private static boolean init;
    private static int unreadCount;
    private static final List<UnreadCountChangeListener> listeners = new ArrayList<>();

    private Unicorn() {
    }

    /** Keeps the app key and options; the SDK initializes on initSdk(). False without an app key. */
    public static boolean config(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.appKey = appKey;
        Unicorn.options = options;
        configured = appKey != null && !appKey.isEmpty();
        return configured;
    }

    public static void initSdk() {
        init = configured;
    }

    public static boolean isInit() {
        return init;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (add) {
            if (!listeners.contains(listener)) listeners.add(listener);
        } else {
            listeners.remove(listener);
        }
    }

    public static int getUnreadCount() {
        return unreadCount;
    }

    /** The stand-in's way in for unread messages: sets the count and tells the listeners. */
    public static void setUnreadCount(int count) {
        unreadCount = count;
        for (UnreadCountChangeListener l : new ArrayList<>(listeners)) {
            l.onUnreadCountChange(count);
        }
    }

    /** Ends the visitor's session: its unread messages go with it. */
    public static void logout() {
        unreadCount = 0;
    }
}
