/*
 * Builds the app's dialogs from one factory. createDlg inflates a layout into a dialog with the
 * push theme, sets it to 88% of screen width and gives it an in/out animation. The other builders
 * start from it with dlg_type11 and toggle its top bar, edit box, divider lines and two buttons to
 * make cancel/confirm, single-button, titled and edit-text variants. Methods named show display
 * the dialog before returning it, while create methods leave showing to the caller. Each confirm
 * handler dismisses the dialog first and then runs the optional listener.
 */
package cn.quadavan.customer.util;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

/**
 * Dialog工廠
 */
public class DialogUtil {

    /**
     * Builds the cancel/confirm dialog and shows it at once, without handing the Dialog back to
     * the caller.
     */
    public static void showCancelConfirmDlg(Context context, CharSequence content, View.OnClickListener l) {
        createCancelConfirmDlg(context, content, l).show();
    }

    private DialogUtil() {
    }

    public static Dialog createCancelConfirmDlg(Context context, CharSequence content, View.OnClickListener l) {
        Dialog dlg = createDlg(context, R.layout.dlg_type11);
        // Overrides the outside-touch cancel that createDlg turns on, so only the buttons close
        // this dialog.
        dlg.setCanceledOnTouchOutside(false);
        dlg.findViewById(R.id.rlTop).setVisibility(View.GONE);
        dlg.findViewById(R.id.etContent).setVisibility(View.GONE);
        TextView tvContent = dlg.findViewById(R.id.tvContent);
        tvContent.setText(content);
        dlg.findViewById(R.id.btnCancel).setOnClickListener(v -> dlg.dismiss());
        TextView btnConfirm = dlg.findViewById(R.id.btnConfirm);
        btnConfirm.setTextColor(context.getResources().getColor(R.color.ml_text_blue));
        btnConfirm.setText("确定");
        // The dialog is dismissed before the listener runs. A null listener makes this a plain
        // close button.
        btnConfirm.setOnClickListener(v -> {
            dlg.dismiss();
            if (l != null) {
                l.onClick(v);
            }
        });
        return dlg;
    }
    public static Dialog createEditTextDlg(Context context , String title) {
        // Reuses the cancel/confirm dialog with a null listener, so confirm only dismisses until
        // the caller sets its own click listener, for example one that reads etContent. The title
        // is shown as the bold tvContent text.
        Dialog dlg = createCancelConfirmDlg(context, title, null);
        dlg.findViewById(R.id.rlTop).setVisibility(View.GONE);
        dlg.findViewById(R.id.vSpitLine1).setVisibility(View.INVISIBLE);
        dlg.findViewById(R.id.vSpitLine2).setVisibility(View.GONE);
        dlg.findViewById(R.id.etContent).setVisibility(View.VISIBLE);
        TextView tvContent =  dlg.findViewById(R.id.tvContent);
        tvContent.getPaint().setFakeBoldText(true);
        TextView btnCancel = dlg.findViewById(R.id.btnCancel);
        TextView btnConfirm = dlg.findViewById(R.id.btnConfirm);
        // Replaces the cancel listener from createCancelConfirmDlg with the same dismiss
        // behaviour.
        btnCancel.setOnClickListener(l -> dlg.dismiss());
        btnCancel.setTextColor(context.getResources().getColor(R.color.ml_text_blue2));
        btnConfirm.setTextColor(context.getResources().getColor(android.R.color.white));
        btnCancel.setBackgroundResource(R.drawable.press_light_blue);
        btnConfirm.setBackgroundResource(R.drawable.press_blue);
        return dlg;
    }

    public static Dialog showConfirmDlg(Context context, CharSequence content, View.OnClickListener l) {
        Dialog dlg = createDlg(context, R.layout.dlg_type11);
        dlg.setCanceledOnTouchOutside(false);
        dlg.findViewById(R.id.rlTop).setVisibility(View.GONE);
        dlg.findViewById(R.id.etContent).setVisibility(View.GONE);
        // Only btnCancel stays, relabelled 确定, so this dialog has a single button; the confirm
        // button and its divider are hidden.
        dlg.findViewById(R.id.btnConfirm).setVisibility(View.GONE);
        dlg.findViewById(R.id.vSpitLine0).setVisibility(View.GONE);
        TextView tvContent =  dlg.findViewById(R.id.tvContent);
        tvContent.setText(content);
        TextView btnCancel =  dlg.findViewById(R.id.btnCancel);
        btnCancel.setText("确定");
        btnCancel.setOnClickListener(v -> {
            dlg.dismiss();
            if (l != null) {
                l.onClick(v);
            }
        });
        // The dialog is already showing on return, so the returned Dialog is only needed to
        // dismiss or adjust it later.
        dlg.show();
        return dlg;
    }

