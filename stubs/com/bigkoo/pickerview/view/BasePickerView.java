// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which is not served on Maven
// Central: a bottom popup (a dialog) holding either the caller's custom layout or a plain
// title row with cancel and confirm above the choices.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.PickerOptions;

public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions options;
    protected final Dialog dialog;
    protected final View rootView;
    /** The choices of the plain layout (of a custom layout: its optionspicker area, in an options picker). */
    protected LinearLayout optionsContainer;

    protected BasePickerView(PickerOptions options) {
        this.context = options.context;
        this.options = options;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        // As the library does, a custom layout is used only with a listener that binds it.
        if (options.layoutRes != 0 && options.customListener != null) {
            rootView = LayoutInflater.from(context).inflate(options.layoutRes, null);
            options.customListener.customLayout(rootView);
        } else {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(options.bgColor);
            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(options.titleBgColor);
            bar.addView(button(options.cancelText, options.cancelColor, v -> dismiss()));
            TextView title = button(options.titleText, options.titleColor, null);
            title.setGravity(Gravity.CENTER);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(button(options.submitText, options.submitColor, v -> {
                returnData();
                dismiss();
            }));
            root.addView(bar);
            optionsContainer = new LinearLayout(context);
            optionsContainer.setOrientation(LinearLayout.VERTICAL);
            root.addView(optionsContainer);
            rootView = root;
        }
        dialog.setContentView(rootView);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView button(String text, int color, View.OnClickListener click) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setPadding(32, 24, 32, 24);
        if (click != null) tv.setOnClickListener(click);
        return tv;
    }

    /** Hands the current choice to the select listener. */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public BasePickerView setOnDismissListener(com.bigkoo.pickerview.listener.OnDismissListener listener) {
        dialog.setOnDismissListener(d -> listener.onDismiss(this));
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
