/*
 * Turns order actions into screen launches: each method builds an Intent against the Context given
 * at construction and starts the target screen. The Intent carries an order number, a detail-tab
 * index, a trimmed JSON copy of the order, or data fetched from the server. Only the health-code
 * path calls the network first, and it opens its screen only from the success callback.
 */
package cn.quadavan.customer.intercity2.Presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.activity.CommentNewActivity;
import cn.quadavan.customer.intercity2.activity.OrderDetailNewActivity;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServicesOld;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.ui.health_code.UploadHealthCodeActivity;
import cn.quadavan.customer.ui.mine.ComplainActivity;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class OrderPresenterNew {

    /**
     * Used both to build every Intent and to start it, so it must be a Context that can start
     * activities.
     */
    private Context mContext;
    private MyApplication myApp;
    private IntercityServices services;
    /**
     * Private, so every presenter gets a Context; the public constructor casts the application
     * context to MyApplication, which throws ClassCastException under any other application class.
     */
    private OrderPresenterNew(){}
    public OrderPresenterNew(Context context){
        this.mContext = context;
        myApp = (MyApplication) context.getApplicationContext();
        services = RetrofitUtils.createApi(IntercityServices.class, "https://intercity-api.example/");
    }

    /**
     * item must be non-null; its "fragmentOrder" value, when present, must be a String or the
     * cast fails. The value defaults to "0" when the key is missing.
     */
    public void goToDetail(String id, Map<String,Object> item,String oper) {
        Intent itt = new Intent(mContext, OrderDetailNewActivity.class);
        itt.putExtra("orderNum", id);
        String fragmentOrder = "0";
        if(item.get("fragmentOrder")!=null)fragmentOrder = (String) item.get("fragmentOrder");
        itt.putExtra("fragmentOrder",fragmentOrder);
        // The "operation" extra is added only for a non-null, non-empty oper, so the detail screen
        // sees no such key otherwise.
        if(!TextUtils.isEmpty(oper))itt.putExtra("operation",oper);
        mContext.startActivity(itt);
    }

    public void goToComment(String orderNo) {
        Intent it = new Intent(mContext, CommentNewActivity.class);
        it.putExtra("orderNo",orderNo);
        mContext.startActivity(it);
    }

    public void goToComplaint(Map<String,Object> orderInfo) {
        // The map is converted to a JsonObject and its "_data" entry is dropped before the rest is
        // sent as a JSON string under "detail".
        JsonObject order = GsonHelper.fromObject(orderInfo);
        order.remove("_data");
        Intent it = new Intent(mContext, ComplainActivity.class);
        it.putExtra("detail",order.toString());
        mContext.startActivity(it);
    }

    public void goToUploadHealthCode(String id) {
        // Starts from the application's request parameters, adds the order number, and sends the
        // whole map as one JSON object.
        Map<String,String> ps = myApp.getReqParams();
        ps.put("order_no", id);
        IntercityServicesOld service = RetrofitUtils.createApi(IntercityServicesOld.class, "https://intercity-api.example/");
        // The request runs on the io scheduler and its callback on the Android main thread, where
        // success can start an activity.
        service.getHealthCodeListByNewSys("api_intercity_v4", "getHealthCodeListByNewSys",  GsonHelper.fromObject(ps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> state) {
                        Intent it = new Intent(mContext, UploadHealthCodeActivity.class);
                        // The server's data object is passed on as a JSON string, and isNew is
                        // always true on this path.
                        it.putExtra("data",state.getData().toString());
                        it.putExtra("isNew", true);
                        mContext.startActivity(it);
                    }
                });
    }
}
