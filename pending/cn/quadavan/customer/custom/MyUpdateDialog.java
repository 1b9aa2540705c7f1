/*
 * Shows a dialog announcing a new version, with buttons that start or cancel a download through
 * the shared UpdateHelper singleton. Pressing update disables and relabels the button and reveals
 * the progress row. progress feeds the bar, and update closes the dialog and opens the system
 * installer on the APK at Constants.FILE_APK.
 */
package cn.quadavan.customer.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.Constants;
import cn.quadavan.customer.common.UpdateHelper;

import java.io.File;

/**
 * 更新对话
 *
 */
public class MyUpdateDialog extends Dialog {
    private Context context;
    private ProgressBar pbProgress;
    private LinearLayout llProgress;

    public MyUpdateDialog(Context context, String version) {
        super(context, R.style.MyPushDialog);
        setContentView(R.layout.my_update_dlg);

        this.context = context;
        ((Button) findViewById(R.id.btnUpdate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setEnabled(false);// 禁用更新
                ((Button) view).setText("正在更新");
                // llProgress is only assigned at the end of the constructor, but this runs on
                // click, after construction has finished.
                llProgress.setVisibility(View.VISIBLE);
                UpdateHelper.getInstance().update();
            }
        });
        ((Button) findViewById(R.id.btnCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdateHelper.getInstance().cancel();
            }
        });
        // 设置新版本号
        ((TextView) findViewById(R.id.tvVersion)).setText("发现新版本V" + version);

        pbProgress = findViewById(R.id.pbProgress);
        llProgress = findViewById(R.id.llProgress);
    }

    /**
     * 更新进度
     */
    public void progress(int progress, int max) {
        // Both values go through integer division by 100, e.g. 12345 of 50000 shows as 123 of 500;
        // any max below 100 becomes 0.
        pbProgress.setMax(max / 100);
        pbProgress.setProgress(progress / 100);
    }

    /**
     * 安装apk
     */

    private void install() {
        File file = new File(Constants.FILE_APK);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uriData;
        // From API 24, file URIs cannot be passed to other apps, so a FileProvider content URI
        // with a read grant is used instead.
        if (Build.VERSION.SDK_INT >= 24) {  //Android 7.0 以上
            uriData = FileProvider.getUriForFile(context, "cn.quadavan.driver.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uriData = Uri.fromFile(file);
        }

        intent.setDataAndType(uriData, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 关闭对话框并安装apk
     */

    public void update() {
        // The dialog is dismissed before the installer activity starts.
        dismiss();
        // 加载更新apk文件，并执行本地自动安装
        install();
    }
}
