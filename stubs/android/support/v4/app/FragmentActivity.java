// Stand-in for the pre-AndroidX support library class of the same name, which SmartRefreshLayout 2.0.5
// (io.github.scwang90, published without Jetifier) only checks views against (instanceof); the support
// library is not on Maven Central. No view of this app is one, since the app uses the AndroidX classes.
package android.support.v4.app;

public abstract class FragmentActivity extends android.app.Activity {
    public abstract FragmentManager getSupportFragmentManager();
}
