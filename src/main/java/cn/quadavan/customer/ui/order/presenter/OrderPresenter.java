/*
 * Turns order-list actions into screen navigation: each public method reads fields from an order
 * item map, usually sends one request built from the shared parameter map of MyApplication, and
 * opens the matching Activity from the success callback with the response data as a JSON string
 * extra. Detail and refund requests pick their endpoint and target screen from the numeric
 * order_type. Complaint needs no request, and delete asks for confirmation first. Every navigation
 * runs through the Context given to the constructor, so an Activity context lets the address
 * screen return a result and gives payment an Activity.
 */
package cn.quadavan.customer.ui.order.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.enums.OrderType;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.aftersale.CommentActivity;
import cn.quadavan.customer.ui.aftersale.RefundActivity;
import cn.quadavan.customer.ui.health_code.UploadHealthCodeActivity;
import cn.quadavan.customer.ui.intercity.charter.CharterDetailActivity;
import cn.quadavan.customer.ui.intercity.coach.AddAddressActivity;
import cn.quadavan.customer.ui.intercity.coach.ChoiceTripCarActivity;
import cn.quadavan.customer.ui.intercity.express.ExpressOrderDetailActivity;
import cn.quadavan.customer.ui.intercity.express.ExpressRefundActivity;
import cn.quadavan.customer.ui.mine.ComplainActivity;
import cn.quadavan.customer.ui.order.CoachOrderDetailActivity;
import cn.quadavan.customer.util.DialogUtil;
import cn.quadavan.customer.util.NumUtil;

