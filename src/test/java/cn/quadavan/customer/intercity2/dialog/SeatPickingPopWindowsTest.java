/*
 * Builds three pickers directly on a ChoiceDetailActivity, which serves only as the host window:
 * it is opened on tomorrow's section of arrangement H301. Each test creates a picker from
 * hand-made input and shows it at the bottom of the decor view. It then works the picker's list
 * and 确定 button. SelectChildrenPopWindow gets the selected seat beans and records its choice in
 * them through the children flag. SelectPersonPopWindow fills its list asynchronously and hands
 * the chosen Person list to its sure listener. CostDetailPopWindow shows its items and their
 * total.
 */
package cn.quadavan.customer.intercity2.dialog;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.activity.ChoiceDetailActivity;
import cn.quadavan.customer.intercity2.bean.OrderCostItem;
import cn.quadavan.customer.intercity2.bean.Person;
import cn.quadavan.customer.intercity2.bean.SeatDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StandInServer;

/**
 * The seat screen's pickers, given what the seat screen hands them: its selected seats for the
 * child seat, and the number of seats (and whether one is a child seat) for the passengers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SeatPickingPopWindowsTest {
    private StandInServer server;
    private ChoiceDetailActivity screen;

    @Before
    public void open() {
        server = StandInServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        OldAppTesting.signInIntercityUser();
        // BASIC_ISO_DATE formats as yyyyMMdd, so the section number reads "H301-" followed by
        // tomorrow's eight-digit date.
        String day = LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        Intent it = new Intent(app, ChoiceDetailActivity.class).putExtra("arrangeNo", "H301")
                .putExtra("arrangeSectionNo", "H301-" + day);
        screen = Robolectric.buildActivity(ChoiceDetailActivity.class, it).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Each seat is marked selected, like the seat screen's own selection. An empty childPrice
     * leaves the seat out of the child picker: three seats below give three rows, 无 plus the two
     * seats priced 3000.
     */
    private static SeatDetail.ArrangeSectionSeatVOsBean seat(String name, String childPrice) {
        SeatDetail.ArrangeSectionSeatVOsBean seat = new SeatDetail.ArrangeSectionSeatVOsBean();
        SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean inf = new SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean();
        inf.setSeat_name(name);
        seat.setExnInf(inf);
        seat.setSeatChildPrice(childPrice);
        seat.setSelect(true);
        return seat;
    }

    /**
     * Every lookup lays the list out first, so view holders exist for the positions the tests
     * click.
     */
    private static RecyclerView list(View content) {
        RecyclerView rv = content.findViewById(R.id.rv);
        laidOut(rv);
        return rv;
    }

    /**
     * Idling the main looper after each click runs whatever the click posted before the next step.
     */
    private static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aChildSeatNeedsTwoSeatsAndOnlyOneIsMarked() throws Exception {
        List<SeatDetail.ArrangeSectionSeatVOsBean> selectSeats = new ArrayList<>();
        selectSeats.add(seat("1号座", "3000"));
        SelectChildrenPopWindow one = new SelectChildrenPopWindow(screen, selectSeats);
        one.setOnSureListener(() -> { });
        one.showAtLocation(screen.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View content = one.getContentView();
        // The tip text is filled after the window is shown, so the test polls until it is
        // non-empty before reading it.
        await(() -> ((TextView) content.findViewById(R.id.tip)).length() > 0);
        assertEquals("1.1.2米以下儿童须乘坐儿童座", ((TextView) content.findViewById(R.id.tip)).getText().toString());
        // "无" first, then the seat offering a child price.
        assertEquals(2, list(content).getAdapter().getItemCount());
        // Position 1 is the only seat. Marking it as the child seat when just one seat is selected
        // is refused: a toast is shown and the window stays open.
        tap(list(content).findViewHolderForAdapterPosition(1).itemView);
        tap(content.findViewById(R.id.sure));
        assertEquals("少于两个座位，不可以设置儿童票", ShadowToast.getTextOfLatestToast());
        assertTrue(one.isShowing());

        // The same list grows to three selected seats, two of them with a child price. The new
        // window's rows are therefore 无, 1号座 and 2号座.
        selectSeats.add(seat("2号座", "3000"));
        selectSeats.add(seat("3号座", ""));
        SelectChildrenPopWindow three = new SelectChildrenPopWindow(screen, selectSeats);
        // A one-element array lets the lambda set a flag, since captured locals must be
        // effectively final.
        boolean[] sure = {false};
        three.setOnSureListener(() -> sure[0] = true);
        three.showAtLocation(screen.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        RecyclerView rv = list(three.getContentView());
        assertEquals(3, rv.getAdapter().getItemCount());
        // Position 2 is 2号座, which is index 1 in selectSeats. With two or more seats the choice is
        // accepted, the listener runs and the window closes.
        tap(rv.findViewHolderForAdapterPosition(2).itemView);
        tap(three.getContentView().findViewById(R.id.sure));
        assertTrue(sure[0]);
        assertFalse(three.isShowing());
        // 1号座 stays unmarked: it was chosen only in the refused first window, so the refusal wrote
        // nothing into its bean.
        assertFalse(selectSeats.get(0).isChildren());
        assertTrue(selectSeats.get(1).isChildren());
    }

    @Test
    public void passengersMustMatchTheSeatsAndIncludeAChildForAChildSeat() throws Exception {
        List<Person> chosen = new ArrayList<>();
        // Per the class comment, 2 is the number of seats and true says one of them is a child
        // seat.
        SelectPersonPopWindow pop = new SelectPersonPopWindow(screen, 2, true, false, null);
        // chosen::addAll receives the list only when 确定 is accepted, so chosen staying empty after
        // the refusals shows that the listener never ran.
        pop.setOnSureListener(chosen::addAll);
        pop.showAtLocation(screen.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View content = pop.getContentView();
        assertEquals("选择乘车人", ((TextView) content.findViewById(R.id.title)).getText().toString());
        // The contacts arrive asynchronously. Rows 0 and 1 are adults and row 2 is the child.
        await(() -> list(content).getAdapter().getItemCount() == 3);
        // One passenger for two seats is refused with the 乘车人数与座位数不符 toast.
        tap(list(content).findViewHolderForAdapterPosition(0).itemView);
        tap(content.findViewById(R.id.sure));
        assertEquals("乘车人数与座位数不符，请重新选择", ShadowToast.getTextOfLatestToast());
        // Two adults now match the seat count but include no child for the child seat, so a
        // different toast is shown.
        tap(list(content).findViewHolderForAdapterPosition(1).itemView);
        tap(content.findViewById(R.id.sure));
        assertEquals("成人不可购买儿童座，请重新选择", ShadowToast.getTextOfLatestToast());
        assertTrue(chosen.isEmpty());
        // Swap the second adult for the child (林朵朵).
        tap(list(content).findViewHolderForAdapterPosition(1).itemView);
        tap(list(content).findViewHolderForAdapterPosition(2).itemView);
        tap(content.findViewById(R.id.sure));
        assertEquals(2, chosen.size());
        assertEquals("林朵朵", chosen.get(1).getUserName());
        // The window closes only once a choice is accepted.
        assertFalse(pop.isShowing());
    }

    @Test
    public void theCostDetailTotalsItsItems() {
        // The amounts are strings. 6800 + 6800 + 1500 = 15100, and the expected text comes from
        // the same MyHelper.conversionPrice2 formatting, so the check does not depend on the price
        // format.
        List<OrderCostItem> items = new ArrayList<>();
        for (String amount : Arrays.asList("6800", "6800", "1500")) {
            OrderCostItem item = new OrderCostItem();
            item.setItemTitle("座位费");
            item.setItemAmount(amount);
            items.add(item);
        }
        CostDetailPopWindow pop = new CostDetailPopWindow(screen, items);
        pop.showAtLocation(screen.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        assertEquals(3, list(pop.getContentView()).getAdapter().getItemCount());
        assertEquals(MyHelper.conversionPrice2(15100), ((TextView) pop.getContentView().findViewById(R.id.pay_price)).getText().toString());
    }
}
