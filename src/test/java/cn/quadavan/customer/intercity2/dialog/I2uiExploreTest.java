package cn.quadavan.customer.intercity2.dialog;

import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.activity.OrderDetailNewActivity;
import cn.quadavan.customer.intercity2.bean.*;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class I2uiExploreTest {
    static <T> T j(String json, Type t) { return new Gson().fromJson(json, t); }
    static <T> List<T> l(String json, Class<T> c) { return new Gson().fromJson(json, TypeToken.getParameterized(List.class, c).getType()); }

    void walk(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, v.getMeasuredHeight());
            System.out.println("EXPLORE   rv rows " + ((RecyclerView) v).getChildCount());
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i));
    }

    @Test
    public void explore() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            ((MyApplication) app).login("u1", "13812345678", "i2-token", true);
            Intent it = new Intent(app, OrderDetailNewActivity.class).putExtra("orderNum", "T240502001").putExtra("fragmentOrder", "0");
            OrderDetailNewActivity a = Robolectric.buildActivity(OrderDetailNewActivity.class, it).setup().get();
            String pass = "[{\"passengerName\":\"A\",\"certNum\":\"110101199001011234\",\"seatName\":\"1\",\"passengerType\":\"成人\",\"seatType\":1}]";
            String groups = "[{\"costName\":\"座位费\",\"costCode\":\"basePriceGroup\",\"costAmount\":100,\"costDesc\":\"1座\"}]";
            List<Callable<PopupWindow>> all = Arrays.asList(
                () -> new BottomRemarkPopWindow(a, "T240502001"),
                () -> new ChangeAddressCostDetailPopWindow(a, j("{\"oldCostItems\":[],\"newCostItems\":[],\"differenceFee\":0}", ChangeAddressCost.class)),
                () -> new ChangeCostDetailPopWindow(a, j("{\"changeSeatAfter\":" + groups + ",\"changeSeatBefore\":" + groups + ",\"differenceFee\":0}", ChangeSeatCost.class)),
                () -> new ChangePersonPopWindow(a, l(pass, OrderDetailPassengersBean.class)),
                () -> new CustomerServicePopWindow(a),
                () -> new DriverInfoPopWindow(a, l("[{\"driverName\":\"D\",\"driverTypeName\":\"主线\",\"vehicleNo\":\"A1\",\"driverPhone\":\"1\"}]", MainDriverInfo.class)),
                () -> new OrderOperationPopWindowDown(a, Arrays.asList("退座", "删除")),
                () -> new OrderOperationPopWindowUp(a, Arrays.asList("退座", "删除")),
                () -> new RefundCostDetailPopWindow(a, l("[{\"itemType\":\"seat_fee\",\"desc\":\"座位\",\"originalPrice\":100}]", RefundCostItem.class), "t"),
                () -> new RefundCostPreferentialPopWindow(a, j("{\"refundFee\":\"100\"}", PartRefundCostVOBean.class)),
                () -> new ReplaceNewPersonPopWindow(a),
                () -> new ReplacePersonPopWindow(a, l(pass, OrderDetailPassengersBean.class)),
                () -> new SupplierInfoPopWindow(a, l("[{\"supplier_name\":\"S\",\"certificate\":[]}]", SupplierInfo.class)),
                () -> new TripPlanPopWindow(a, l("[{\"title\":\"t\"}]", TripPlan.class)));
            for (Callable<PopupWindow> c : all) {
                try {
                    PopupWindow p = c.call();
                    p.showAtLocation(a.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
                    System.out.println("EXPLORE ok " + p.getClass().getSimpleName());
                    walk(p.getContentView());
                    p.dismiss();
                } catch (Throwable e) {
                    System.out.println("EXPLORE FAIL " + e);
                    e.printStackTrace(System.out);
                }
            }
        } finally {
            server.stop();
        }
    }
}
