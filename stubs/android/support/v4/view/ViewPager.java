// Stand-in for the pre-AndroidX support library class of the same name, which SmartRefreshLayout 2.0.5
// (io.github.scwang90, published without Jetifier) only checks views against (instanceof); the support
// library is not on Maven Central. No view of this app is one, since the app uses the AndroidX classes.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewPager extends ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }
}
