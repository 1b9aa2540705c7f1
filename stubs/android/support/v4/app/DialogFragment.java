// Stand-in for the support library's DialogFragment (support-fragment, not served on Maven
// Central), which rxlifecycle2's RxDialogFragment extends: the AndroidX class under its old name,
// as the Jetifier would map it.
package android.support.v4.app;

public class DialogFragment extends androidx.fragment.app.DialogFragment {
}
