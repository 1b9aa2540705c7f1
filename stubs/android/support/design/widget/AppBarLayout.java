// Stand-in for the pre-AndroidX support library class of the same name, which SmartRefreshLayout 2.0.5
// (io.github.scwang90, published without Jetifier) only checks views against (instanceof); the support
// library is not on Maven Central. No view of this app is one, since the app uses the AndroidX classes.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public abstract int getTotalScrollRange();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
