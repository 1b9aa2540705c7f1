/*
 * Shows a message in a cancelable, untitled dialog that closes itself three seconds after it is
 * constructed. Before it closes, it checks whether the Activity behind the context has been
 * destroyed. show() stretches the window to the full display width before displaying it.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.quadavan.customer.R;

public class ToastDialog extends Dialog {
    public Context context;
    public ToastDialog(Context context, String msg) {
        super(context, R.style.transparent_dialogNoTitle);
        this.context = context;
        super.setContentView(R.layout.dialog_toast);
        TextView content = findViewById(R.ViewId.content);
        content.setText(msg);
        // Back presses and outside taps can close the dialog before the timer fires.
        setCancelAble(true);

        // 3 秒后自动关闭对话框
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task does nothing if the Activity has already been destroyed.
                if(!((Activity)context).isDestroyed())
                    ToastDialog.this.dismiss();
            }
        }, 3000);
    }

    /**
     * One flag controls both back-key cancel and outside-touch cancel, and the method returns this
     * for chaining.
     */
    public ToastDialog setCancelAble(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    @Override
    public void show() {
        Window dialogWindow = getWindow();
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER);
        p.width = (int) (d.getWidth() *1); // 宽度设置为屏幕宽度
        // The height cap is 0.9 of the display width, not its height. On a 1080-pixel-wide
        // display, width becomes 1080 and any height above 972 becomes 972. WRAP_CONTENT (-2) is
        // below the cap and is left alone.
        if(p.height > d.getWidth() * 0.9) {
            p.height = (int) (d.getWidth() * 0.9);
        }

        // The attributes are written back before super.show(), so the window opens at the new
        // size.
        dialogWindow.setAttributes(p);
        super.show();
    }

}