import com.selsaza.p.dycom.http.DyHpTask;
import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class OrderPresenter {
    private Context mContext;
    private MyApplication myApp;

    /**
     * Private so an instance can't be made without a Context, which every method needs for
     * requests and navigation.
     */
    private OrderPresenter() {
    }

    public OrderPresenter(Context context) {
        mContext = context;
        // Cast to MyApplication because request parameters, transaction parameters and WeChat
        // payment all come from the application object.
        myApp = (MyApplication) context.getApplicationContext();
    }

    /**
     * 查看订单详情
     */
    public void goToDetail(Map<String, Object> itemMap) {
        // The numeric order_type picks both the request endpoint and which detail screen opens.
        OrderType orderType = OrderType.getOrderType(NumUtil.getInt(itemMap.get("order_type")));

        // Express orders use their own request sent with launchBody and return early, so the
        // shared request below only handles the other types.
        if (orderType == OrderType.EXPRESS) {
            Map<String, String> map = myApp.getReqParams();
            // Calling toString here throws a NullPointerException if the item has no order_no.
            map.put("order_no", itemMap.get("order_no").toString());

            HttpTask task=new HttpTask(mContext,(res)->{
                JsonObject data = res.getAsJsonObject("data");
                // Carries the item's _tabName into the detail JSON; a missing value becomes the
                // text "null" through string concatenation.
                data.addProperty("_tabName", "" + itemMap.get("_tabName"));

                Intent it=new Intent(mContext,ExpressOrderDetailActivity.class);
                it.putExtra("detail", data.toString());
                mContext.startActivity(it);
            },null);

            task.launchBody(mContext, "http://service.example/freeRead/app/index.php?i=8&c=entry&m=dy_express",
                    "api_express_v2", "order_detail", map);
            return;
        }

        Map<String, String> map = myApp.getReqParams("api_intercity_v4", "getOrderDetail");
        // Charter orders set the _do, _op and m entries so the same order_id request goes to the
        // rent-car order detail instead.
        if (orderType == OrderType.CHARTER) {
            map.put("_do", "api_rent_car");
            map.put("_op", "order_detail");
            map.put("m", "dy_rent_car");
        }
        map.put("order_id", "" + itemMap.get("id"));

        HttpTask.launchPost(mContext, map, (res)->{
                JsonObject data = res.getAsJsonObject("data");
                data.addProperty("_tabName", "" + itemMap.get("_tabName") );

                // Coach detail is the default screen and is replaced by the charter one only for
                // CHARTER orders.
                Intent it = new Intent(mContext, CoachOrderDetailActivity.class);
                if (orderType == OrderType.EXPRESS) {
                    it = new Intent(mContext, ExpressOrderDetailActivity.class);
                } else if (orderType == OrderType.CHARTER) {
                    it = new Intent(mContext, CharterDetailActivity.class);
                }

                it.putExtra("detail", data.toString());

                mContext.startActivity(it);

        });
    }

    /**
     * 跳转到点评页面
     */
    public void goToComment(String order_no) {
        // Loads the label configuration for this order before the comment screen opens, so that
        // screen gets its labels ready-made.
        Map<String, String> map = myApp.getReqParams("api_intercity_v3", "getLabelConfig");
        map.put("order_no", order_no);

        HttpTask.launchGet(mContext, map,(response)->{
                JsonObject data = response.getAsJsonObject("data");

                Intent it = new Intent(mContext, CommentActivity.class);
                it.putExtra("detail", data.toString());
                it.putExtra("order_no", order_no);

                mContext.startActivity(it);
        });
    }

    /**
     * 跳转到投诉页面
     */
    public void goToComplaint(Map<String, Object> orderInfo) {
        JsonObject jo = GsonHelper.fromObject(orderInfo);
        // Drops the nested _data member so only the plain order fields go into the complaint
        // screen's extra.
        jo.remove("_data");
        Intent it = new Intent(mContext, ComplainActivity.class);
        it.putExtra("detail", jo.toString());
        mContext.startActivity(it);
    }

    /**
     * 上传健康码
     */
    public void goToUploadHealthCode(Map<String, Object> itemMap) {
        Map<String, String> ps = myApp.getReqParams("api_intercity_v3",
                "get_health_code_list");
        ps.put("order_id", "" + itemMap.get("id"));

        HttpTask.launchPost(mContext, ps, (res)->{
                Intent it = new Intent(mContext, UploadHealthCodeActivity.class);
                // Passes the data member as JSON text; if the response has no data member, get
                // returns null and toString throws.
                it.putExtra("data", res.get("data").toString());
                mContext.startActivity(it);
        });
    }

    /**
     * 修改地址
     */
    public void goToModifyAddress(Map<String, Object> itemMap) {
      // The whole list item becomes the transaction payload, so the server gets every field
      // without this method choosing any.
      JsonObject ed=GsonHelper.fromObject(itemMap);
        JsonObject ps=myApp.getTransParams("initUpdateAddress",ed);

        new DyHpTask().launchTrans(mContext, ps, null, (res)->{
            JsonObject data=res.getAsJsonObject("data");

            Intent it=new Intent(mContext, AddAddressActivity.class);
            // The start and end city names are read from the nested order_info path, so the
            // address screen can limit choices to the order's own cities.
            it.putExtra("limitStartCity", GsonHelper.joAsString(data, "order_info.start_city_name"));
            it.putExtra("limitEndCity", GsonHelper.joAsString(data, "order_info.end_city_name"));

            it.putExtra("opType", "修改订单地址");
            it.putExtra("detail",""+ GsonHelper.getJsonMember(data, "order_info"));
            it.putExtra("initData",data.toString());

            // Only an Activity can receive a result, so request code 4 is used there; with any
            // other Context the screen opens with no result returned.
            if(mContext instanceof Activity){
                ((Activity)mContext).startActivityForResult(it,   4);
            }else {
                mContext.startActivity(it);
            }
        });
    }

    /**
     * 改签
     */
    public void goToChange(Map<String, Object> itemMap) {
        // A null item is ignored because line_id and id are read from it below.
        if (itemMap == null) {
            return;
        }

        JsonObject ps=myApp.getTransParams("cityLines");
        // Marks the city-lines request as a rebooking and limits it to the order's own line_id.
        ps.addProperty("inCase", "改签");

        ps.addProperty("line_ids", "" + itemMap.get("line_id"));

        new DyHpTask().launchTrans(mContext,ps,null,(res)->{
                JsonObject data = res.getAsJsonObject("data");

                Intent it = new Intent(mContext, ChoiceTripCarActivity.class);
                it.putExtra("lineInfo", data.toString());
                // isChange and order_id let the trip selection screen rebook this order instead of
                // creating a new one.
                it.putExtra("isChange", true);
                it.putExtra("order_id", "" + itemMap.get("id"));

                mContext.startActivity(it);
        });
    }

    /**
     * 删除订单
     */
    public void delOrder(String order_id, Consumer<JsonObject> onSuc) {
        // Nothing is sent until the user confirms in the dialog; cancelling does nothing.
        DialogUtil.showCancelConfirmDlg(mContext, "确定要删除订单吗？", (view) -> {
            Map<String, String> map = myApp.getReqParams("api_intercity_v3", "memberDelOrder");
            map.put("order_id", order_id);
            HttpTask.launchGet(mContext, map,(response)->{
                    // The callback is optional and gets the raw response, so callers can refresh
                    // their list after a delete.
                    if (onSuc != null) {
                        onSuc.accept(response);
                    }
            });
        });
    }

    /**
     * 申请售后,退票信息
     */
    public void goToRefund(Map<String, Object> itemMap) {
        OrderType orderType = OrderType.getOrderType(NumUtil.getInt(itemMap.get("order_type")));

        Map<String, String> map = myApp.getReqParams("api_intercity_v4", "refundData");
        // Express orders switch the refund data request to the express module; other types keep
        // the intercity refundData call.
        if (orderType == OrderType.EXPRESS) {
            map.put("_do", "api_express");
            map.put("_op", "order_refund_data");
            map.put("m", "dy_express");
        }
        map.put("order_id", "" + itemMap.get("id"));

        HttpTask.launchGet(mContext, map,(response)->{
                JsonObject data = response.getAsJsonObject("data");

                Intent it = new Intent(mContext, RefundActivity.class);
                if (orderType == OrderType.EXPRESS) {
                    it = new Intent(mContext, ExpressRefundActivity.class);
                }

                it.putExtra("detail", data.toString());

                mContext.startActivity(it);
        });
    }

    /**
     * Requests payment parameters for order_id and hands the data member, as text, to the app's
     * WeChat payment routine.
     */
    public void wxPay(IPayProc proc, String order_id) {
        if (proc == null) {
            return;
        }
        Map<String, String> map = myApp.getReqParams("api_intercity_v3", "wxPay");
        map.put("order_id", order_id);

        HttpTask.launchGet(mContext, map,(res)->{
                // act stays null when the presenter was built with a non-Activity Context.
                Activity act = null;
                if (mContext instanceof Activity) {
                    act = (Activity) mContext;
                }

                myApp.toWxPay(act, proc, "" + res.get("data"));
        });
    }
}
