/*
 * Shows a charter order, passed in as JSON under the "detail" extra, and handles its actions.
 * loadDetail merges the top-level fields and the order_info object into detailMap, rebinds the
 * layout, and then rebuilds the sub-order section of table tl: two rows for each entry of
 * sub_order_list, placed after trCarInfo. Payment goes through presenter.wxPay with this activity
 * as the IPayProc callback. On success it opens the orders tab, sets RESULT_OK and fetches the
 * order again, so the same loadDetail path redraws the screen.
 */
package cn.quadavan.customer.ui.intercity.charter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.ui.order.presenter.OrderPresenter;
import cn.quadavan.customer.util.ButtonUtils;

import com.annimon.stream.Stream;
import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

public class CharterDetailActivity extends TopBarActivity implements IPayProc {

    private OrderPresenter presenter;
    private JsonObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindContentView(R.layout.activity_charter_detail);
        showSpitLine();
        showTopRightIcon();
        hideSpitGap();
        setTopBarTitle("订单详情");

        this.init();
    }

    private void init(){
        presenter=new OrderPresenter(this);


        data = GsonHelper.fromJson(getIntent().getStringExtra("detail"), JsonObject.class);

        this.loadDetail();
    }

    private void loadDetail(){
        detailMap.putAll(GsonHelper.toMap(data, true));
        // Keys in order_info replace any top-level keys with the same name, because they are
        // merged second.
        detailMap.putAll(GsonHelper.toMap(data.getAsJsonObject("order_info")));

        this.rebindDetail();

        this.loadSubOrders();
    }

    private void loadSubOrders(){
        TableLayout tl=findViewById(R.id.tl);

        ArrayList<View> views=new ArrayList<>();
        // Views whose content description contains "子订单" are found and removed.
        tl.findViewsWithText(views,"子订单", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Stream.of(views).forEach(p->tl.removeView(p));

        View v=this.findViewById(R.id.trCarInfo);
        // get() throws if trCarInfo is not a direct child of tl. For example, with 10 children and
        // trCarInfo at index 3, removeViews(4, 6) clears indexes 4 to 9, which is why repeated
        // loads do not duplicate rows.
        int index=Stream.range(0,tl.getChildCount()).filter(p->tl.getChildAt(p)==v).findFirst().get();
        // drop all rows after the car info row before re-adding the sub orders
        tl.removeViews(index+1,tl.getChildCount()-index-1);


        JsonArray arr=data.getAsJsonArray("sub_order_list");
        // The sub-order count is stored for binding as _carsCount.
        detailMap.put("_carsCount",arr.size());

        int l=arr.size();
        for (int i = 0; i < l; i++) {
            JsonObject order = arr.get(i).getAsJsonObject();
            // Each sub-order adds a car row (type 0) and then a driver row (type 1). For 3
            // sub-orders that is 6 rows, and only the last driver row skips the bottom separator.
            View tr1= this.addSubOrderRow(i,order,0, i==l-1);
            tl.addView(tr1);

            View tr2= this.addSubOrderRow(i,order,1, i==l-1);
            tl.addView(tr2);
        }
    }

    private View addSubOrderRow(int index,JsonObject order,int type,boolean isLast){
        TableRow tr=(TableRow)View.inflate(this,R.layout.charter_car_type_item,null);

        TextView tvLabel=tr.findViewById(R.id.tvLabel);
        TextView tvDriverName=tr.findViewById(R.id.tvDriverName);
        TextView tvDriverMobile=tr.findViewById(R.id.tvDriverMobile);
        // The mobile number appears only on the driver row.
        tvDriverMobile.setVisibility(type==0?View.GONE:View.VISIBLE);

        if(type==0){
            tvLabel.setText("车辆"+(index+1));
            ((LinearLayout.LayoutParams)tvDriverName.getLayoutParams()).weight=1;
            // Reads the car_type_name field of the sub-order.
            tvDriverName.setText(GsonHelper.joAsString(order,"car_type_name"));
        }else{
            tvLabel.setText("司机信息");
            // The driver line combines driver_name with the plate number in brackets.
            tvDriverName.setText(GsonHelper.joAsString(order,"driver_name")+"("+GsonHelper.joAsString(order,"car_license_plate_num")+")");
            tvDriverMobile.setText(GsonHelper.joAsString(order,"driver_mobile"));
            tr.setPadding(0,(int)getResDimension(R.dimen.h1dot5),0,(int)getResDimension(R.dimen.h2dot2));

            if(!isLast){
                tr.setBackgroundResource(R.drawable.bottom_stroke05_light_grey);
            }
        }
        return tr;
    }

    private void reQueryDetail(String order_id){
        // The refreshed response replaces data, and loadDetail then rebuilds detailMap and the
        // sub-order rows from it.
        Map<String, String> map = getMyApp().getReqParams("api_rent_car", "order_detail");
        map.put("m", "dy_rent_car");
        map.put("order_id", order_id);
        HttpTask.launchPost(this,map,res->{
            data = res.getAsJsonObject("data");
            this.loadDetail();
        });
    }

    @Override
    public void paySuccess(String orderId) {
        toastMsg("支付成功");
        Intent it = new Intent(this, NavFunctionsActivity.class);
        it.putExtra("navName", "订单");
        it.putExtra("isNeedRefresh", true);
        startActivity(it);
        // RESULT_OK is set before the detail is fetched again, so the caller is told the order
        // changed even if the refresh fails.
        this.setResult(RESULT_OK);

        this.reQueryDetail(orderId);
    }

    @Override
    public void payFail(String msg) {
        toastMsg("支付失败，请重试");
    }

    @Override
    public void payCancel() {
        toastMsg("支付已取消");
    }

    @Override
    public void onClick(View view) {
        // A second tap that comes too quickly is dropped, so a payment, deletion or call is not
        // started twice.
        if (ButtonUtils.isFastDoubleClick()) return;

        switch (view.getId()){
            case R.id.fivTopRight:
                callHotLine();
                break;
            case R.id.llKMDriverMobile:
                // The stored value is turned into a string by concatenation before dialling.
                String mobile = "" + detailMap.get("driver_mobile");
                MyHelper.callMobile(this,mobile);
                break;
            case R.id.tvComment:
                presenter.goToComment(""+detailMap.get("order_no"));
                break;
            case R.id.tvComplain:
                presenter.goToComplaint(detailMap);
                break;
            case R.id.tvDel:
                // After a successful deletion the orders tab is opened with a refresh flag,
                // RESULT_OK is set, and this screen closes.
                presenter.delOrder(""+detailMap.get("id"),(r)->{
                    Intent it = new Intent(this, NavFunctionsActivity.class);
                    it.putExtra("navName", "订单");
                    it.putExtra("isNeedRefresh", true);
                    startActivity(it);
                    this.setResult(RESULT_OK);
                    this.finish();
                });
                break;
            case R.id.tvPay:
                // The order id passed to payment comes from the order_info part of data.
                String order_id=GsonHelper.joAsString(data,"order_info.id");
                presenter.wxPay(this, order_id);
                break;
            default:
                super.onClick(view);
                break;
        }
    }
}
