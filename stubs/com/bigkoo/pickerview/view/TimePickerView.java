// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which is not served on Maven
// Central: a date picker; the plain layout shows the date, and confirm hands it to the
// listener (kept within the range when one is set).
package com.bigkoo.pickerview.view;

import android.widget.TextView;

import com.bigkoo.pickerview.builder.PickerOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private Calendar date;

    public TimePickerView(PickerOptions options) {
        super(options);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        Calendar d = (Calendar) date.clone();
        if (options.startDate != null && d.before(options.startDate)) d = (Calendar) options.startDate.clone();
        if (options.endDate != null && d.after(options.endDate)) d = (Calendar) options.endDate.clone();
        this.date = d;
        if (optionsContainer != null) {
            optionsContainer.removeAllViews();
            TextView tv = new TextView(context);
            tv.setPadding(32, 24, 32, 24);
            tv.setText(new SimpleDateFormat(options.type[3] ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA).format(d.getTime()));
            optionsContainer.addView(tv);
        }
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date.getTime(), rootView);
        }
    }
}
