/*
 * Gives user u1 a nickname in the server's store and opens the older home screen. The test then
 * taps the mine tab and waits until MineFragmentNew shows that nickname. Finally it checks that
 * the member-info request carried the android platform header.
 */
package cn.quadavan.customer.intercity2.fragment;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** The older home's mine page shows the member the intercity server knows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MineFragmentNewTest {
    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start();
        // The nickname is set before the home screen opens, so every member-info answer the page
        // gets carries it.
        server.store.find("users", "uid", "u1").addProperty("nickname", "林小舟乘客");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheMemberFromTheServer() throws Exception {
        NavFunctionsActivity home = OldAppTesting.home().get();
        MineFragmentNew page = OldAppTesting.page(home, MineFragmentNew.class);
        home.findViewById(R.id.llSelfTab).performClick();

        // Both the fragment's view and its name text are polled, since the view may not exist yet
        // when the tab is tapped.
        await(() -> page.getView() != null
                && "林小舟乘客".equals(((TextView) page.getView().findViewById(R.id.name)).getText().toString()));
        // header("platform") is read from the first recorded request to /member/getMemberInfo.
        assertEquals("android", server.requests("/member/getMemberInfo").get(0).header("platform"));
    }
}
