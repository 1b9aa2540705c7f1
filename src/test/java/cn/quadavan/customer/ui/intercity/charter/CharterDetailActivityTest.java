/*
 * Opens the order user's paid 长途网约车 list in MyOrdersActivity, waits for its three rows and clicks
 * the third, which must start CharterDetailActivity. That detail screen's TableLayout is then read
 * row by row. For two cars there are five rows, holding the car label and type, the driver with
 * the plate, and a driver's mobile. The server starts once for the class, while sign-in is
 * repeated before each test.
 */
package cn.quadavan.customer.ui.intercity.charter;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.order.MyOrdersActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** A charter order's detail, opened from the paid orders: one car row and one driver row per car. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CharterDetailActivityTest {

    /**
     * Holds the application that the order-user sign-in returns; it is assigned again before every
     * test.
     */
    private static MyApplication app;

    @BeforeClass
    public static void start() {
        OldAppTesting.start();
    }

    @Before
    public void signIn() {
        app = OldAppTesting.signInOrderUser();
    }

    @AfterClass
    public static void stop() {
        OldAppTesting.server.stop();
    }

    /**
     * Reads the text of the TextView with the given id inside one table row, counting rows from 0.
     */
    private static String text(TableLayout tl, int row, int id) {
        return ((TextView) tl.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsEachCarWithItsDriver() {
        MyOrdersActivity list = open(MyOrdersActivity.class, new Intent(app, MyOrdersActivity.class)
                .putExtra("tabType", "长途网约车").putExtra("tabName", "已支付"));
        RecyclerView rv = list.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 3);
        // The third row's item is handed straight to onItemClick rather than tapped.
        list.onItemClick(null, ((RvBindAdapter<Map<String, Object>>) rv.getAdapter()).getItem(2), 0);
        Intent it = next(list);
        assertEquals(CharterDetailActivity.class.getName(), it.getComponent().getClassName());

        CharterDetailActivity a = open(CharterDetailActivity.class, it);
        TableLayout tl = a.findViewById(R.id.tl);
        // Five rows are expected for two cars. Row 1 holds car 1's label and type, row 2 its
        // driver and plate, and row 4 a driver's mobile.
        assertEquals(5, tl.getChildCount());
        assertEquals("车辆1", text(tl, 1, R.id.tvLabel));
        assertEquals("七座商务车", text(tl, 1, R.id.tvDriverName));
        assertEquals("赵师傅(云A·R1001)", text(tl, 2, R.id.tvDriverName));
        assertEquals("13700005555", text(tl, 4, R.id.tvDriverMobile));
        assertEquals(2, a.detailMap.get("_carsCount"));
    }
}
