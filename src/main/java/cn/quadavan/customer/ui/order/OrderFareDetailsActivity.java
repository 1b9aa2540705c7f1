/*
 * Shows the fare breakdown for one trip. It reads the trip figures passed in the intent, asks the
 * server to compute the fare for them, then fills the screen from the answer. queryFareDetails
 * stores the returned amounts, totals, units and labels in fields. showCostDetails, called from
 * that response callback, writes them into the views and hides each line whose amount is not above
 * zero. A separate button fetches the fare rules for the same area code and opens
 * OrderFareRuleActivity with them.
 */
package cn.quadavan.customer.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.R.ViewId;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.NumUtil;

import java.util.Map;

import org.json.JSONObject;

public class OrderFareDetailsActivity extends TopBarActivity {

    private LinearLayout llUp, llOther, llLowSpeedMin, llMile, llMin, llPeak;
    private TextView tvSumFare, tvStartFare, tvUpFare, tvOtherFare, tvLowSpeedMinFare,
            tvMileFare, tvMinFare, tvPeakFare;
    private TextView tvUpTxt, tvLowSpeedMinTxt, tvMileTxt, tvMinTxt, tvPeakTxt;


    /**
     * Read from the intent. It selects the label "应支付" when true and "预计支付" when false.
     */
    private boolean isShouldPay = false;
    private MyApplication myApp;
    private TextView tvPayStr;
    /**
     * Fare amounts as strings exactly as the server returns them. optString turns a missing key
     * into an empty string.
     */
    private String sumFare, startFare, otherFare, mileFare, minFare, upFare, peakFare, lowSpeedMinFare;
    /**
     * Per-line total, unit and label, substituted into the placeholders of the matching text
     * views.
     */
    private String mileTotal, minTotal, upTotal, peakTotal, lowSpeedMinTotal;
    private String mileUnit, minUnit, upUnit, peakUnit, lowSpeedMinUnit;
    private String mileTxt, minTxt, upTxt, peakTxt, lowSpeedMinTxt;
    /**
     * Area code from the intent, empty when absent. It is sent with both the fare calculation and
     * the fare-rule request.
     */
    private String curAdCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application instance supplies the shared request parameters for both requests.
        myApp = (MyApplication) getApplicationContext();
        setContentView(R.layout.activity_order_fare_details);
        setTopBarTitle("费用明细");
        showSpitLine();
        hideSpitGap();
        initView();
        loadData(getIntent());
    }

    private void initView() {
        llMile = findViewById(ViewId.llMile);
        llMin = findViewById(ViewId.llMin);
        llPeak = findViewById(ViewId.llPeak);
        llUp = findViewById(ViewId.llUp);
        llLowSpeedMin = findViewById(ViewId.llLowSpeedMin);
        llOther = findViewById(ViewId.llOther);

        tvSumFare = findViewById(ViewId.tvSumFare);
        tvStartFare = findViewById(ViewId.tvStartFare);
        tvMileFare = findViewById(ViewId.tvMileFare);
        tvMileTxt = findViewById(ViewId.tvMileTxt);
        tvMinFare = findViewById(ViewId.tvMinFare);
        tvMinTxt = findViewById(ViewId.tvMinTxt);
        tvUpFare = findViewById(ViewId.tvUpFare);
        tvUpTxt = findViewById(ViewId.tvUpTxt);
        tvPeakFare = findViewById(ViewId.tvPeakFare);
        tvPeakTxt = findViewById(ViewId.tvPeakTxt);
        tvLowSpeedMinFare = findViewById(ViewId.tvLowSpeedMinFare);
        tvLowSpeedMinTxt = findViewById(ViewId.tvLowSpeedMinTxt);
        tvOtherFare = findViewById(ViewId.tvOtherFare);
        tvPayStr = findViewById(ViewId.tvPayStr);

        Button btnFareRule = findViewById(ViewId.btnFareRule);
        btnFareRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryFareRule();
            }
        });
    }

    private void loadData(Intent i) {
        // Precondition: the starting intent carries a Bundle under "data". Mile and min default to
        // 0 when absent.
        Bundle b = i.getBundleExtra("data");
        isShouldPay = b.getBoolean("is_should_pay");
        curAdCode = b.getString("ad_code", "");
        double mile = b.getDouble("mile", 0);
        double min = b.getDouble("min", 0);
        String startTime = b.getString("start_time");
        queryFareDetails(mile, min, startTime);
    }

    public void queryFareDetails(double mile, double min, String startTime) {
        Map<String, String> params = myApp.getReqParams(
                "api_customer_city", "calc_fare");
        params.put("ad_code", curAdCode);
        params.put("mile", "" + mile);
        params.put("min", "" + min); // 行程实际分钟
        // Low-speed minutes are always sent as 0.
        params.put("low_speed_min", "0");
        params.put("start_time", startTime);

        HttpTask.launchPost(this, params,
                res -> {
                    // The data element is re-parsed as an org.json object so optString can read
                    // each field, giving empty strings for missing keys.
                    JSONObject obj = new JSONObject(res.get("data").toString());
                    sumFare = obj.optString("sum_fare");
                    startFare = obj.optString("start_fare");
                    otherFare = obj.optString("other_fare");
                    mileFare = obj.optString("mile_fare");
                    minFare = obj.optString("min_fare");
                    upFare = obj.optString("up_fare");
                    peakFare = obj.optString("peak_fare");
                    lowSpeedMinFare = obj.optString("low_speed_min_fare");

                    mileTotal = obj.optString("mile_total");
                    minTotal = obj.optString("min_total");
                    upTotal = obj.optString("up_total");
                    peakTotal = obj.optString("peak_total");
                    lowSpeedMinTotal = obj.optString("low_speed_min_total");

                    mileUnit = obj.optString("mile_unit");
                    minUnit = obj.optString("min_unit");
                    upUnit = obj.optString("up_unit");
                    peakUnit = obj.optString("peak_unit");
                    lowSpeedMinUnit = obj.optString("low_speed_min_unit");

                    mileTxt = obj.optString("mile_txt");
                    minTxt = obj.optString("min_txt");
                    upTxt = obj.optString("up_txt");
                    peakTxt = obj.optString("peak_txt");
                    lowSpeedMinTxt = obj.optString("low_speed_min_txt");
                    // The starting-fare label is set straight from start_txt; every other label
                    // goes through showCostDetails.
                    TextView tvStartTxt = findViewById(ViewId.tvStartTxt);
                    tvStartTxt.setText(obj.optString("start_txt"));
                    showCostDetails();
                });
    }

    private void showCostDetails() {
        if (isShouldPay) {
            tvPayStr.setText("应支付");
        } else {
            tvPayStr.setText("预计支付");
        }

        // The total is shown with no unit suffix; the other amounts get " 元".
        tvSumFare.setText("" + sumFare);
        tvStartFare.setText(startFare + " 元");

        // Each optional line shows only when NumUtil.getDouble of its amount is above 0. Its
        // label's layout text is a template: #TXT, #UNIT and #TOTAL are replaced, so "#TXT
        // #TOTAL#UNIT" with 里程费, 12.5 and 公里 becomes "里程费 12.5公里". The template is overwritten, so
        // only the first fill substitutes.
        if (NumUtil.getDouble(mileFare) > 0) {
            tvMileFare.setText(mileFare + " 元");
            String _mileTxt = tvMileTxt.getText().toString();
            tvMileTxt.setText(_mileTxt.replace("#TXT", mileTxt)
                    .replace("#UNIT", mileUnit).replace("#TOTAL", mileTotal));
            llMile.setVisibility(View.VISIBLE);
            tvMileTxt.setVisibility(View.VISIBLE);
        } else {
            llMile.setVisibility(View.GONE);
            tvMileTxt.setVisibility(View.GONE);
        }

        // Time charge, using the same rule and template handling as the mileage line.
        if (NumUtil.getDouble(minFare) > 0) {
            tvMinFare.setText(minFare + " 元");
            String _minTxt = tvMinTxt.getText().toString();
            tvMinTxt.setText(_minTxt.replace("#TXT", minTxt)
                    .replace("#UNIT", minUnit).replace("#TOTAL", minTotal));
            llMin.setVisibility(View.VISIBLE);
            tvMinTxt.setVisibility(View.VISIBLE);
        } else {
            llMin.setVisibility(View.GONE);
            tvMinTxt.setVisibility(View.GONE);
        }

        // Same rule and template handling, for the up fare.
        if (NumUtil.getDouble(upFare) > 0) {
            tvUpFare.setText(upFare + " 元");
            String _upTxt = tvUpTxt.getText().toString();
            tvUpTxt.setText(_upTxt.replace("#TXT", upTxt)
                    .replace("#UNIT", upUnit).replace("#TOTAL", upTotal));
            llUp.setVisibility(View.VISIBLE);
            tvUpTxt.setVisibility(View.VISIBLE);
        } else {
            llUp.setVisibility(View.GONE);
            tvUpTxt.setVisibility(View.GONE);
        }

        // Same rule and template handling, for the peak fare.
        if (NumUtil.getDouble(peakFare) > 0) {
            tvPeakFare.setText(peakFare + " 元");
            String _peakTxt = tvPeakTxt.getText().toString();
            tvPeakTxt.setText(_peakTxt.replace("#TXT", peakTxt)
                    .replace("#UNIT", peakUnit).replace("#TOTAL", peakTotal));
            llPeak.setVisibility(View.VISIBLE);
            tvPeakTxt.setVisibility(View.VISIBLE);
        } else {
            llPeak.setVisibility(View.GONE);
            tvPeakTxt.setVisibility(View.GONE);
        }

        // Same rule and template handling, for the low-speed minutes fare.
        if (NumUtil.getDouble(lowSpeedMinFare) > 0) {
            tvLowSpeedMinFare.setText(lowSpeedMinFare + " 元");
            String _lowSpeedMinTxt = tvLowSpeedMinTxt.getText().toString();
            tvLowSpeedMinTxt.setText(_lowSpeedMinTxt.replace("#TXT", lowSpeedMinTxt)
                    .replace("#UNIT", lowSpeedMinUnit).replace("#TOTAL", lowSpeedMinTotal));
            llLowSpeedMin.setVisibility(View.VISIBLE);
            tvLowSpeedMinTxt.setVisibility(View.VISIBLE);
        } else {
            llLowSpeedMin.setVisibility(View.GONE);
            tvLowSpeedMinTxt.setVisibility(View.GONE);
        }

        // The other fare has no label template; only its row is shown or hidden.
        if (NumUtil.getDouble(otherFare) > 0) {
            tvOtherFare.setText(otherFare + " 元");
            llOther.setVisibility(View.VISIBLE);
        } else {
            llOther.setVisibility(View.GONE);
        }
    }

    private void queryFareRule() {
        // Fare rules are requested for the same area code as the calculation. The raw data JSON is
        // passed on as a string extra.
        Map<String, String> params = myApp.getReqParams("api_customer_city", "get_fare_rule");
        params.put("ad_code", curAdCode);

        HttpTask.launchPost(this, params, res -> {
            Intent i = new Intent(this, OrderFareRuleActivity.class);
            i.putExtra("data", res.get("data").toString());
            startActivity(i);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
