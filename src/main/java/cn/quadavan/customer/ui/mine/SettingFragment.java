/*
 * Builds the "me" tab from fragment_me: shows the stored user mobile and the app version name, and
 * wires the version row and two buttons to open VersionActivity, SettingActivity and
 * MsgTypeActivity. onCreateView must cache the application object before initView reads the mobile
 * from it. onResume reads the mobile again, so the name line shows the current value after the
 * user returns from another screen.
 */
package cn.quadavan.customer.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.SystemHelper;
import cn.quadavan.customer.ui.version.VersionActivity;

public class SettingFragment extends Fragment {
    private static final int REQUESTCODE_AVATAR = 5;

    /*
        控件
     */
    private TextView tvUserName;
    private TextView tvBalance;

    /**
     * Application object cached in onCreateView. Both initView and onResume read the user mobile
     * through it.
     */
    private MyApplication myApplication;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View viewLayout = inflater.inflate(R.layout.fragment_me, container, false);

        // The cast needs the application class to be MyApplication, or it throws
        // ClassCastException. It must be assigned before initView, which reads getUserMobile from
        // it.
        myApplication = (MyApplication) getActivity().getApplicationContext();

        //初始化布局
        initView(viewLayout);

        //设置按钮
        initSettingButton(viewLayout);

        //我的栏目
        initColumn(viewLayout);
        return viewLayout;
    }

    private void initView(View viewLayout) {
        //初始化用户信息
        tvUserName = viewLayout.findViewById(R.id.tvUserName);
        tvUserName.setText(myApplication.getUserMobile());
        //获取版本号
        String versionName = SystemHelper.getAppVersionName(getActivity());
        //显示版本号
        TextView tvVersion = viewLayout.findViewById(R.id.tvVersion);
        // The version name is set only once, at view creation, because it cannot change while the
        // app is running.
        tvVersion.setText(versionName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Searches the whole activity window rather than the fragment's own view. It finds the
        // first view with id tvUserName there and overwrites the value that initView set.
        tvUserName = getActivity().findViewById(R.id.tvUserName);
        tvUserName.setText(myApplication.getUserMobile());
    }

    /*
        我的栏目
     */
    private void initColumn(View viewLayout) {
        //版本
        RelativeLayout rlVersion = viewLayout.findViewById(R.id.rlVersion);
        // Tapping the version row opens the version screen.
        rlVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts a new VersionActivity. No result is expected back, so nothing
                // here listens for one.
                Intent intent = new Intent(getActivity(), VersionActivity.class);
                startActivity(intent);
            }
        });
    }

    /*
        设置按钮
     */
    private void initSettingButton(View viewLayout) {
        //系统设置
        Button btnSetting = (Button) viewLayout.findViewById(R.id.btnSetting);
        // Opens SettingActivity on each tap.
        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
            }
        });

        // 消息设置
        Button btnMsg = (Button) viewLayout.findViewById(R.id.btnMsg);
        // Opens MsgTypeActivity on each tap.
        btnMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MsgTypeActivity.class);
                startActivity(intent);
            }
        });
    }
}
