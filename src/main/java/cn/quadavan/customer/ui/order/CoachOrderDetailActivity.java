/*
 * Shows one coach order received as JSON in the "detail" intent extra. loadDetail merges the
 * top-level, arrange_info and order_info fields into detailMap and adds derived display times and
 * a supplier count. It then refills the supplier list, seat rows and passenger rows and calls
 * rebindDetail. After a successful payment started by presenter.wxPay, the IPayProc callbacks
 * fetch the order again and rerun loadDetail. The predicted-trip pop is built once in init from
 * the first data, and its steps depend on arrange_info.pick_up_type. onClick sends the action
 * buttons to OrderPresenter, passing detailMap or fields read from data.
 */
package cn.quadavan.customer.ui.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.intercity2.adapter.SupplierInfoAdapter;
import cn.quadavan.customer.intercity2.bean.SupplierInfo;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.ui.order.presenter.OrderPresenter;
import cn.quadavan.customer.ui.task.TripGuideActivity;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.DateUtil;
import cn.quadavan.customer.util.DialogUtil;
import cn.quadavan.customer.util.NumUtil;
import cn.quadavan.customer.util.ScreenUtil;

import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
public class CoachOrderDetailActivity extends TopBarActivity implements IPayProc {


    private OrderPresenter presenter;

    /**
     * Current order JSON. init parses it from the extra, and reQueryDetail replaces it with the
     * server's "data" object.
     */
    private JsonObject data;

    private TimePickerView pvPredictTravel;

    @BindView(R.id.supplier_rv)
    RecyclerView supplierRv;

    /**
     * The adapter holds this same list instance, so loadDetail refills it in place instead of
     * reassigning it.
     */
    private List<SupplierInfo> supplierInfos = new ArrayList<>();

    private SupplierInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindContentView(R.layout.activity_order_detail);

        ButterKnife.bind(this);

        showSpitLine();
        hideSpitGap();

        setTopBarTitle("订单详情");

        // The adapter must exist before init runs, because loadDetail calls notifyDataSetChanged
        // on it.
        supplierRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SupplierInfoAdapter(this, supplierInfos);
        supplierRv.setAdapter(adapter);

