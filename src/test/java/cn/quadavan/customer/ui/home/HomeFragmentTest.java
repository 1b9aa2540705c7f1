package cn.quadavan.customer.ui.home;

import static cn.quadavan.customer.OldAppTesting.laidOut;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.shown;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The older landing page: its function tiles open the functions page on their function. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HomeFragmentTest {

    /**
     * Runs before every test, so each test starts from its own server and signed-in user.
     */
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
    public void aTileOpensTheFunctionsPageOnItsFunction() {
        HomeFragment home = shown(new HomeFragment());
        RecyclerView tiles = laidOut(home.getView().findViewById(R.id.rvFns));
        // Three tiles are expected, and the click below uses the one at index 1.
        assertEquals(3, tiles.getAdapter().getItemCount());
        OldAppTesting.settle();
        // the tile's tap area over its picture and words
        ((ViewGroup) ((ViewGroup) tiles.getChildAt(1)).getChildAt(0)).getChildAt(3).performClick();
        // The intent must carry the tile's position as fgIndex and its name 包车服务, which ties the
        // position to the function.
        Intent it = next(home.getActivity());
        assertEquals(NavFunctionsActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(1, it.getIntExtra("fgIndex", -1));
        assertEquals("包车服务", it.getStringExtra("fnName"));
    }
}
