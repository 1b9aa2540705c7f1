// Stand-in for JiaoZiVideoPlayer's Jzvd (cn.jzvd, not served on Maven Central; its playback needs
// the device's media player): a frame that keeps the video's address and title and plays nothing,
// so it never goes full screen and a back press is never its own.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Jzvd extends FrameLayout {
    public String url;
    public String title;

    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
    }

    /** Leaves full screen when a video is shown full screen; none ever is here. */
    public static boolean backPress() {
        return false;
    }

    /** Pauses the playing video; none ever plays here. */
    public static void goOnPlayOnPause() {
    }

    /** Resumes the video paused by goOnPlayOnPause; none ever plays here. */
    public static void goOnPlayOnResume() {
    }

    /** Releases every player; none holds a media player here. */
    public static void releaseAllVideos() {
    }
}
