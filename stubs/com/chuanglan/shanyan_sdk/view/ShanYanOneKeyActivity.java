// Stand-in for the Shanyan one-click-login SDK (com.chuanglan.shanyan_sdk), which is not served on
// Maven Central: its authorisation page. Shows the device's number masked, the login button, the
// privacy checkbox with its text, the app's custom views (a tap calls their listener) and the app's
// privacy alert view, as the theme of OneKeyLoginManager.setAuthThemeConfig gives them.
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class ShanYanOneKeyActivity extends Activity {
    private CheckBox privacy;
    private ShanYanUIConfig config;
    private boolean loggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OneKeyLoginManager manager = OneKeyLoginManager.getInstance();
        config = manager.uiConfig;
        FrameLayout root = new FrameLayout(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        Button login = new Button(this);
        login.setText(config == null ? "本机号码一键登录" : config.logBtnText);
        login.setOnClickListener(v -> clickLogin());
        privacy = new CheckBox(this);
        privacy.setChecked(config != null && config.privacyState);
        privacy.setText(config == null ? "" : config.privacyText);
        privacy.setOnCheckedChangeListener((b, checked) -> manager.onCheckChanged(checked));
        if (config != null) {
            for (int i = 0; i < config.customViews.size(); i++) {
                View view = config.customViews.get(i);
                detach(view);
                if (config.customListeners.get(i) != null) {
                    final int index = i;
                    view.setOnClickListener(v -> config.customListeners.get(index).onClick(this, v));
                }
                column.addView(view);
            }
        }
        column.addView(login);
        column.addView(privacy);
        root.addView(column);
        if (config != null && config.privacyAlertView != null) {
            detach(config.privacyAlertView);
            root.addView(config.privacyAlertView);
        }
        setContentView(root);
        manager.page = this;
    }

    public void clickLogin() {
        if (!privacy.isChecked()) {
            if (config != null && config.privacyToast != null) config.privacyToast.show();
            else Toast.makeText(this, "请勾选协议", Toast.LENGTH_SHORT).show();
        } else {
            loggedIn = true;
        }
        OneKeyLoginManager.getInstance().onLoginClicked(this, privacy.isChecked());
    }

    public void setChecked(boolean checked) {
        privacy.setChecked(checked);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!loggedIn) OneKeyLoginManager.getInstance().onUserClosed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OneKeyLoginManager manager = OneKeyLoginManager.getInstance();
        if (manager.page == this) manager.page = null;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
