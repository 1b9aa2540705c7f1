// Stand-in for XPopup's BasePopupView: a view shown in a PopupWindow below the view it is attached
// to; its content is the layout getImplLayoutId() names, set up by onCreate() when first shown.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {
    private View atView;
    private int offsetY;
    private PopupWindow window;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Where the popup shows: below the view, moved down by offsetY. */
    public void attach(View atView, int offsetY) {
        this.atView = atView;
        this.offsetY = offsetY;
    }

    /** The layout of the popup's content. */
    protected abstract int getImplLayoutId();

    /** Called once, after the content is inflated, before the popup first shows. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            created = true;
            onCreate();
        }
        window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (atView != null) {
            window.showAsDropDown(atView, 0, offsetY);
        } else {
            window.showAtLocation(this, 0, 0, 0);
        }
        return this;
    }

    public void dismiss() {
        if (window != null) window.dismiss();
    }
}
