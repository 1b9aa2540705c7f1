/*
 * Lets the rider pick a pickup time between two bounds read as epoch seconds from detailMap, using
 * a dialog of five dependent wheels for year, month, day, hour and minute. Changing a wheel calls
 * wheelTime, which clamps the chosen prefix to the start bound, asks DateUtil for the allowed
 * range of the next field up to the end bound, refills that wheel and cascades downward.
 * Confirming the dialog stores the choice as "yyyy-MM-dd HH:mm" under "_end_pick_up_time". The
 * top-right button returns that string as the activity result, or the formatted end bound if
 * nothing was picked.
 */
package cn.quadavan.customer.ui.intercity.coach;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.R.ViewId;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.DateUtil;
import cn.quadavan.customer.util.NumUtil;
import cn.quadavan.customer.util.ScreenUtil;

import com.annimon.stream.Stream;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * @Description:选择上车时间界面
 */
public class ChoosePickUpTimeActivity extends TopBarActivity {

	private TimePickerView pvTime;
	private WheelView wvYear;
	private WheelView wvMonth;

	private WheelView wvDay;
	private WheelView wvHour;
	private WheelView wvMinute;
	/**
	 * cStart and cEnd hold the allowed window; wheelTime reads both on every wheel change, so init
	 * sets them before initTimePicker builds the wheels.
	 */
	private Calendar cStart;
	private Calendar cEnd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindContentView(R.layout.activity_choose_pick_up_time);

