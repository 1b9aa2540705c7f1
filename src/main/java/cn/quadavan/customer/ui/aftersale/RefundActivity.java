/*
 * Lets the user request either a full refund or a partial refund of chosen seats for one order,
 * shows the fee for that choice and submits it. Full-refund data comes from the "detail" intent
 * extra. Partial-refund data is fetched on first use and cached in refundPart. changeRefundType
 * rebuilds the inherited detailMap from the active JSON plus its order_info. In partial mode,
 * calcPartRefund recomputes seat money and fees from refundSeatCodes whenever a seat toggles.
 * refund validates the seat choice, confirms the fee, sends submitRefundPart or submitRefund, and
 * opens the order list on success.
 */
package cn.quadavan.customer.ui.aftersale;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.lbsapi.util.CommonUtil;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.DialogUtil;
import cn.quadavan.customer.util.MoneyUtil;
import cn.quadavan.customer.util.NumUtil;

import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class RefundActivity extends TopBarActivity {
    private final String
        PRO_TYPE = "_refundType"
    ,   REFUND_PART = "部分退款"
    ;

    /**
     * Seat codes ticked for a partial refund; cleared on every change of refund type.
     */
    private final Set<String> refundSeatCodes = new HashSet<>();
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.refund_reason)
    TextView refundReason;
    @BindView(R.id.describe)
    EditText describe;

    /**
     * Parsed from the intent in init; it also supplies the refund reason list.
     */
    private JsonObject refundAll;
    /**
     * Stays null until the first refundPartData request succeeds, and is reused afterwards.
     */
    private JsonObject refundPart;

    private OptionsPickerView typeOptions;
    private ArrayList<String> options1Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_refund);
        ButterKnife.bind(this);
        setTopBarTitle("退款");
        showSpitGap();
        hideSpitLine();
        init();
    }

    private void init() {

        refundAll = GsonHelper.fromObject(getIntent().getStringExtra("detail"));
        changeRefundType("全部退款");
    }

    /**
     * The first switch to partial refund only starts the fetch, whose callback calls back in once
     * refundPart is set. Otherwise the seat grid is redrawn when refundPart exists, and detailMap
     * is replaced by the chosen JSON tagged with PRO_TYPE. order_info's fields are then flattened
     * on top, overriding same-named keys.
     */
    private void changeRefundType(String type) {
        if(REFUND_PART.equals(type) && refundPart == null){
            refundPartData();
            return;
        }

        refundSeatCodes.clear();
        if(refundPart != null) loadSeats();
        detailMap.clear();
        detailMap.put(PRO_TYPE, type);
        detailMap.putAll(GsonHelper.toMap(REFUND_PART.equals(type) ? refundPart : refundAll));
        // detailMap's order_info value must be a JsonObject, or this cast throws
        // ClassCastException.
        detailMap.putAll(GsonHelper.toMap((JsonObject) detailMap.get("order_info")));
        calcPartRefund();

        rebindDetail();
    }

    /**
     * Lays seats out two per row. Each even index inflates a new refund_seat_row with every cell
     * hidden, then cell i % 2 of the last row is filled and shown. With three seats, row one holds
     * seats 0 and 1; row two shows seat 2 and leaves its second cell invisible.
     */
    private void loadSeats() {
        TableLayout tl = findViewById(R.id.tlSeats);
        tl.removeAllViews();
        // A tap flips the seat's membership in refundSeatCodes, keyed by its seat_code tag. It
        // also swaps the icon glyph and colour of the cell's first child, then recomputes the
        // amounts.
        View.OnClickListener listener = v -> {
            String seat_code = "" + v.getTag();
            boolean isChecked = refundSeatCodes.contains(seat_code);
            TextView fiv = (TextView) ((ViewGroup) v).getChildAt(0);
            fiv.setText(Html.fromHtml(isChecked ? "&#xe690;" : "&#xe661;"));
            fiv.setTextColor(getResources().getColor(isChecked ? R.color.ml_text_grey : R.color.ml_text_blue));
            if(isChecked)
                refundSeatCodes.remove(seat_code);
            else
                refundSeatCodes.add(seat_code);
            calcPartRefund();
        };

        JsonArray arr = refundPart.getAsJsonArray("order_item_list");
        int l = arr.size();
        String name,money;
        for(int i = 0; i < l; i++){
            JsonElement ele = arr.get(i);
            if(i % 2 == 0){
                ViewGroup vg = (ViewGroup) View.inflate(this, R.layout.refund_seat_row, null);
                tl.addView(vg);
                Stream.range(0, vg.getChildCount()).forEach(p -> vg.getChildAt(p).setVisibility(View.INVISIBLE));
            }

            ViewGroup row = (ViewGroup) tl.getChildAt(tl.getChildCount() - 1);
            ViewGroup seatVG = (ViewGroup) row.getChildAt(i % 2);
            seatVG.setTag(GsonHelper.joAsString(ele, "seat_code"));
            seatVG.setVisibility(View.VISIBLE);
            seatVG.setOnClickListener(listener);
            TextView tv = (TextView) seatVG.getChildAt(1);
            name = GsonHelper.joAsString(ele, "item_name");
            money = GsonHelper.joAsString(ele, "actual_pay_money");
            String passenger_name = GsonHelper.joAsString(ele, "passenger_name");
            // Text reads item_name, then "(passenger_name)" only when a name is present, then " ¥"
            // and the paid amount.
            if(!TextUtils.isEmpty(passenger_name)) passenger_name = "(" + passenger_name + ")";
            tv.setText(name + passenger_name + " ¥" + money);
        }
    }

    /**
     * Runs only in partial mode. Sums actual_pay_money and privilege_money of the ticked seats as
     * integers via MoneyUtil. The fee is seat money × refund_scheme_rate × vip_rate, truncated by
     * intValue, and the actual refund is seat money minus the fee. For example, a seat sum of
     * 10000 with rates 0.1 and 1 gives a fee of 1000 and a refund of 9000 in that integer unit.
     */
    private void calcPartRefund(){
        if(!"部分退款".equals(detailMap.get(PRO_TYPE))) return;

        int seatsMoney = 0;
        int order_credit = 0;

        for(JsonElement ele : refundPart.getAsJsonArray("order_item_list")){
            String seat_code = GsonHelper.joAsString(ele, "seat_code");
            if(!refundSeatCodes.contains(seat_code)) continue;

            String actual_pay_money = GsonHelper.joAsString(ele, "actual_pay_money");
            String privilege_money = GsonHelper.joAsString(ele, "privilege_money");

            seatsMoney += MoneyUtil.getMoneyS2I(actual_pay_money);
            order_credit += MoneyUtil.getMoneyS2I(privilege_money);
        }


        int privilege_scheme = NumUtil.getInt(detailMap.get("privilege_scheme"));
        BigDecimal refund_scheme_rate = GsonHelper.joAsBigDecimal(refundPart, "refund_scheme_rate");
        BigDecimal vip_rate = GsonHelper.joAsBigDecimal(refundPart, "vip_refund_rate.vip_rate");
        final BigDecimal refund_fee = BigDecimal.valueOf(seatsMoney).multiply(refund_scheme_rate).multiply(vip_rate);
        // order_credit is overwritten only when privilege_scheme is 2; otherwise the loaded value
        // stays.
        if(privilege_scheme == 2)
            detailMap.put("order_credit", MoneyUtil.getMoneyI2S(order_credit));
        detailMap.put("_seats_money", MoneyUtil.getMoneyI2S(seatsMoney));
        detailMap.put("refund_fee", MoneyUtil.getMoneyI2S(refund_fee.intValue()));
        detailMap.put("actual_refund_fee", MoneyUtil.getMoneyI2S(seatsMoney - refund_fee.intValue()));
        // The raw rate is kept for the fee breakdown dialog.
        detailMap.put("refund_percent", "" + refund_scheme_rate);
        rebindDetail();
    }

    /**
     * Fetches partial-refund data for the order id and sets is_show_all_refund_btn to "1". It then
     * switches to partial mode and draws the seat grid.
     */
    private void refundPartData() {
        Map<String, String> map = getMyApp().getReqParams("api_intercity_v3", "refundPartData");
        map.put("order_id", "" + detailMap.get("id"));

        HttpTask.launchGet(this, map, response -> {
            refundPart = response.getAsJsonObject("data");
            refundPart.addProperty("is_show_all_refund_btn", "1");
            changeRefundType(REFUND_PART);
            loadSeats();
        });
    }


    /**
     * Shows the fee as base * rate * VIP rate = fee. The base is the ticked seats' money in
     * partial mode and order_pay_money otherwise. Confirm opens the refund rules.
     */
    private void showServiceFeeDlg() {
        final Dialog dlg = DialogUtil.createDlg(this, R.layout.dlg_refund_service_fee);
        dlg.findViewById(R.id.btnCancel).setOnClickListener(v -> dlg.dismiss());
        dlg.findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            CommonUtil.goToRefundRule(this);
            dlg.dismiss();
        });
        TextView tv = dlg.findViewById(R.id.tvContent);
        tv.setText(String.format("%1$s * %2$s * %3$s = %4$s",
                detailMap.get(REFUND_PART.equals(detailMap.get(PRO_TYPE)) ? "_seats_money" : "order_pay_money"),
                detailMap.get("refund_percent"),
                GsonHelper.getMapValue(detailMap, "vip_refund_rate.vip_rate"),
                detailMap.get("refund_fee")));
        dlg.show();
    }

    /**
     * A partial refund needs at least one seat and fewer than all seats; choosing every seat is
     * sent back to the full-refund button. The fee confirmation uses the refund_fee and
     * actual_refund_fee values currently in detailMap.
     */
    private void refund(){
        final boolean isPart = REFUND_PART.equals(detailMap.get(PRO_TYPE));
        if(isPart){
            if(refundSeatCodes.isEmpty()) {
                DialogUtil.showConfirmDlg(this, "请选择要退款的座位", null);
                return;
            }

            JsonArray arr = refundPart.getAsJsonArray("order_item_list");
            if(arr.size() == refundSeatCodes.size()) {
                DialogUtil.showConfirmDlg(this, "请点击下方“全部退款”按钮，退款全部座位", null);
                return;
            }
        }

        final CharSequence remark = Html.fromHtml("此操作将收取手续费<font color='#FB6E52'>" + detailMap.get("refund_fee") + "元</font>，实退<font color='#FB6E52'>" + detailMap.get("actual_refund_fee") + "元</font>，确认退款吗？");
        DialogUtil.showCancelConfirmDlg(this, remark, v -> {
            Map<String, String> map;
            if (isPart) {
                map = getMyApp().getReqParams("api_intercity_v3", "submitRefundPart");
                // Partial refunds send the ticked seat codes comma-joined, in the set's iteration
                // order.
                map.put("refund_seat_codes", StringUtils.join(refundSeatCodes, ","));
            } else {
                map = getMyApp().getReqParams("api_intercity_v4", "submitRefund");
                // For a full refund, the remark is the picked reason, or the typed description
                // when the reason is 其他. If the relevant text is empty, no remark is sent.
                if (!TextUtils.isEmpty(refundReason.getText().toString())){
                    if (refundReason.getText().toString().equals("其他")){
                        if (!TextUtils.isEmpty(describe.getText().toString()))
                            map.put("remark",  describe.getText().toString());
                    }else
                        map.put("remark", refundReason.getText().toString());
                }
            }

            map.put("order_id", "" + detailMap.get("id"));
            // refund_scheme comes from whichever JSON the current refund type loaded into
            // detailMap.
            map.put("refund_scheme", "" + detailMap.get("refund_scheme"));
            HttpTask.launchGet(this, map, response -> {
                String msg = GsonHelper.joAsString(response, "msg");
                // Once the server message is acknowledged, the order list opens on its refunded
                // tab with a refresh flag, and this screen closes.
                DialogUtil.showConfirmDlg(this, msg, v1 -> {
                    Intent it = new Intent(this, NavFunctionsActivity.class);
                    it.putExtra("navName", "订单");
                    it.putExtra("tabName", "已退款");
                    it.putExtra("tabType", "长途网约车");
                    it.putExtra("isNeedRefresh", true);
                    startActivity(it);
                    finish();
                });
            });
        });
    }

    @Override
    public void onClick(View view) {
        // The fast-click guard covers every case here, including the base class's handling in
        // default.
        if(ButtonUtils.isFastDoubleClick()) return;

        switch (view.getId()) {
            case R.id.ll_refund_reason:
                refundReason();
                break;
            case R.id.tvRefundRule:
                CommonUtil.goToRefundRule(this);
                break;
            case R.id.tvRefundAll:
            case R.id.tvRefundPart:
                changeRefundType(view.getId() == R.id.tvRefundPart ? REFUND_PART : "全部退款");
                break;
            case R.id.tvDetail:
                showServiceFeeDlg();
                break;
            case R.id.tvConfirmRefund:
                refund();
                break;
            default:
                super.onClick(view);
        }
    }
    /**
     * Builds a single-column picker from refundAll's refund_reason_list plus a trailing 其他 entry;
     * choosing 其他 reveals the free-text area llOther. A new picker is built on every call.
     */
    public void refundReason(){

        options1Items.clear();
        for (JsonElement item : refundAll.getAsJsonArray("refund_reason_list")){
            options1Items.add(item.getAsString());
        }
        options1Items.add("其他");
        typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                refundReason.setText(options1Items.get(options1));
                if (refundReason.getText().toString().equals("其他"))
                    llOther.setVisibility(View.VISIBLE);
                else
                    llOther.setVisibility(View.GONE);
            }
        }).setLayoutRes(R.layout.dialog_select_idcode_type, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView sure = (TextView) v.findViewById(R.id.sure);
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the current selection to onOptionsSelect before the
                        // picker is dismissed.
                        typeOptions.returnData();
                        typeOptions.dismiss();
                    }
                });
                v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeOptions.dismiss();
                    }
                });
            }
        }).setOutSideCancelable(true).build();
        typeOptions.setNPicker(options1Items,null,null);
        typeOptions.show();
    }
}
