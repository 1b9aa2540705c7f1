/*
 * Calls IntercityServices directly through RetrofitUtils.createApi and subscribes a
 * DefaultSubscriber, as the screens do, recording in outcome which callback ran. delete chooses
 * the cancelled or delete endpoint, subscribes on the io scheduler, observes on the main thread
 * and waits for a recorded result. The tests check three paths: a success with the request's body
 * and headers, code 250001 going to onErr with no toast, and code 1 going to onErr while the
 * server's message is toasted.
 */
package cn.quadavan.customer.intercity2.http;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import cn.quadavan.customer.common.Constants;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.request.OrderDeleteRequest;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Request;
import server.StandInServer;

/** The intercity services as the screens call them: RetrofitUtils' client, DefaultSubscriber's routing by code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class IntercityServicesTest {
    private StandInServer server;
    private Activity activity;
    /**
     * JUnit makes a new instance for each test, so outcome starts empty every time and holds
     * either "success" or "err " plus the code.
     */
    private final List<String> outcome = new ArrayList<>();

    @Before
    public void start() {
        server = StandInServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The token is set before any call, and callReachesTheServerWithTheClientsHeaders expects
        // it back as the authorization header.
        Constants.newToken = "i2-token";
    }

    @After
    public void stop() {
        server.stop();
    }

    private void delete(String orderNo, String path) throws Exception {
        OrderDeleteRequest request = new OrderDeleteRequest();
        request.setOrderNo(orderNo);
        // The path argument "cancelled" selects services.cancelled, and any other value selects
        // services.delete.
        IntercityServices services = RetrofitUtils.createApi(IntercityServices.class, "https://api.intercity.example/");
        (path.equals("cancelled") ? services.cancelled(request) : services.delete(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseResponse>(activity) {
                    @Override
                    public void success(BaseResponse response) {
                        outcome.add("success");
                    }

                    @Override
                    public void onErr(BaseResponse response) {
                        outcome.add("err " + response.getCode());
                    }
                });
        // The call completes on another thread, so the test polls until one of the two callbacks
        // has recorded a result.
        await(() -> !outcome.isEmpty());
    }

    @Test
    public void callReachesTheServerWithTheClientsHeaders() throws Exception {
        delete("T240501001", "cancelled");

        assertEquals(List.of("success"), outcome);
        Request sent = server.requests("/order/cancelled").get(0);
        // The body must match this exact JSON, so any extra field in OrderDeleteRequest's
        // serialised form would fail the check.
        assertEquals("{\"orderNo\":\"T240501001\"}", sent.body);
        assertEquals("android", sent.header("platform"));
        assertEquals("i2-token", sent.header("authorization"));
        // The cancelled call changed u1's stored order to status 6.
        assertEquals(6, server.store.find("travelOrders", "userId", "u1").getAsJsonObject("orderBizVo").get("orderStatus").getAsInt());
    }

    @Test
    public void listedErrorCodeGoesToOnErrWithoutAMessage() throws Exception {
        // Cancelling T240502001 is answered with code 250001. DefaultSubscriber sends it to onErr
        // and shows no toast.
        delete("T240502001", "cancelled");

        assertEquals(List.of("err 250001"), outcome);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherErrorCodeAlsoShowsTheServersMessage() throws Exception {
        // Deleting the same order is answered with code 1. That also goes to onErr, and the
        // server's message is toasted as well.
        delete("T240502001", "delete");

        assertEquals(List.of("err 1"), outcome);
        assertEquals("该订单不可删除", ShadowToast.getTextOfLatestToast());
    }
}
