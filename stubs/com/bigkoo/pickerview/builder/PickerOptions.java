// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which is not served on Maven
// Central: the settings a builder collects for its picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * One builder fills one instance, and the picker it builds reads that same object rather than a
 * copy.
 */
public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean outSideCancelable = true;
    public String titleText = "", submitText = "确定", cancelText = "取消";
    public int titleColor = Color.BLACK, submitColor = Color.BLUE, cancelColor = Color.BLUE;
    public int titleBgColor = Color.WHITE, bgColor = Color.WHITE;
    public int option1, option2, option3;
    public Calendar date, startDate, endDate;
    public boolean[] type = {true, true, true, false, false, false};

    PickerOptions(Context context) {
        this.context = context;
    }
}
