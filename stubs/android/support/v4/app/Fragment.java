// Stand-in for the support library's Fragment (support-fragment, not served on Maven Central),
// which rxlifecycle2's RxFragment extends: the AndroidX class under its old name, as the Jetifier
// would map it.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
