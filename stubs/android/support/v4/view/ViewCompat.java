// Stand-in for the pre-AndroidX support library class of the same name, which SmartRefreshLayout 2.0.5
// (io.github.scwang90, published without Jetifier) links against; the support library is not on Maven
// Central. It hands the work to the AndroidX class that Jetifier would have put in its place.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
