package cn.quadavan.customer.intercity2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/**
 * Base of the intercity pop windows: a PopupWindow that keeps the context it was made with,
 * takes focus and closes on a touch outside it or on the back key.
 */
public class BasePopupWindow extends PopupWindow {
    protected Context mContext;

    public BasePopupWindow(Context context) {
        super(context);
        this.mContext = context;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public Context getContext() {
        return mContext;
    }
}
