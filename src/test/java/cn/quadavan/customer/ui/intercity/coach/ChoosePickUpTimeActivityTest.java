/*
 * Checks that choosing the advised pick-up time returns the end of the window given in the detail
 * extra, formatted to the minute.
 */
package cn.quadavan.customer.ui.intercity.coach;

import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Choosing the pick-up time in the window the fee calculation gave. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ChoosePickUpTimeActivityTest {
    @Test
    public void theAdvisedTimeIsTheEndOfTheWindow() {
        // This is epoch seconds cut to a whole minute, then one day later: 1,700,000,123,456 ms
        // gives 1,700,000,123 s, then 1,700,000,100, then 1,700,086,500.
        long end = System.currentTimeMillis() / 1000 / 60 * 60 + 86400;
        // The window runs 1800 seconds, thirty minutes, up to end, and both bounds are passed as
        // strings of epoch seconds.
        ChoosePickUpTimeActivity a = open(ChoosePickUpTimeActivity.class, new Intent().setClassName(
                "cn.quadavan.customer", ChoosePickUpTimeActivity.class.getName()).putExtra("detail",
                "{\"begin_pick_up_time\":\"" + (end - 1800) + "\",\"end_pick_up_time\":\"" + end + "\"}"));
        a.onClick(a.findViewById(R.id.tvUseAdviceTime));
        a.onClick(a.findViewById(R.id.fivTopRight));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Because end falls on a whole minute, formatting it in the default zone as "yyyy-MM-dd
        // HH:mm" loses nothing.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(end * 1000)),
                shadowOf(a).getResultIntent().getStringExtra("custom_pick_up_time"));
    }
}
