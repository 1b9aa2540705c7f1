/*
 * Shows the older mine page with the UI user signed in and checks the mobile number it displays
 * once the page settles. It then taps the version row and inspects the started intent. That intent
 * must target VersionActivity and carry a detail text naming the customer-1.0.apk package the
 * server offers.
 */
package cn.quadavan.customer.ui.home;

import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.shown;
import static cn.quadavan.customer.OldAppTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.version.VersionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The older mine page: the signed-in user, and the newest version from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MineFragmentTest {

    @Before
    public void start() {
        OldAppTesting.start();
        OldAppTesting.signInUiUser();
    }

    @After
    public void stop() {
        OldAppTesting.server.stop();
    }

    @Test
    public void showsTheUserAndOpensTheNewestVersion() {
        MineFragment mine = shown(new MineFragment());
        // Settles before reading tvMobile so the page's loading has had its turn to fill it.
        OldAppTesting.settle();
        assertEquals("13900007140", ((TextView) mine.getView().findViewById(R.id.tvMobile)).getText().toString());

        // the version row (the fourth card, holding the version)
        tap((View) mine.getView().findViewById(R.id.tvVersion).getParent().getParent());
        // The detail extra is only checked with contains, so other text around the apk name does
        // not fail the test.
        Intent it = next(mine.getActivity());
        assertEquals(VersionActivity.class.getName(), it.getComponent().getClassName());
        assertTrue(it.getStringExtra("detail").contains("customer-1.0.apk"));
    }
}
