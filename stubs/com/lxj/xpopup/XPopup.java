// Stand-in for XPopup (com.lxj.xpopup, not on Maven Central): builds a popup attached to a view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopup {
    private XPopup() {
    }

    public static final class Builder {
        private final Context context;
        private View atView;
        private int offsetY;

        public Builder(Context context) {
            this.context = context;
        }

        /** The view the popup hangs below. */
        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        /** The popup to show, placed by this builder. */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.attach(atView, offsetY);
            return popup;
        }
    }
}
