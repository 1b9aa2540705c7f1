// Stand-in for XPopup's BubbleAttachPopupView: the attached popup drawn as a bubble (its arrow's
// radius and its colour are kept; the colour fills the popup's background).
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class BubbleAttachPopupView extends BasePopupView {
    private int arrowRadius;

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        arrowRadius = radius;
        return this;
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        setBackgroundColor(color);
        return this;
    }
}