        init();
    }

    private void init() {
        presenter = new OrderPresenter(this);
        // Any later access to data assumes the "detail" extra holds a JSON object.
        data = GsonHelper.fromJson(getIntent().getStringExtra("detail"), JsonObject.class);

        loadDetail();

        initPredictTravelPop();
    }

    private void loadDetail() {
        // Later putAll calls overwrite equal keys from earlier ones. order_info values therefore
        // win over arrange_info values, and those win over top-level values.
        detailMap.putAll(GsonHelper.toMap(data, true));
        detailMap.putAll(GsonHelper.toMap(data.getAsJsonObject("arrange_info")));
        detailMap.putAll(GsonHelper.toMap(data.getAsJsonObject("order_info")));

        int take_minutes_early = GsonHelper.joAsInt(data, "arrange_info.take_minutes_early");
        // Shifts the start time in seconds back by the early pick-up minutes. Example: 36000 with
        // take_minutes_early 30 gives 36000 - 1800 = 34200.
        long start_time = NumUtil.getLong(detailMap.get("start_time")) - take_minutes_early * 60;
        // The section label comes from the shifted time, so it matches the pick-up time shown in
        // _start_time.
        String section = DateUtil.secondsS2Section("" + start_time);
        // _end_time below takes its own section from the unshifted start_time, the run time.
        detailMap.put("_start_time", DateUtil.secondsS2S("" + start_time, "yyyy-MM-dd(" + section + ")HH:mm"));

        String date = GsonHelper.joAsString(data, "arrange_info.run_time.date");
        String time = GsonHelper.joAsString(data, "arrange_info.run_time.time");
        long run_seconds = NumUtil.getLong(detailMap.get("start_time"));
        Calendar runCal = Calendar.getInstance();
        // Seconds become milliseconds for Calendar. The year is taken in the device's default time
        // zone.
        runCal.setTimeInMillis(run_seconds * 1000L);
        detailMap.put("_year", runCal.get(Calendar.YEAR));
        // The year comes from the unshifted start_time, prefixed to run_time.date as built
        // here. Example: "12-31" and "18:00" give "<run year>-12-31(section)18:00".
        detailMap.put("_end_time", detailMap.get("_year") + "-" + date + "(" + DateUtil.secondsS2Section("" + run_seconds) + ")" + time);

        // getAsJsonArray returns null when "supplier" is absent. In that case supplier_index
        // becomes 0.
        if (data.getAsJsonArray("supplier") != null) {
            detailMap.put("supplier_index", data.getAsJsonArray("supplier").size());
            // Clearing and then adding keeps the adapter's list reference valid, so
            // notifyDataSetChanged shows the new suppliers.
            supplierInfos.clear();
            supplierInfos.addAll(GsonHelper.fromJson(data.getAsJsonArray("supplier").toString(), new TypeToken<ArrayList<SupplierInfo>>() {
            }));
        } else {
            detailMap.put("supplier_index", 0);
        }
        adapter.notifyDataSetChanged();

        loadSeats();

        loadPassengers();

        rebindDetail();
    }

    private void reQueryDetail(String order_id) {
        // Parameters come from getReqParams for api_intercity_v4 and getOrderDetail, with order_id
        // added. On a response, data is replaced and loadDetail redraws every section.
        Map<String, String> map = getMyApp().getReqParams("api_intercity_v4", "getOrderDetail");
        map.put("order_id", order_id);
        HttpTask.launchPost(this, map, res -> {
            data = res.getAsJsonObject("data");
            loadDetail();
        });
    }

    private void loadSeats() {
        // 显示座位
        ViewGroup llSeats = findViewById(R.id.llSeats);
        // Clearing first stops rows from stacking when loadDetail runs again after reQueryDetail.
        llSeats.removeAllViews();
        for (JsonElement ele : data.getAsJsonArray("seat_list")) {
            View v = View.inflate(this, R.layout.order_detail_seat, null);

            // 显示儿童票
            View rcrChild = v.findViewById(R.id.rcChild);
            String is_child_ticket = GsonHelper.joAsString(ele, "is_child_ticket");
            // Only the exact string "1" shows the child-ticket marker. A missing value or any
            // other value hides it.
            rcrChild.setVisibility("1".equals(is_child_ticket) ? View.VISIBLE : View.GONE);

            TextView tvName = v.findViewById(R.id.tvName);
            TextView tvAmount = v.findViewById(R.id.tvAmount);

            tvName.setText(GsonHelper.joAsString(ele, "item_name"));
            tvAmount.setText(GsonHelper.joAsString(ele, "origin_money") + "元");
            llSeats.addView(v);
        }
    }

    private void loadPassengers() {
        ViewGroup llPassengers = findViewById(R.id.llPassengers);
        llPassengers.removeAllViews();

        // These resource values are read in pixels. Setting the text size with COMPLEX_UNIT_PX
        // keeps the size from being scaled a second time.
        int pb = getResources().getDimensionPixelSize(R.dimen.h2);
        int ts = getResources().getDimensionPixelSize(R.dimen.ts26);
        int color = getResources().getColor(R.color.ml_text_black);

        JsonArray passenger_list = data.getAsJsonArray("passenger_list");
        int l = passenger_list.size();
        for (int i = 0; i < l; i++) {
            JsonElement ele = passenger_list.get(i);
            String name = GsonHelper.joAsString(ele, "user_name");
            String id_card = GsonHelper.joAsString(ele, "id_card");
            TextView tv = new TextView(this);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ts);
            tv.setTextColor(color);
            tv.setText(name + "(" + MyHelper.fuzzID(id_card, 6, 0) + ")");
            // Bottom padding goes on every row except the last, so it only spaces rows apart. With
            // 3 passengers, rows 0 and 1 are padded.
            if (i != l - 1) {
                tv.setPadding(0, 0, 0, pb);
            }
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            llPassengers.addView(tv, -1, -2);
        }
    }

    private void initPredictTravelPop() {
        // When pick_up_type is 2, the list has five steps, including the transfer step, and uses
        // the shuttle pick-up wording. Any other value gives four steps. A value of 3 also rewords
        // the arrival step as a transfer to a shuttle.
        int pickUpType = GsonHelper.joAsInt(data, "arrange_info.pick_up_type");
        String car_park_name = GsonHelper.joAsString(data, "arrange_info.car_park_name");
        String start_address = GsonHelper.joAsString(data, "arrange_info.start_address");
        String end_address = GsonHelper.joAsString(data, "arrange_info.end_address");

        List<Map<String, String>> steps = new ArrayList<>();
        //1、开始接人
        Map<String, String> stepJR = new HashMap<>();
        stepJR.put("name", "开始接人");
        if (pickUpType == 2) {
            stepJR.put("hint", "昆明市内的摆渡司机联系您确认上车位置，并出发接您至【星途车场(" + car_park_name+")】");
        } else {
            stepJR.put("hint", String.format("【%1$s】城际商务车联系您确认上车位置，并出发去接您", start_address));
        }
        // getTravelTime reads arrange_info.start_time.date and arrange_info.start_time.time as
        // strings.
        stepJR.put("date", getTravelTime("start_time", "date"));
        stepJR.put("time", getTravelTime("start_time", "time") + "左右");
        steps.add(stepJR);

        //2、到达车场，换乘城际商务车
        Map<String, String> stepDY = new HashMap<>();
        stepDY.put("name", "到达星途车场，换乘城际商务车");
        stepDY.put("hint", "到达【星途车场(" + car_park_name + ")】，按预订的座位换乘城际商务车");
        stepDY.put("date", getTravelTime("to_station_time", "date"));
        stepDY.put("time", getTravelTime("to_station_time", "time") + "左右");
        // The transfer step is always built but is added to steps only when pick_up_type is 2.
        if (pickUpType == 2) {
            steps.add(stepDY);
        }

        //3、发车，开始出发
        Map<String, String> stepCF = new HashMap<>();
        stepCF.put("name", pickUpType == 2 ? "开始出发" : "接齐全部客人，开始出发");
        if (pickUpType == 2) {
            stepCF.put("hint", String.format("出发时间已到，城际商务车出发驶向目的城市【%1$s】", end_address));
        } else {
            stepCF.put("hint", String.format("城际商务车司机接齐本行程时间全部客人，到达发车时间，出发驶向目的城市【%1$s】", end_address));
        }
        stepCF.put("date", getTravelTime("run_time", "date"));
        // The departure time is shown without the "左右" (about) suffix that the other steps get.
        stepCF.put("time", getTravelTime("run_time", "time"));
        steps.add(stepCF);

        //4、到达目的城市
        Map<String, String> stepDD = new HashMap<>();
        stepDD.put("name", pickUpType == 3 ? "到达星途车场，换乘摆渡车" : "到达目的城市");
        if (pickUpType == 3) {
            stepDD.put("hint", "城际商务车到达昆明【星途车场(" + car_park_name + ")】，按目的地不同方向，换乘昆明市内写出所有安排的摆渡专车");
        } else {
            stepDD.put("hint", String.format("城际商务车到达目的城市【%1$s】，城际商务车会直接送您到下车地点", end_address));
        }
        stepDD.put("date", getTravelTime("plan_arrival_time", "date"));
        stepDD.put("time", getTravelTime("plan_arrival_time", "time") + "左右");
        steps.add(stepDD);

        //5、到达下车地点
        Map<String, String> stepJS = new HashMap<>();
        stepJS.put("name", "到达下车地点");
        stepJS.put("hint", "到达下车地点，行程结束");
        stepJS.put("date", getTravelTime("end_time", "date"));
        stepJS.put("time", getTravelTime("end_time", "time") + "左右");
        steps.add(stepJS);


        // The picker builder is used only for its custom layout and pop behaviour, and its
        // listener is null. The lambda captures steps, so a later reQueryDetail does not change
        // this pop's rows.
        pvPredictTravel = new TimePickerBuilder(this, null)
                .setLayoutRes(R.layout.base_pop_root, v -> {
                    ViewGroup flContent = v.findViewById(R.id.flContent);
                    View pView = View.inflate(this, R.layout.pop_predict_travel, null);

                    //关闭按钮
                    pView.findViewById(R.id.fivClose).setOnClickListener(l -> pvPredictTravel.dismiss());

                    ViewGroup ll = pView.findViewById(R.id.ll);
                    ll.removeAllViews();
                    Stream.of(steps).forEach(p -> {
                        View row = View.inflate(this, R.layout.predict_travel_row, null);
                        MyHelper.setText(p.get("name"), row, R.id.tvStep);
                        MyHelper.setText(p.get("hint"), row, R.id.tvStepInfo);
                        MyHelper.setText(p.get("date"), row, R.id.tvDate);
                        MyHelper.setText(p.get("time"), row, R.id.tvTime);
                        ll.addView(row);
                    });

                    flContent.addView(pView);

                    View vNav = v.findViewById(R.id.vNav);
                    ViewGroup.LayoutParams lp = vNav.getLayoutParams();
                    // The bottom spacer is sized to the virtual navigation bar height, so the rows
                    // stay above that bar.
                    lp.height = ScreenUtil.getVirtualNavigationBarHeight(this);
                })
                .isDialog(false)
                .build();
    }

    /**
     * 获取行程的出发时间的字符串
     */
    private String getStartTime(String style) {
        long time = GsonHelper.joAsLong(data, "arrange_info.run_time");
        long take_minutes_early = GsonHelper.joAsLong(data, "arrange_info.take_minutes_early");
        return DateUtil.secondsS2S("" + (time - 60L * take_minutes_early * 1000L), style);
    }

    /**
     * 获取行程的时间
     *
     * @param property
     * @param dt       date 或 time
     */
    private String getTravelTime(String property, String dt) {
        // Builds the path arrange_info.<property>.<dt>. Example: ("end_time", "time") reads
        // arrange_info.end_time.time.
        return GsonHelper.joAsString(data, String.format("arrange_info.%1$s.%2$s", property, dt));
    }

    private void callDriver(String mobile, String type) {
        // Confirming the dialog calls MyHelper.callMobile with the given number. The type word is
        // inserted into the question.
        Dialog dlg = DialogUtil.createCancelConfirmDlg(this, "是否呼叫" + type + "司机？", v -> MyHelper.callMobile(this, mobile));
        dlg.setCanceledOnTouchOutside(true);
        ((TextView) dlg.findViewById(R.id.btnConfirm)).setText("拨打");
        dlg.show();
    }

    @Override
    public void paySuccess(String orderId) {
        toastMsg("支付成功");
        // 导航至【订单】，并且刷新
        Intent it = new Intent(this, NavFunctionsActivity.class);
        it.putExtra("navName", "订单");
        it.putExtra("isNeedRefresh", true);
        startActivity(it);
        // RESULT_OK reaches the caller when this activity finishes. The re-query then reloads the
        // paid order here.
        setResult(RESULT_OK);
        reQueryDetail(orderId);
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
        // Taps that come too quickly after the previous one are dropped, so a double tap cannot
        // start two payments or two screens.
        if (ButtonUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tvUploadHealthCode://上传健康码
                presenter.goToUploadHealthCode(detailMap);
                break;
            case R.id.tvPay://立即支付
                // The order id is read at tap time, so it reflects the latest data after a
                // re-query.
                String order_id = GsonHelper.joAsString(data, "order_info.id");
                presenter.wxPay(this, order_id);
                break;
            case R.id.tvModifyAddress://修改地址
                presenter.goToModifyAddress(detailMap);
                break;
            case R.id.tvChange://改签
                presenter.goToChange(detailMap);
                break;
            case R.id.tvRefund://退票
                presenter.goToRefund(detailMap);
                break;
            case R.id.tvComplain://投诉
                presenter.goToComplaint(detailMap);
                break;
            case R.id.tvComment://评价
                presenter.goToComment("" + detailMap.get("order_no"));
                break;
            case R.id.llPredictTravel://预测行程
                pvPredictTravel.show();
                break;
            case R.id.llPassengerNotice: //旅客须知
                startActivity(new Intent(this, TripGuideActivity.class));
                break;
            case R.id.fivKMDriverMobile://接送地司机电话
                // String concatenation turns a missing key into the text "null" before it is
                // dialed.
                String mobile = "" + detailMap.get("km_driver_mobile");
                callDriver(mobile, "接送");
                break;
            case R.id.fivDriverMobile://城际司机电话
                mobile = "" + detailMap.get("driver_mobile");
                callDriver(mobile, "城际");
                break;
            default:
                // Any other view id is passed on to the superclass onClick.
                super.onClick(view);
        }
    }
}
