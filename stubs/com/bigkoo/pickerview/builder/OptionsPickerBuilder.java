// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which is not served on Maven
// Central: collects an options picker's settings.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Most setters here return the builder and store nothing: isDialog, both setCyclic forms,
 * isCenterLabel, isRestoreItem, the text sizes and line spacing. The library applies these to its
 * picker. Only the custom layout, cancel on outside tap, the first selection, the texts and the
 * colours reach PickerOptions and so the built picker.
 */
public class OptionsPickerBuilder {
    private final PickerOptions o;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o = new PickerOptions(context);
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) { o.layoutRes = res; o.customListener = listener; return this; }
    public OptionsPickerBuilder isDialog(boolean isDialog) { return this; }
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { o.outSideCancelable = cancelable; return this; }
    public OptionsPickerBuilder setSelectOptions(int option1) { o.option1 = option1; return this; }
    public OptionsPickerBuilder setSelectOptions(int option1, int option2) { o.option1 = option1; o.option2 = option2; return this; }
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) { o.option1 = option1; o.option2 = option2; o.option3 = option3; return this; }
    public OptionsPickerBuilder setCyclic(boolean c1) { return this; }
    public OptionsPickerBuilder setCyclic(boolean c1, boolean c2, boolean c3) { return this; }
    public OptionsPickerBuilder isCenterLabel(boolean center) { return this; }
    public OptionsPickerBuilder isRestoreItem(boolean restore) { return this; }
    public OptionsPickerBuilder setContentTextSize(int size) { return this; }
    public OptionsPickerBuilder setSubCalSize(int size) { return this; }
    public OptionsPickerBuilder setTitleSize(int size) { return this; }
    public OptionsPickerBuilder setLineSpacingMultiplier(float m) { return this; }
    public OptionsPickerBuilder setTitleText(String text) { o.titleText = text; return this; }
    public OptionsPickerBuilder setSubmitText(String text) { o.submitText = text; return this; }
    public OptionsPickerBuilder setCancelText(String text) { o.cancelText = text; return this; }
    public OptionsPickerBuilder setTitleColor(int color) { o.titleColor = color; return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { o.submitColor = color; return this; }
    public OptionsPickerBuilder setCancelColor(int color) { o.cancelColor = color; return this; }
    public OptionsPickerBuilder setTitleBgColor(int color) { o.titleBgColor = color; return this; }
    public OptionsPickerBuilder setBgColor(int color) { o.bgColor = color; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<T>(o);
    }
}
