package cn.quadavan.library_common.widget;

import cn.quadavan.customer.R;

/** The styleable of {@link LoadingView}: duration, baseColor, easing, headColor, startAngle, strokeWidth, tailColor. */
public final class LoadingViewAttrs {
    public static final int[] attrs = R.styleable.LoadingView;

    private LoadingViewAttrs() {
    }
}
