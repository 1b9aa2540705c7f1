// Stand-in for RCImageView of the rclayout library (com.gcssloop.widget), which is not served on Maven
// Central: a plain ImageView whose corners are not rounded.
package com.gcssloop.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RCImageView extends android.widget.ImageView {
    public RCImageView(Context context) {
        super(context);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
