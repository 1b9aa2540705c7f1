// Stand-in for the pre-AndroidX support library class of the same name, which ARouter 1.5.2 (published
// without Jetifier) calls to start the screen of a route; the support library is not on Maven Central.
// It starts the activity through the framework, with the options bundle as the framework takes it.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {
    protected ActivityCompat() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
