// Stand-in for the pre-AndroidX support library class of the same name, which ARouter 1.5.2
// (published without Jetifier) calls to start the activity of a route; the support library is not
// on Maven Central. It hands the work to the AndroidX class that Jetifier would have put in its place.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