    public static Dialog showTitleConfirmDlg(Context context, CharSequence content, View.OnClickListener l) {
        Dialog dlg = createDlg(context, R.layout.dlg_type11);
        dlg.setCanceledOnTouchOutside(false);
        // Same single-button form as showConfirmDlg, but the top bar is visible without its close
        // icon and the message is left-aligned.
        dlg.findViewById(R.id.rlTop).setVisibility(View.VISIBLE);
        dlg.findViewById(R.id.fivClose).setVisibility(View.GONE);
        dlg.findViewById(R.id.etContent).setVisibility(View.GONE);
        dlg.findViewById(R.id.btnConfirm).setVisibility(View.GONE);
        dlg.findViewById(R.id.vSpitLine0).setVisibility(View.VISIBLE);
        TextView tvContent = dlg.findViewById(R.id.tvContent);
        tvContent.setGravity(Gravity.LEFT);
        tvContent.setText(content);
        TextView btnCancel = dlg.findViewById(R.id.btnCancel);
        btnCancel.setText("确定");
        btnCancel.setOnClickListener(v -> {
            dlg.dismiss();
            if (l != null) {
                l.onClick(v);
            }
        });
        dlg.show();
        return dlg;
    }


    public static Dialog createDlg(Context context, int layoutID) {
        // With a null context nothing is built and null is returned.
        if (context == null) {
            return null;
        }
        View view = View.inflate(context, layoutID, null);
        Dialog dlg = new Dialog(context, R.style.MyPushDialog);
        dlg.setContentView(view);
        dlg.setCanceledOnTouchOutside(true);
        //设置自定宽度
        Window dw = dlg.getWindow();
        WindowManager.LayoutParams lp = dw.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // For example, a 1080-pixel-wide screen gives a 950-pixel dialog: 1080 * 0.88 = 950.4,
        // truncated by the cast.
        lp.width = (int) (d.widthPixels * 0.88);
        // Writing the attributes back applies the new width to the window.
        dw.setAttributes(lp);

        dw.setWindowAnimations(R.style.DlgInOutStyle);
        return dlg;
    }

    public static Dialog createBindDlg(Context context, int layoutID) {
        if (context == null) {
            return null;
        }
        // Same window setup as createDlg, but the layout is inflated through data binding. Only
        // the binding's root view is installed, and the binding object is not returned.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutID, null, false);
        Dialog dlg = new Dialog(context, R.style.MyPushDialog);
        dlg.setContentView(binding.getRoot());
        dlg.setCanceledOnTouchOutside(true);
        //设置自定宽度
        Window dw = dlg.getWindow();
        WindowManager.LayoutParams lp = dw.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = (int) (d.widthPixels * 0.88);
        dw.setAttributes(lp);
        dw.setWindowAnimations(R.style.DlgInOutStyle);
        return dlg;
    }

    public static Dialog createCancelConfirmDlgNew(Context context, CharSequence content, View.OnClickListener l) {
        // Two-button variant with the top bar shown but its close icon hidden, grey message text,
        // a black 取消 button and an orange 确定 button. It is returned without being shown.
        Dialog dlg = createDlg(context, R.layout.dlg_type11);
        dlg.setCanceledOnTouchOutside(false);
        dlg.findViewById(R.id.rlTop).setVisibility(View.VISIBLE);
        dlg.findViewById(R.id.fivClose).setVisibility(View.GONE);
        dlg.findViewById(R.id.etContent).setVisibility(View.GONE);
        dlg.findViewById(R.id.vSpitLine0).setVisibility(View.GONE);

        TextView tvContent = dlg.findViewById(R.id.tvContent);
        tvContent.setTextColor(context.getResources().getColor(R.color.nc_text_grey999));
        tvContent.setText(content);
        dlg.findViewById(R.id.btnCancel).setOnClickListener(v -> dlg.dismiss());
        TextView btnCancel = dlg.findViewById(R.id.btnCancel);
        btnCancel.setTextColor(context.getResources().getColor(R.color.nc_text_black_1f));
        btnCancel.setText("取消");

        TextView btnConfirm = dlg.findViewById(R.id.btnConfirm);
        btnConfirm.setTextColor(context.getResources().getColor(R.color.nc_orange_dp));
        btnConfirm.setText("确定");
        btnConfirm.setOnClickListener(v -> {
            dlg.dismiss();
            if (l != null) {
                l.onClick(v);
            }
        });
        return dlg;
    }



}
