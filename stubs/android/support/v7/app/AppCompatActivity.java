// Stand-in for the support library's AppCompatActivity (appcompat-v7, not served on Maven Central),
// which rxlifecycle2's RxAppCompatActivity extends: the AndroidX class under its old name, as the
// Jetifier would map it.
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
