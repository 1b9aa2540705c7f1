/*
 * Shows a fare breakdown (start fare, day and night per-kilometre and per-minute rates, peak, up,
 * low-speed and other charges) parsed from a JSON string in the launching Intent's "data" extra.
 * onCreate inflates the layout, binds every TextView in initView, then fills them once in
 * initData. That order matters because initData writes to the fields that initView assigns. The
 * back key finishes the screen.
 */
package cn.quadavan.customer.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.quadavan.customer.BaseActivity;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;

import org.json.JSONObject;

/**
 * Shows the fare rules passed in as JSON via the "data" extra.
 */
public class OrderFareRuleActivity extends BaseActivity {

	// 起步价
	private TextView tvStartFare;
	
	// 里程费 info
	private TextView tvMileDay;
	/**
	 * The *Str views hold time-window labels, and the mileage and minute rows reuse the same
	 * day_str and night_str values.
	 */
	private TextView tvMileDayStr;
	private TextView tvMileNight;
	private TextView tvMileNightStr;
	
	// 时长费 info
	private TextView tvMinDay;
	private TextView tvMinDayStr;
	private TextView tvMinNight;
	private TextView tvMinNightStr;
	
	// 高峰加价
	private TextView tvPeakFare;
	private TextView tvMorningPeakTxt;
	private TextView tvEveningPeakTxt;
	private TextView tvOtherPeakTxt;
	
	private TextView tvUpFare;
	private TextView tvUpTxt;
	
	// 低速费用
	private TextView tvLowSpeedMinFare;
	private TextView tvLowSpeedMinTxt;
	
	// 其他费用
	private TextView tvOtherFare;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setView(R.layout.activity_order_fare_rule);
		
		setTitle("计费规则");
		
		initView();
		initData(getIntent());
	}
	
	private void initView() {
		
		tvStartFare = (TextView) findViewById(R.id.tvStartFare);
		tvMileDay = (TextView) findViewById(R.id.tvMileDay);
		tvMileDayStr = (TextView) findViewById(R.id.tvMileDayStr);
		tvMileNight = (TextView) findViewById(R.id.tvMileNight);
		tvMileNightStr = (TextView) findViewById(R.id.tvMileNightStr);
		tvMinDay = (TextView) findViewById(R.id.tvMinDay);
		tvMinDayStr = (TextView) findViewById(R.id.tvMinDayStr);
		tvMinNight = (TextView) findViewById(R.id.tvMinNight);
		tvMinNightStr = (TextView) findViewById(R.id.tvMinNightStr);
		tvPeakFare = (TextView) findViewById(R.id.tvPeakFare);
		tvMorningPeakTxt = (TextView) findViewById(R.id.tvMorningPeakTxt);
		tvEveningPeakTxt = (TextView) findViewById(R.id.tvEveningPeakTxt);
		tvOtherPeakTxt = (TextView) findViewById(R.id.tvOtherPeakTxt);
		tvUpFare = (TextView) findViewById(R.id.tvUpFare);
		tvUpTxt = (TextView) findViewById(R.id.tvUpTxt);
		tvLowSpeedMinFare = (TextView) findViewById(R.id.tvLowSpeedMinFare);
		tvLowSpeedMinTxt = (TextView) findViewById(R.id.tvLowSpeedMinTxt);
		tvOtherFare = (TextView) findViewById(R.id.tvOtherFare);
	}
	
	private void initData(Intent intent) {
		
		String data = intent.getStringExtra("data");
		// With no data the views keep whatever text the layout defines, since no setText below
		// runs.
		if (MyHelper.isEmpty(data)) {
			return;
		}
		
		JSONObject json;
		try {
			// Malformed JSON is logged and also leaves the layout text untouched. Parsing finishes
			// before any setText, so no view is ever filled from half-parsed input.
			json = new JSONObject(data);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		
		// optString returns an empty string for a missing key, so a missing start_fare shows just
		// " 元" instead of throwing.
		tvStartFare.setText(json.optString("start_fare") + " 元");
		
		tvMileDay.setText(json.optString("unit_price_per_mile") + "元 / 公里");
		tvMileDayStr.setText(json.optString("day_str"));
		tvMileNight.setText(json.optString("night_price_per_mile") + "元 / 公里");
		tvMileNightStr.setText(json.optString("night_str"));
		
		tvMinDay.setText(json.optString("unit_price_per_minute") + "元 / 分钟");
		tvMinDayStr.setText(json.optString("day_str"));
		tvMinNight.setText(json.optString("night_price_per_minute") + "元 / 分钟");
		tvMinNightStr.setText(json.optString("night_str"));
		
		// Peak, up and low-speed values are shown as additions with a "+" prefix, so
		// peak_unit_price "0.5" displays as "+0.5元 / 公里".
		tvPeakFare.setText("+" + json.optString("peak_unit_price") + "元 / 公里");
		tvMorningPeakTxt.setText(json.optString("morning_peak_str"));
		tvEveningPeakTxt.setText(json.optString("evening_peak_str"));
		tvOtherPeakTxt.setText(json.optString("other_peak_str"));
		
		tvUpFare.setText("+" + json.optString("up_price") + "元 / 公里");
		tvUpTxt.setText(json.optString("up_str"));
		
		tvLowSpeedMinFare.setText("+" + json.optString("low_speed_price_minute") + "元 / 分钟");
		tvLowSpeedMinTxt.setText(json.optString("low_speed_str"));
		
		tvOtherFare.setText(json.optString("other_price") + " 元");
		
	}
	
	/**
	 * The back key finishes the activity and consumes the event. Every other key goes to the
	 * default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
