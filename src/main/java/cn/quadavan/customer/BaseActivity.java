/*
 * Base activity that supplies screens with a shared loading dialog, a title bar with a back
 * control, and Back-key handling that sends the app to the home screen. onCreate builds the
 * dialog, and onDestroy dismisses it. Subclasses call setView before setTitle or hideBack, because
 * that call looks up both title-bar views.
 */
package cn.quadavan.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.custom.LoadingDialog;

public class BaseActivity extends FragmentActivity {
    private LoadingDialog dlgLoading;
    private MyApplication myApp;

    protected TextView tvTopTitle;
    protected RelativeLayout rlTopBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置Application
        myApp = (MyApplication) this.getApplicationContext();
        // 初始化加载对话框
        dlgLoading = new LoadingDialog(BaseActivity.this);
        // Taps outside the loading dialog do not close it.
        dlgLoading.setCanceledOnTouchOutside(false);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 销毁加载对话框
        dlgLoading.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 重写返回键, 后台运行
            Intent it = new Intent(Intent.ACTION_MAIN);
            // Starting the home screen moves the task to the background without finishing this
            // activity. Returning true consumes the key, so the default Back handling never runs.
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            it.addCategory(Intent.CATEGORY_HOME);
            startActivity(it);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The layout must contain views with ids tvTopTitle and rlTopBack; if either is absent,
     * findViewById returns null, and setOnClickListener or the later setTitle or hideBack throws.
     */
    protected void setView(int layoutId) {
        setContentView(layoutId);

        tvTopTitle = (TextView) findViewById(R.id.tvTopTitle);

        rlTopBack = (RelativeLayout) findViewById(R.id.rlTopBack);
        rlTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the on-screen back control closes the activity, because the hardware Back
                // key is taken over by onKeyDown.
                finish();
            }
        });
    }

    protected void setTitle(String title) {
        tvTopTitle.setText(title);
    }

    protected void hideBack() {
        rlTopBack.setVisibility(View.GONE);
    }

    public void showLoading() {
        dlgLoading.show();
    }

    public void hideLoading() {
        // hide keeps the dialog, so a later showLoading can show the same instance again.
        dlgLoading.hide();
    }

    public MyApplication getMyApp() {
        return (MyApplication) this.getApplicationContext();
    }
}
