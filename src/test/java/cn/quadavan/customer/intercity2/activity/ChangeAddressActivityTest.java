/*
 * Drives the change-address flow of the seeded order F260601001 against the test server.
 * pickUpAddresses opens the order detail with operation 改地址, follows it to ChangeAddressActivity
 * and then to SelectAddressActivity for the pick-up row. It also sets the shared fields a, rows
 * and pick, so each test calls it before reading them. The first test picks a saved address,
 * confirms it, hands the result back to the change screen and checks the price, the cost popup,
 * the request sent, the stored supplement and that supplement's detail screen. The second adds a
 * far address and checks that picking it leaves the order unchanged.
 */
package cn.quadavan.customer.intercity2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** 改地址 of the seeded future order (its modify flags on), as the order list's button opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ChangeAddressActivityTest extends OldAppTesting {

    /**
     * The change screen, its address list and the intent it started for the address screen, all
     * set by pickUpAddresses.
     */
    private ChangeAddressActivity a;
    private RecyclerView rows;
    private Intent pick;

    /** The order's 改地址, its pick-up row's address screen (on the section's start station) and there the saved addresses. */
    private SelectAddressActivity pickUpAddresses(int saved) {
        // The detail receives the operation 改地址, and next(detail) yields the intent it starts,
        // which opens the change screen.
        OrderDetailNewActivity detail = open(OrderDetailNewActivity.class, intent(OrderDetailNewActivity.class)
                .putExtra("orderNum", "F260601001").putExtra("fragmentOrder", "0").putExtra("operation", "改地址"));
        a = open(ChangeAddressActivity.class, next(detail));
        rows = a.findViewById(R.id.rv);
        // Two rows are expected, and the first is the pick-up, which must read the seeded start
        // station before anything is changed.
        awaitTicking(() -> rows.getChildCount() == 2);
        assertEquals("海州客运站", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_address)).getText().toString());
        // The section detail is queried exactly once before the select tap; the pause lets its
        // answer reach the screen.
        await(() -> server.requests("arrange/query/querySectionDetail").size() == 1);
        pause(200); // its answer in

        // Tapping the pick-up row's select starts the address screen, and pick keeps that intent
        // so the result can be routed back to a later.
        tap(rows.getChildAt(0).findViewById(R.id.select));
        pick = next(a);
        SelectAddressActivity s = open(SelectAddressActivity.class, pick);
        await(() -> !server.requests("appMember/addressBook/getListByStation").isEmpty());
        pause(200);
        s.findViewById(R.id.search).requestFocus();
        RecyclerView list = s.findViewById(R.id.rv_address);
        // saved is the number of address rows expected: 1 with the seed alone, 2 once a test has
        // added an entry.
        awaitTicking(() -> list.getChildCount() == saved);
        return s;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPickUpFurtherAwayIsPricedAndWaitsAsASupplementToPay() {
        SelectAddressActivity s = pickUpAddresses(1);
        // Selecting the row sends a costDetail query, and confirm is only tapped after that query
        // has been seen.
        tap(((RecyclerView) s.findViewById(R.id.rv_address)).getChildAt(0));
        await(() -> !server.requests("arrange/query/simple/shuttle/costDetail").isEmpty());
        pause(200);
        tap(s.findViewById(R.id.sure));
        await(() -> shadowOf(s).getResultCode() == Activity.RESULT_OK);
        // The finished address screen's result is passed to the change screen by hand, using the
        // intent it was started with.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(s).getResultIntent());

        // Under a kilometre from the park: one yuan more, to pay as a supplement of the order.
        await(() -> "1.00".equals(text(a, R.id.pay_price)));
        assertEquals("海州港区东门", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_address)).getText().toString());
        // 费用明细: the pick-up's fee before and after, each titled 上车地址 with its place
        touch(a.findViewById(R.id.cost_detail));
        View costs = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        View was = laidOut(costs.findViewById(R.id.before_rv)).getChildAt(0), now = laidOut(costs.findViewById(R.id.after_rv)).getChildAt(0);
        assertEquals("上车地址 海州客运站", text(was, R.id.title) + " " + text(was, R.id.name));
        assertEquals("上车地址 海州港区东门", text(now, R.id.title) + " " + text(now, R.id.name));
        tap(a.findViewById(R.id.update));
        await(() -> !server.requests("supplement/simple/change/address").isEmpty());
        JsonObject sent = server.requests("supplement/simple/change/address").get(0).jsonObject();
        // The price is sent in fen: the 1.00 shown becomes actualPrice 100, with fundFlowType 1
        // for an amount the customer pays.
        assertEquals(1, sent.get("fundFlowType").getAsInt());
        assertEquals(100, sent.get("actualPrice").getAsInt());
        // The new supplement is found in the server's store by its type; the following lines check
        // it is unpaid.
        JsonObject sup = server.store.find("i2Supplements", "supplementType", "change_address");
        assertEquals("change_address", sup.get("supplementType").getAsString());
        assertEquals("待支付", sup.get("supplementStatusName").getAsString());

        // Its detail, as its unpaid row opens it: the pick-up after and before the change, each with its fee.
        ChangeAddressDetailActivity d = open(ChangeAddressDetailActivity.class, intent(ChangeAddressDetailActivity.class)
                .putExtra("bizOrderNo", sup.get("supplementNo").getAsString()));
        RecyclerView after = d.findViewById(R.id.after_rv), before = d.findViewById(R.id.before_rv);
        // laidOut lets the two recycler views produce rows; each side holds only the pick-up row.
        awaitTicking(() -> laidOut(after).getChildCount() == 1 && laidOut(before).getChildCount() == 1);
        assertEquals("海州港区东门", text(after.getChildAt(0), R.id.tv_address));
        // Before ¥0.00 and after ¥1.00 give the ¥1.00 shown on the pay button.
        assertEquals("¥1.00", text(after.getChildAt(0), R.id.cost));
        assertEquals("海州客运站", text(before.getChildAt(0), R.id.tv_address));
        assertEquals("¥0.00", text(before.getChildAt(0), R.id.cost));
        assertEquals("去支付¥1.00", text(d, R.id.pay));
    }

    @Test
    public void aPickUpOutsideTheFencesHasNoConfirmAndLeavesTheOrderAsItWas() {
        // A copy of the seeded entry ab1, given a new id, name and latitude, becomes a second
        // saved address. The test expects this point to lie outside the fences.
        JsonObject far = server.store.find("i2AddressBook", "id", "ab1").deepCopy();
        far.addProperty("id", "ab2");
        far.addProperty("business", "海州西郊农场");
        far.addProperty("lat", 31.3504);
        server.store.add("i2AddressBook", far);
        SelectAddressActivity s = pickUpAddresses(2);
        // Index 1 is the added entry, which the business text checks before it is tapped.
        View row = ((RecyclerView) s.findViewById(R.id.rv_address)).getChildAt(1);
        assertEquals("海州西郊农场", text(row, R.id.business));
        tap(row);
        assertEquals("你选择的地址不在接送范围内", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the confirm button stays hidden, so this pick cannot be confirmed.
        assertFalse(s.findViewById(R.id.sure).isShown());

        // Back on the change screen: the pick-up as it was, nothing priced.
        s.onBackPressed();
        // Whatever result the back press left is delivered, and the pick-up row must still show
        // the start station.
        shadowOf(a).receiveResult(pick, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertEquals("海州客运站", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_address)).getText().toString());
        // No cost query was ever sent, so nothing was priced for the rejected address.
        assertTrue(server.requests("arrange/query/simple/shuttle/costDetail").isEmpty());
    }
}