		setTopBarTitle("选择接你的时间");
		showSpitLine();
		hideSpitGap();
		init();
	}

	private void init() {

		TextView fivTopLeft = (TextView) findViewById(ViewId.fivTopLeft);
		fivTopLeft.setTextSize(ScreenUtil.px2sp(ChoosePickUpTimeActivity.this,
				getResources().getDimensionPixelOffset(R.dimen.ts28)));
		fivTopLeft.setTextColor(getResources().getColor(R.color.ml_text_grey));
		TextView fivTopRight = (TextView) findViewById(ViewId.fivTopRight);
		fivTopRight.setTextColor(getResources().getColor(
				R.color.ml_text_orange2));
		// 文字设置 颜色 设置
		fivTopRight
				.setTextSize(ScreenUtil.px2sp(ChoosePickUpTimeActivity.this,
						getResources().getDimensionPixelOffset(R.dimen.ts28)));

		fivTopLeft.setText("取消");
		fivTopRight.setText("确定");
		showTopRightIcon();

		// The bounds are stored in seconds, hence the multiplication by 1000 when they are turned
		// into calendars.
		long start = NumUtil.getLong(detailMap.get("begin_pick_up_time"));
		long end = NumUtil.getLong(detailMap.get("end_pick_up_time"));

		cStart = Calendar.getInstance();
		cStart.setTimeInMillis(start * 1000);
		cEnd = Calendar.getInstance();
		cEnd.setTimeInMillis(end * 1000);

		// The end bound is passed twice, as the range end and as the initially selected date.
		initTimePicker(cStart, cEnd, cEnd);
	}

	private void initTimePicker(Calendar start, Calendar end, Calendar sel) {
		int ts = ScreenUtil.px2sp(ChoosePickUpTimeActivity.this, getResources()
				.getDimensionPixelOffset(R.dimen.ts30));
		pvTime = new TimePickerBuilder(ChoosePickUpTimeActivity.this, null)
				.setLayoutRes(R.layout.pop_choose_pick_time, v -> {
					v.findViewById(ViewId.tvDone).setOnClickListener(l -> {
						pvTime.dismiss();
					});
					// On confirm, the wheels' current values are formatted and stored under
					// "_end_pick_up_time", then rebindDetail refreshes the page; onClick later
					// returns that stored string.
					v.findViewById(ViewId.tvDone).setOnClickListener(l -> {
						pvTime.dismiss();
						detailMap.put("_end_pick_up_time", DateFormatUtils
								.format(getPickedTime(), "yyyy-MM-dd HH:mm"));

						rebindDetail();
					});

					wvYear = (WheelView) v.findViewById(ViewId.wvYear);
					wvMonth = (WheelView) v.findViewById(ViewId.wvMonth);
					wvDay = (WheelView) v.findViewById(ViewId.wvDay);
					wvHour = (WheelView) v.findViewById(ViewId.wvHour);
					wvMinute = (WheelView) v.findViewById(ViewId.wvMinute);

					Stream.of(wvYear, wvMonth, wvDay, wvHour, wvMinute)
							.forEach(p -> {
								p.setCyclic(false);
								p.setTextSize(ts);
								p.setLineSpacingMultiplier(2);
								p.setBackgroundResource(R.color.ml_bg_light_grey);
							});

					// Each of the first four wheels refreshes the wheels below it; the minute
					// wheel has no listener because no wheel depends on it.
					wvYear.setOnItemSelectedListener(index -> {
						wheelTime(Calendar.YEAR);
					});
					wvMonth.setOnItemSelectedListener(index -> {
						wheelTime(Calendar.MONTH);
					});
					wvDay.setOnItemSelectedListener(index -> {
						wheelTime(Calendar.DATE);
					});
					wvHour.setOnItemSelectedListener(index -> {
						wheelTime(Calendar.HOUR_OF_DAY);
					});

					// Only the year wheel gets a fixed range here; wheelTime(YEAR) then fills
					// month, day, hour and minute in turn from the start and end bounds.
					wvYear.setAdapter(new NumericWheelAdapter(start
							.get(Calendar.YEAR), end.get(Calendar.YEAR)));

					wheelTime(Calendar.YEAR);
				}).isCenterLabel(false).setContentTextSize(ts).isDialog(true)
				.setGravity(Gravity.CENTER).setLineSpacingMultiplier(2)
				.setRangDate(start, end).setDate(sel).isCyclic(false)
				.setTextXOffset(0, 0, 0, 0, 0, 0)
				.setType(new boolean[] { true, true, true, false, false, false })
				.setLabel("", "", "", "", "", "").isDialog(false).build();
	}

	// 根据当前选中的字段刷新下一级滚轮
	private void wheelTime(int field) {
		// Precondition: field is one of the first four entries of fields, since MINUTE would make
		// fieldIndex + 1 run past the arrays; this is why the recursion stops after HOUR_OF_DAY.
		Map<String, Integer> time = getWheelTime();
		int[] fields = new int[] { Calendar.YEAR, Calendar.MONTH,
				Calendar.DATE, Calendar.HOUR_OF_DAY, Calendar.MINUTE };
		// 月要-1处理
		int[] values = new int[] { time.get("年"), time.get("月") - 1,
				time.get("日"), time.get("时"), time.get("分") };
		WheelView[] wvs = new WheelView[] { wvYear, wvMonth, wvDay, wvHour,
				wvMinute };

		int fieldIndex = ArrayUtils.indexOf(fields, field);

		// temp starts at year 0, January 1, 00:00:00 and takes only the fields up to and including
		// the changed one, so lower fields sit at their minimum when compared with cStart.
		Calendar temp = Calendar.getInstance();
		temp.set(0, 0, 1, 0, 0, 0);
		for (int i = 0; i <= fieldIndex; i++) {
			temp.set(fields[i], values[i]);
		}
		// If that prefix falls before the start bound, the start itself is used, so the next wheel
		// cannot offer values earlier than cStart.
		if (cStart.compareTo(temp) > 0) {
			temp.setTimeInMillis(cStart.getTimeInMillis());
		}

		int nextField = fields[fieldIndex + 1];
		// Only the first and last entries of the returned list are used, as an inclusive range for
		// the next wheel.
		List<Integer> nextValues = DateUtil.timeFieldRange(temp, cEnd,
				nextField);
		WheelView wv = wvs[fieldIndex + 1];
		// An empty range leaves the next wheel as it was and stops the cascade.
		if (!nextValues.isEmpty()) {
			// Calendar months are 0-based while the wheel shows 1-based months. For example, a
			// returned month range of 2 to 11 becomes wheel values 3 to 12; other fields are used
			// as returned.
			int from = nextValues.get(0) + (nextField == Calendar.MONTH ? 1 : 0);
			int to = nextValues.get(nextValues.size() - 1)
					+ (nextField != Calendar.MONTH ? 0 : 1);
			wv.setAdapter(new NumericWheelAdapter(from, to));
			// The value the next wheel showed before the refill is kept if it still lies in the
			// new range. For example, day 15 in a range of 1 to 30 becomes item 14; otherwise the
			// wheel jumps to its first item.
			int cur = values[fieldIndex + 1]
					+ (nextField == Calendar.MONTH ? 1 : 0);
			if (isBetween(cur, from, to)) {
				wv.setCurrentItem(cur - from);
			} else {
				wv.setCurrentItem(0);
			}

			if (field != Calendar.HOUR_OF_DAY) {
				wheelTime(nextField);
			}
		}
	}

	/**
	 * Inclusive at both ends.
	 */
	private boolean isBetween(int src, int start, int end) {
		return src >= start && src <= end;
	}

	/**
	 * 获取滚轮上指定的时间
	 * 
	 * @return
	 */
	private Map<String, Integer> getWheelTime() {
		// Keys are the Chinese labels for year, month, day, hour and minute, and month is returned
		// 1-based as shown on the wheel. Wheels without an adapter yet count as month 1, day 1,
		// hour 0 and minute 0. The year wheel is read unconditionally, so its adapter must be set
		// first.
		Map<String, Integer> map = new HashMap<>();

		map.put("年", NumUtil.getInt(wvYear.getAdapter()
				.getItem(wvYear.getCurrentItem()).toString()));
		map.put("月", wvMonth.getAdapter() == null ? 1 : NumUtil.getInt(wvMonth
				.getAdapter().getItem(wvMonth.getCurrentItem()).toString()));
		map.put("日", wvDay.getAdapter() == null ? 1 : NumUtil.getInt(wvDay
				.getAdapter().getItem(wvDay.getCurrentItem()).toString()));
		map.put("时", wvHour.getAdapter() == null ? 0 : NumUtil.getInt(wvHour
				.getAdapter().getItem(wvHour.getCurrentItem()).toString()));
		map.put("分", wvMinute.getAdapter() == null ? 0 : NumUtil
				.getInt(wvMinute.getAdapter()
						.getItem(wvMinute.getCurrentItem()).toString()));

		return map;
	}

	/**
	 * 获取用户选择的时间
	 * 
	 * @return
	 */
	private Calendar getPickedTime() {
		Map<String, Integer> time = getWheelTime();
		// Starting from the current instant means the result's seconds and milliseconds come from
		// now; only year through minute are overwritten, with month converted back to 0-based.
		Calendar now = Calendar.getInstance();
		now.set(Calendar.YEAR, time.get("年"));
		now.set(Calendar.MONTH, time.get("月") - 1);
		now.set(Calendar.DATE, time.get("日"));
		now.set(Calendar.HOUR_OF_DAY, time.get("时"));
		now.set(Calendar.MINUTE, time.get("分"));
		return now;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case ViewId.fivTopRight:
			String time;
			// The null check comes first because "" + null would give the text "null" rather than
			// an empty string.
			if (detailMap.get("_end_pick_up_time") == null) {
				time = "";
			} else {
				time = "" + detailMap.get("_end_pick_up_time");
			}
			if (TextUtils.isEmpty(time)) {
				// Nothing picked yet, so the end bound is used, formatted with the same pattern as
				// a picked time.
				time = DateUtil.secondsS2S(
						"" + detailMap.get("end_pick_up_time"),
						"yyyy-MM-dd HH:mm");
			}
			Intent it = new Intent();
			it.putExtra("custom_pick_up_time", time);
			setResult(RESULT_OK, it);
			finish();
			break;
		case ViewId.tvRow1:
			pvTime.show();
			break;
		// 使用建议上车时间
		case ViewId.tvUseAdviceTime:

			// Stores the end bound, formatted like a picked time, under the same key the dialog
			// writes, then refreshes the page.
			time = DateUtil.secondsS2S("" + detailMap.get("end_pick_up_time"),
					"yyyy-MM-dd HH:mm");
			detailMap.put("_end_pick_up_time", time);

			rebindDetail();
			break;
		default:
			super.onClick(view);
			break;
		}

	}
}
