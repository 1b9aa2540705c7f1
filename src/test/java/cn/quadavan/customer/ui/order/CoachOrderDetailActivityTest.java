/*
 * Tests the intercity ticket detail and the screens it opens: seat and passenger rows, a WeChat
 * prepay for an unpaid ticket, per-rider health-code uploads, and changing the pick-up or drop-off
 * address with its priced difference. The server starts once for the class and an order user signs
 * in before each test. Changes to orders 8001 and 8602 therefore stay in the store for later tests
 * unless a test restores them. listOf and detailOfFirst reach the detail as a user does, through
 * MyOrdersActivity's long-distance tab and a click on its first order. The private helpers build
 * album answers, read picture sizes, save address changes and play back WeChat's payment answer.
 */
package cn.quadavan.customer.ui.order;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.intercity.coach.AddAddressActivity;
import cn.quadavan.customer.wxapi.WXPayEntryActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import android.app.Activity;
import cn.quadavan.customer.ui.health_code.UploadHealthCodeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import server.StandInServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import javax.imageio.ImageIO;
import static org.robolectric.Shadows.shadowOf;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import cn.quadavan.module_home.HomeScreens;

/** An intercity ticket's detail, opened from the order list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CoachOrderDetailActivityTest {
    /**
     * Static so the helpers and all tests share it; the sign-in reassigns it before each test.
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

    /** A long-distance tab's list, its orders loaded. */
    static MyOrdersActivity listOf(String tab) {
        // The tab type is always the long-distance one; only the tab name varies, such as 已支付 or
        // 待支付.
        MyOrdersActivity list = open(MyOrdersActivity.class, new Intent(OldAppTesting.app, MyOrdersActivity.class)
                .putExtra("tabType", "长途网约车").putExtra("tabName", tab));
        RecyclerView rv = list.findViewById(R.id.rv);
        // The adapter fills after the server answers, so the list is returned only once it has at
        // least one row.
        await(() -> rv.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The detail screen of the first order of a long-distance tab, as a click on it opens it. */
    public static Intent detailOfFirst(String tab) {
        MyOrdersActivity list = listOf(tab);
        // Calls the list's item click handler directly, with a null view and the adapter's first
        // item. The resulting intent is taken as the next started activity and returned unopened,
        // so callers can check or open it.
        list.onItemClick(null, ((RvBindAdapter<Map<String, Object>>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter()).getItem(0), 0);
        return next(list);
    }

    @Test
    public void showsSeatsChildMarkerAndPassengers() {
        Intent it = detailOfFirst("已支付");
        assertEquals(CoachOrderDetailActivity.class.getName(), it.getComponent().getClassName());
        CoachOrderDetailActivity a = open(CoachOrderDetailActivity.class, it);

        ViewGroup seats = a.findViewById(R.id.llSeats);
        assertEquals(2, seats.getChildCount());
        // Seat rows are checked by index: the child marker is hidden on the first seat and shown
        // on the second, whose amount reads 110.00元.
        assertEquals(View.GONE, seats.getChildAt(0).findViewById(R.id.rcChild).getVisibility());
        assertEquals(View.VISIBLE, seats.getChildAt(1).findViewById(R.id.rcChild).getVisibility());
        assertEquals("110.00元", ((TextView) seats.getChildAt(1).findViewById(R.id.tvAmount)).getText().toString());
        ViewGroup passengers = a.findViewById(R.id.llPassengers);
        assertEquals(2, passengers.getChildCount());
        assertTrue(((TextView) passengers.getChildAt(0)).getText().toString().startsWith("周小满(530102"));
        for (int i = 0; i < passengers.getChildCount(); i++) { // each rider's line stands in the window
            View rider = passengers.getChildAt(i);
            int[] at = new int[2];
            rider.getLocationInWindow(at);
            // Each rider line must be shown, have a width, and lie wholly within the root view's
            // width, so a line pushed past the right edge fails with its position in the message.
            assertTrue("rider " + i + " at x=" + at[0] + " width " + rider.getWidth(), rider.isShown() && rider.getWidth() > 0
                    && at[0] >= 0 && at[0] + rider.getWidth() <= rider.getRootView().getWidth());
        }
        // a station pick-up hides its pick-up fee row, and the row's values with it
        assertEquals(View.GONE, a.findViewById(R.id.startAdditionalMoneyLayout).getVisibility());
        // isShown also checks the ancestors, so the value view counts as hidden once its layout is
        // GONE.
        assertFalse(a.findViewById(R.id.startAdditionalMoneyView).isShown());
    }

    @Test
    public void payingAnUnpaidTicketAsksTheServerForAPrepay() {
        CoachOrderDetailActivity a = open(CoachOrderDetailActivity.class, detailOfFirst("待支付"));
        OldAppTesting.tap(a.findViewById(R.id.tvPay));
        // The pay intent is the next started activity; its data extra carries the order id the
        // prepay was asked for.
        Intent pay = next(a);
        assertEquals(app.getPackageName() + ".wxapi.WXPayEntryActivity", pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("data").contains("\"order_id\":\"8002\""));
        // Exactly one prepay record for order 8002 must be in the store, so the tap made a single
        // request.
        assertEquals(1, OldAppTesting.server.store.where("prepays", p -> p.has("order_id")
                && "8002".equals(p.get("order_id").getAsString())).size());
    }

    @Test
    public void anUploadedHealthCodeIsKeptForThePassenger() throws Exception {
        CoachOrderDetailActivity a = open(CoachOrderDetailActivity.class, detailOfFirst("已支付"));
        OldAppTesting.tap(a.findViewById(R.id.tvUploadHealthCode));
        UploadHealthCodeActivity upload = open(UploadHealthCodeActivity.class, next(a));
        RecyclerView rv = upload.findViewById(R.id.rv);
        // Measured and laid out by hand so the RecyclerView binds its rows and
        // findViewHolderForAdapterPosition can return the first one.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        // a row shows its rider's line, then the 健康码 and 行程码 lines, and no upload strip besides
        assertEquals(Arrays.asList("周小满", "530102199001011234", "上传健康码", "上传行程码"),
                HomeScreens.INSTANCE.texts(rv.findViewHolderForAdapterPosition(0).itemView));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_health).performClick();
        // The album answers with the picked photo, as EasyPhotos does.
        Intent picked = albumAnswer();
        // The album was started by the click on the health row; its intent is answered with the
        // picked photo as a successful result.
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK, picked);

        JsonObject passenger = OldAppTesting.order("8001").getAsJsonArray("passenger_list").get(0).getAsJsonObject();
        // passenger is the store's own object, so the wait ends once the upload has written
        // health_code_img onto it.
        await(() -> passenger.has("health_code_img"));
        assertTrue(passenger.get("health_code_img").getAsString().startsWith("images/health_code/"));
        // Exactly one object in the photo store must carry the same key as the passenger's stored
        // image path.
        assertEquals(1, OldAppTesting.server.store.where("ossObjects",
                o -> o.get("key").equals(passenger.get("health_code_img"))).size());
        // the row shows that picture (7x4, fitted to the row's 56dp picture area)
        assertEquals("98x56", firstHealthCodeSize(rv));

        // the second rider's 行程码 uploaded, its row reads 上传健康码, and a touch on that text picks its own 健康码
        JsonObject second = OldAppTesting.order("8001").getAsJsonArray("passenger_list").get(1).getAsJsonObject();
        OldAppTesting.touch(HomeScreens.INSTANCE.rowAt(rv, 1).findViewById(R.id.tv_xc));
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK, picked);
        // Both parts are needed: the second rider's 行程码 must be saved and the latest dialog closed
        // before the row is read again.
        await(() -> second.has("xc_img") && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        View row = HomeScreens.INSTANCE.rowAt(rv, 1);
        assertEquals("上传健康码", OldAppTesting.text(row, R.id.tv_health));
        OldAppTesting.touch(row.findViewById(R.id.tv_health));
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK, picked);
        await(() -> second.has("health_code_img"));
        // and so it does when the screen is opened again from the detail
        OldAppTesting.tap(a.findViewById(R.id.tvUploadHealthCode));
        // A new UploadHealthCodeActivity opened from the detail must show the same first-row
        // picture, so the picture is read back from the order rather than only held by the old
        // screen.
        assertEquals("98x56", firstHealthCodeSize(open(UploadHealthCodeActivity.class, next(a)).findViewById(R.id.rv)));
    }

    @Test
    public void lookingAtARidersCodeWhileAnotherRidersUploadRunsKeepsThatUploadForItsRider() throws Exception {
        JsonObject order = OldAppTesting.order("8001");
        // The riders array and a deep copy of it are kept so the finally block can put the
        // original list back, as the server outlives this test.
        JsonArray riders = order.getAsJsonArray("passenger_list"), before = riders.deepCopy();
        JsonObject first = riders.get(0).getAsJsonObject(), second = riders.get(1).getAsJsonObject();
        // The first rider already has a code and the second has none, so an upload landing on the
        // first rider would change the first rider's path.
        first.addProperty("health_code_img", "images/health_code/2030/05/first.jpg");
        second.remove("health_code_img");
        // the photo store takes the upload in, but answers it only when the gate opens
        String put = "app-photos/images/{folder}/{year}/{month}/{name}";
        StandInServer.Route photoStore = OldAppTesting.server.route("PUT", put);
        Semaphore gate = new Semaphore(0);
        // The replacement handler holds each PUT until the gate is released, or for at most ten
        // seconds, then passes it to the original route.
        OldAppTesting.server.on("PUT", put, r -> { gate.tryAcquire(10, TimeUnit.SECONDS); return photoStore.handle(r); });
        try {
            CoachOrderDetailActivity a = open(CoachOrderDetailActivity.class, detailOfFirst("已支付"));
            OldAppTesting.tap(a.findViewById(R.id.tvUploadHealthCode));
            UploadHealthCodeActivity upload = open(UploadHealthCodeActivity.class, next(a));
            RecyclerView rv = upload.findViewById(R.id.rv);
            // the second rider picks a 健康码
            OldAppTesting.touch(HomeScreens.INSTANCE.rowAt(rv, 1).findViewById(R.id.iv_health));
            shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK, albumAnswer());
            // while it uploads, the first rider's 健康码 is looked at
            OldAppTesting.touch(HomeScreens.INSTANCE.rowAt(rv, 0).findViewById(R.id.iv_health));
            // Released only after the first rider's code is touched, so that touch happens while
            // the second rider's upload is still held.
            gate.release();
            // Waits for whichever comes first: the second rider getting a path, or the first
            // rider's path changing. The asserts then tell which rider the upload reached.
            await(() -> second.has("health_code_img") || !first.get("health_code_img").getAsString().endsWith("first.jpg"));
            assertEquals("images/health_code/2030/05/first.jpg", first.get("health_code_img").getAsString());
            assertTrue(second.get("health_code_img").getAsString().startsWith("images/health_code/"));
        } finally {
            // The original route and passenger list are put back even when an assert fails, so
            // later tests see the store as it was.
            OldAppTesting.server.on("PUT", put, photoStore);
            order.add("passenger_list", before);
        }
    }

    /** The album's answer with one picked photo (7x4 pixels), as EasyPhotos gives it. */
    private static Intent albumAnswer() throws Exception {
        // A real 7x4 JPEG is written to a temp file so the screen has an image file to decode and
        // upload.
        File picture = File.createTempFile("code", ".jpg");
        ImageIO.write(new BufferedImage(7, 4, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo("code.jpg", null, picture.getPath(), 1700000000L, 1, 1, 0, 3, 0, "image/jpeg"));
        return new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos);
    }

    /** The size of the first row's 健康码 picture, once it has one. */
    private static String firstHealthCodeSize(RecyclerView rows) {
        // Waits for the drawable, since the picture arrives after the row is bound.
        await(() -> ((ImageView) HomeScreens.INSTANCE.rowAt(rows, 0).findViewById(R.id.iv_health)).getDrawable() != null);
        Drawable d = ((ImageView) HomeScreens.INSTANCE.rowAt(rows, 0).findViewById(R.id.iv_health)).getDrawable();
        // For the 7x4 album photo shown 56 high, the width is 7 × 56 / 4 = 98, so the tests expect
        // "98x56".
        return d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight();
    }

    @Test
    public void theHealthCodeScreenShowsTheTripAndEachPassenger() {
        CoachOrderDetailActivity a = open(CoachOrderDetailActivity.class, detailOfFirst("已支付"));
        OldAppTesting.tap(a.findViewById(R.id.tvUploadHealthCode));
        UploadHealthCodeActivity upload = open(UploadHealthCodeActivity.class, next(a));
        // The list is laid out first so its rows exist when texts collects the screen's texts.
        OldAppTesting.laidOut(upload.findViewById(R.id.rv));
        List<String> texts = HomeScreens.INSTANCE.texts(upload);
        for (String t : new String[]{"昆明-大理", "2030-06-01 09:00", "周小满", "530102199001011234", "周小豆"}) {
            assertTrue(t + " in " + texts, texts.contains(t));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theFeesAreLabelledAndModifyingTheAddressIsReachedByTouch() {
        CoachOrderDetailActivity a = open(CoachOrderDetailActivity.class, detailOfFirst("已支付"));
        // The first child of the drop-off fee row is its label.
        assertEquals("下车点接送费：", ((TextView) ((ViewGroup) a.findViewById(R.id.endAdditionalMoneyLayout)).getChildAt(0)).getText().toString());
        // touch rather than tap, on the 360x640 dp screen the qualifiers set, so the modify link
        // must be reachable by a touch at that size.
        OldAppTesting.touch(a.findViewById(R.id.tvModifyAddress));
        assertEquals(AddAddressActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /** The first paid order's 修改地址, its side (llStart or llEnd) searched for the place and the place picked. */
    private AddAddressActivity changeAddressOfFirstPaid(int side, String place) {
        CoachOrderDetailActivity d = open(CoachOrderDetailActivity.class, detailOfFirst("已支付"));
        OldAppTesting.tap(d.findViewById(R.id.tvModifyAddress));
        AddAddressActivity a = open(AddAddressActivity.class, next(d));
        OldAppTesting.click(a, side);
        OldAppTesting.type(a, R.id.etAddress, place);
        ListView places = a.findViewById(R.id.lvPOI);
        // the city's places listed on opening the search are followed by the searched one
        await(() -> places.getAdapter().getCount() > 0
                && HomeScreens.INSTANCE.texts(places.getAdapter().getView(0, null, places)).contains(place));
        // Row 0 is built again and clicked through llBody, since the wait above made sure that row
        // names the searched place.
        places.getAdapter().getView(0, null, places).findViewById(R.id.llBody).performClick();
        return a;
    }

    @Test
    public void aPickUpMovedFartherIsPricedPaidForByWeChatAndKeptOnTheOrderSoANearerOneAsksNothingMore() throws Exception {
        // A deep copy of the order from before the change, so the cancelled payment can be shown
        // to leave start_address and the fee as they were.
        JsonObject before = OldAppTesting.order("8001").deepCopy();
        AddAddressActivity a = changeAddressOfFirstPaid(R.id.llStart, "昆明东部汽车客运站");
        // 12.4 km from the car park, 5 of them free, 2 yuan a kilometre
        View feeCard = a.findViewById(R.id.cvFeeInfo);
        OldAppTesting.awaitTicking(() -> HomeScreens.INSTANCE.texts(feeCard).contains("¥14.81"));
        OldAppTesting.click(a, R.id.tvConfirm);
        OldAppTesting.click(a, R.id.tvDone);
        // the sheet names the difference it asks for
        OldAppTesting.awaitTicking(() -> "需支付差价14.81元".equals(OldAppTesting.text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvTitle)));
        OldAppTesting.tapText("支付差价");
        Intent pay = next(a);
        assertEquals(app.getPackageName() + ".wxapi.WXPayEntryActivity", pay.getComponent().getClassName());
        // The data extra must carry money 14.81, the fee shown on the card, as the difference to
        // pay; the data is printed if the check fails.
        assertTrue(pay.getStringExtra("data"), pay.getStringExtra("data").contains("\"money\":\"14.81\""));
        // cancelled in WeChat, the order is as it was; asked again, it is priced and paid
        weChatAnswers(pay, BaseResp.ErrCode.ERR_USER_CANCEL);
        // After the cancel, the stored order must still match the copy in both fields, so nothing
        // is saved before payment.
        assertEquals(before.get("start_address"), OldAppTesting.order("8001").get("start_address"));
        assertEquals(before.get("start_additional_money"), OldAppTesting.order("8001").get("start_additional_money"));
        OldAppTesting.click(a, R.id.tvDone);
        OldAppTesting.tapText("支付差价");
        // A successful answer first posts the payment notice to the server, then reaches the pay
        // screen, which must lead on to NavFunctionsActivity.
        weChatAnswers(next(a), BaseResp.ErrCode.ERR_OK);
        assertEquals(cn.quadavan.customer.ui.home.NavFunctionsActivity.class.getName(), next(a).getComponent().getClassName());
        // its detail shows the fee paid and counts it in 实付, and the nearer 世博园 (8.7 km, ¥7.44) then asks nothing more
        CoachOrderDetailActivity detail = open(CoachOrderDetailActivity.class, detailOfFirst("已支付"));
        // 240.00 for the seats plus the 14.81 pick-up fee gives the 254.81 shown as 实付.
        assertEquals("14.81元", OldAppTesting.text(detail, R.id.startAdditionalMoneyView));
        assertEquals("254.81元", OldAppTesting.text(detail, R.id.payAmountView)); // 240.00 paid for the seats
        // and the orders list's row reads the same amount
        RecyclerView rv = listOf("已支付").findViewById(R.id.rv);
        List<String> row = HomeScreens.INSTANCE.texts(HomeScreens.INSTANCE.rows(rv).get(0));
        assertTrue(row.toString(), row.contains("254.81元"));
        // As 7.44 is below the 14.81 already paid, the stored fee stays 14.81 while the address
        // and its latitude change.
        AddAddressActivity nearer = changeAddressOfFirstPaid(R.id.llStart, "世博园");
        OldAppTesting.awaitTicking(() -> HomeScreens.INSTANCE.texts(nearer.findViewById(R.id.cvFeeInfo)).contains("¥7.44"));
        saveAskingNothingMore(nearer);
        JsonObject order = OldAppTesting.order("8001");
        assertEquals("昆明市盘龙区世博园", order.get("start_address").getAsString());
        assertEquals("25.07", order.get("start_address_lat").getAsString());
        assertEquals("14.81", order.get("start_additional_money").getAsString());
    }

    @Test
    public void modifyingTheAddressStartsFromTheOrdersTripAndCities() {
        CoachOrderDetailActivity a = open(CoachOrderDetailActivity.class, detailOfFirst("已支付"));
        OldAppTesting.tap(a.findViewById(R.id.tvModifyAddress));
        Intent it = next(a);
        assertEquals(AddAddressActivity.class.getName(), it.getComponent().getClassName());
        // The intent carries the operation type, the pick-up city limit and the order's data as
        // JSON, including its run_time.
        assertEquals("修改订单地址", it.getStringExtra("opType"));
        assertEquals("昆明市", it.getStringExtra("limitStartCity"));
        assertTrue(it.getStringExtra("initData").contains("\"run_time\":\"1906506000\""));
        // it opens with the hint and fee cards hidden: no text reads "null"
        List<String> texts = HomeScreens.INSTANCE.texts(open(AddAddressActivity.class, it));
        assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.contains("null")));
    }

    @Test
    public void aDropOffMovedInTheDestinationCityIsPricedFromTheOrdersPickUpAndKeptOnTheOrder() {
        // The pick-up is read before the change, so the test can show that a drop-off change
        // leaves it alone.
        String pickUp = OldAppTesting.order("8001").get("start_address").getAsString();
        AddAddressActivity a = changeAddressOfFirstPaid(R.id.llEnd, "大理古城");
        View feeCard = a.findViewById(R.id.cvFeeInfo);
        OldAppTesting.awaitTicking(() -> HomeScreens.INSTANCE.texts(feeCard).contains("下车地点："));
        List<String> texts = HomeScreens.INSTANCE.texts(a);
        assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.contains("null")));
        // nothing more to pay: saved, it goes back to the order list
        saveAskingNothingMore(a);
        JsonObject order = OldAppTesting.order("8001");
        assertEquals("大理白族自治州大理市大理古城", order.get("end_address").getAsString());
        assertEquals("25.693", order.get("end_address_lat").getAsString());
        assertEquals(pickUp, order.get("start_address").getAsString());
        // priced from the order's pick-up in 昆明, some km from the car park there, picked up on the trip's day
        assertTrue(order.toString(), Double.parseDouble(order.get("km_pick_up_distance").getAsString()) < 20);
        assertTrue(order.toString(), order.get("custom_pick_up_time").getAsString().startsWith("2030-06-01 "));
    }

    @Test
    public void order8602sDropOffMovedInChuxiongIsPricedAndSaved() {
        // Signs in as user 601, so the first paid order opened below is that user's, and 8602 is
        // the order checked after saving.
        OldAppTesting.signIn("601", "13900006001", "account-token");
        AddAddressActivity a = changeAddressOfFirstPaid(R.id.llEnd, "楚雄站");
        OldAppTesting.awaitTicking(() -> HomeScreens.INSTANCE.texts(a.findViewById(R.id.cvFeeInfo)).contains("下车地点："));
        saveAskingNothingMore(a);
        assertEquals("楚雄彝族自治州楚雄市楚雄站", OldAppTesting.order("8602").get("end_address").getAsString());
    }

    /** Confirms and saves the changed address; with nothing more to pay (0.00 asked) it goes back to the order list. */
    private void saveAskingNothingMore(AddAddressActivity a) {
        OldAppTesting.click(a, R.id.tvConfirm);
        OldAppTesting.click(a, R.id.tvDone);
        // The sheet's title must ask for 0.00 before its pay button is tapped; the tap then leads
        // straight to NavFunctionsActivity.
        OldAppTesting.awaitTicking(() -> "需支付差价0.00元".equals(OldAppTesting.text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvTitle)));
        OldAppTesting.tapText("支付差价");
        assertEquals(cn.quadavan.customer.ui.home.NavFunctionsActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /** WeChat's answer to the pay screen; a payment made is first told to the stand-in, as WeChat tells the server (no WeChat pays here). */
    private static void weChatAnswers(Intent pay, int errCode) throws Exception {
        // Only a successful payment notifies the server, so a cancel leaves the order as it was.
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            HttpURLConnection notice = (HttpURLConnection) new URL(OldAppTesting.server.baseUrl() + "wxpay/notify").openConnection();
            notice.setRequestMethod("POST");
            notice.setDoOutput(true);
            notice.setRequestProperty("Content-Type", "application/json");
            // The body is the pay intent's own data, so the server sees the same order and money
            // the app asked for.
            notice.getOutputStream().write(pay.getStringExtra("data").getBytes(StandardCharsets.UTF_8));
            assertEquals(200, notice.getResponseCode());
        }
        PayResp answer = new PayResp();
        answer.errCode = errCode;
        // The answer goes to a WXPayEntryActivity opened with the pay intent, where WeChat's
        // callback would reach the app.
        open(WXPayEntryActivity.class, pay).onResp(answer);
    }
}
