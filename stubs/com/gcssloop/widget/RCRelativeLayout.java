// Stand-in for RCRelativeLayout of the rclayout library (com.gcssloop.widget), which is not served on Maven
// Central: a plain RelativeLayout whose corners are not rounded.
package com.gcssloop.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RCRelativeLayout extends android.widget.RelativeLayout {
    public RCRelativeLayout(Context context) {
        super(context);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
