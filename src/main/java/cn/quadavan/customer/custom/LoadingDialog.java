/*
 * A dialog with a fixed style and layout whose image view plays a frame animation. The constructor
 * queues the start of the animation on a Handler 100 ms ahead, and dismiss removes anything still
 * queued and stops the animation if it is running.
 */
package cn.quadavan.customer.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.widget.ImageView;

import cn.quadavan.customer.R;

public class LoadingDialog extends Dialog {
    private ImageView ivLoading;
    private AnimationDrawable loadingDrawable;
    private Handler loadingHandler;


    public LoadingDialog(Context context) {
        super(context, R.style.MyLoadingDialog);
        setContentView(R.layout.my_loading_dlg);
        ivLoading = findViewById(R.id.ivLoading);
        // The Handler binds to the looper of the constructing thread, so the dialog has to be
        // built on a thread that has one.
        loadingHandler = new Handler();
        loading();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the queue stops a start that was posted less than 100 ms before dismiss from
        // running afterwards. In that case loadingDrawable is still null, hence the check below.
        loadingHandler.removeCallbacksAndMessages(null);
        if (loadingDrawable != null && loadingDrawable.isRunning()) {
            loadingDrawable.stop();
        }
    }


    private void loading(){

        Runnable r = new Runnable() {
            @Override
            public void run() {
                // The cast requires the layout's image to be an AnimationDrawable; any other
                // drawable throws ClassCastException here.
                loadingDrawable =(AnimationDrawable) ivLoading.getDrawable();
                loadingDrawable.start();
            }
        };

        loadingHandler.postDelayed(r, 100);

    };

}
