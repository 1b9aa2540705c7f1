package cn.quadavan.customer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import java.util.List;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the manifest's launcher activity under Robolectric, as a
 * user opening the app would, with the stand-in backend (stubs/server) started and `quadavan.server`
 * pointing at it; agrees to the privacy terms as a user would, follows the screens the app opens,
 * and prints the screen it reaches (activity and visible texts).
 * Not part of the test run (surefire excludes it); run it with -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        // The stand-in backend, which `quadavan.server` points the app's base URLs at.
        StandInServer server = StandInServer.start();
        try {
            launch();
        } finally {
            server.stop();
        }
    }

    private void launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentActivities(launcher, 0);
        if (found.isEmpty()) {
            System.out.println("START: the manifest declares no launcher activity yet");
            return;
        }
        String name = found.get(0).activityInfo.name;
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher.setClassName(
                ApplicationProvider.getApplicationContext(), name)).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("START: screen " + activity.getClass().getName());
        // The first start asks to agree to the privacy terms; the user agrees.
        Dialog terms = ShadowDialog.getLatestDialog();
        if (terms != null && terms.isShowing() && terms.findViewById(R.id.tvAgree) != null) {
            System.out.println("START: dialog");
            printTexts(terms.getWindow().getDecorView());
            terms.findViewById(R.id.tvAgree).performClick();
        }
        // Follows the screens the app opens (the welcome screen opens the home pager once the key
        // config is loaded), up to 15 s.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> nextType = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(nextType, next).setup().get();
                end = System.currentTimeMillis() + 3_000; // lets it load its data
            }
        }
        System.out.println("START: screen " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
