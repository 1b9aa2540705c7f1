// Stand-in for the pre-AndroidX support library class of the same name, which SmartRefreshLayout 2.0.5
// (io.github.scwang90, published without Jetifier) only checks views against (instanceof); the support
// library is not on Maven Central. No view of this app is one, since the app uses the AndroidX classes.
package android.support.v4.app;

import java.util.List;

public abstract class FragmentManager {
    public abstract List<Object> getFragments();
}
