/*
 * Customer login. A mobile number and a password of at least eight characters are checked locally,
 * then posted with device identifiers to the login action of api_customer_login. On success
 * MyApplication.login records the returned user id, mobile and token, and MainActivity opens. An
 * agreement checkbox turns the login, register and forgot-password buttons on and off, and tapping
 * the agreement text toggles that checkbox. Back sends the user to the home screen instead of
 * closing this one.
 */
package cn.quadavan.customer.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.quadavan.customer.BaseActivity;
import cn.quadavan.customer.MainActivity;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import com.selsaza.p.dycom.common.PermissionHelper;
import cn.quadavan.customer.http.RemoteDataHandler;
import cn.quadavan.customer.http.ResponseData;
import cn.quadavan.customer.lbsapi.util.CommonUtil;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 客户登录
 */
public class CustomerLoginActivity extends BaseActivity {
    private MyApplication myApp;
    private EditText etCMobile, etCPwd;
    /**
     * Package-private, unlike the other views. It is assigned in onCreate after the checkbox
     * listener that uses it has been set.
     */
    Button btnForgotPwd;
    Button btnCReg, btnCLogin;

    /**
     * Passed as the last argument of MyApplication.login when a login succeeds.
     */
    private boolean isRemember = true;
    /**
     * Blocks a second login request while one is pending. The response callback clears it.
     */
    private boolean btnLoginFlag = false;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_customer_login);

        myApp = (MyApplication) getApplicationContext();

        etCMobile = (EditText) findViewById(R.id.etCMobile);
        etCPwd = (EditText) findViewById(R.id.etCPwd);

        //协议
        final CheckBox cbAgree = (CheckBox) findViewById(R.id.cbAgree);
        // The listener uses btnCLogin, btnCReg and btnForgotPwd, which are assigned further down
        // in onCreate. This works because it runs only when the checked state changes later, so
        // the buttons start in the state the layout gives them.
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btnCLogin.setEnabled(true);
                    btnCLogin.setBackground(getResources().getDrawable(R.drawable.customer_login_btn_on));
                    btnCReg.setEnabled(true);
                    btnForgotPwd.setEnabled(true);
                } else {
                    btnCLogin.setEnabled(false);
                    btnCLogin.setBackground(getResources().getDrawable(R.drawable.customer_login_btn_off));
                    btnCReg.setEnabled(false);
                    btnForgotPwd.setEnabled(false);
                }
            }
        });
        final TextView tvAgree = (TextView) findViewById(R.id.tvAgree);
        // Tapping the text flips the checkbox, which runs the listener above and updates the three
        // buttons.
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbAgree.isChecked()) {
                    cbAgree.setChecked(false);
                } else {
                    cbAgree.setChecked(true);
                }
            }
        });

        //忘记密码
        btnForgotPwd = (Button) findViewById(R.id.btnForgotPwd);
        btnForgotPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CustomerLoginActivity.this, CustomerForgotActivity.class));
            }
        });

        btnCReg = (Button) findViewById(R.id.btnCReg);
        btnCReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CustomerLoginActivity.this, CustomerRegisterActivity.class));
            }
        });

        btnCLogin = (Button) findViewById(R.id.btnCLogin);
        btnCLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login((Button) v);
            }
        });
    }

    /**
     * The checks run in this order: mobile present, mobile format, password present, password
     * length. Each failing check shows one toast and returns before the duplicate guard, so the
     * button keeps its normal look.
     */
    private void login(final Button button) {
        //验证
        String mobile = etCMobile.getText().toString().trim();
        String pwd = etCPwd.getText().toString().trim();

        if (MyHelper.isEmpty(mobile)) {
            Toast.makeText(CustomerLoginActivity.this, "请填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!MyHelper.isMobile(mobile)) {
            Toast.makeText(CustomerLoginActivity.this, "手机号有误，请检查", Toast.LENGTH_SHORT).show();
            return;
        }
        if (MyHelper.isEmpty(pwd)) {
            Toast.makeText(CustomerLoginActivity.this, "请填写密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Length is counted after trim. For example " abc1234 " trims to seven characters and is
        // rejected.
        if (pwd.length() < 8) {
            Toast.makeText(CustomerLoginActivity.this, "密码不能少于8位", Toast.LENGTH_SHORT).show();
            return;
        }

        //防止重复提交
        if (btnLoginFlag) {
            return;
        } else {
            btnLoginFlag = true;
        }

        //按钮效果
        button.setText("正在登录");
        button.setBackground(getResources().getDrawable(R.drawable.customer_login_btn_off));

        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // The password is sent through MyHelper.getSubmitPwd rather than as typed. The register
        // screen makes the same call.
        params.put("password", MyHelper.getSubmitPwd(pwd));
        // A device id from CommonUtil and the push id held by MyApplication go along with the
        // credentials.
        params.put("unique_dev_id", CommonUtil.getUniquePsuedoID());
        params.put("jpush_dev_id", myApp.getJPushID());

        RemoteDataHandler.post("api_customer_login", "login", params, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData ret) {
                if (ret.isSuccess()) {
                    JSONObject data = (JSONObject) ret.getData();
                    // The values are read with optString, which gives an empty string for a
                    // missing key instead of throwing.
                    myApp.login(data.optString("user_id"), data.optString("mobile"), data.optString("token"), isRemember);

                    // The login screen is not finished here, so it stays below MainActivity.
                    startActivity(new Intent(CustomerLoginActivity.this, MainActivity.class));
                } else {
                    if (!MyHelper.isEmpty(ret.getMsg())) {
                        Toast.makeText(CustomerLoginActivity.this, ret.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(CustomerLoginActivity.this, "请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                }

                // Reset after either outcome so the button works again and shows its normal label.
                btnLoginFlag = false;
                button.setText("登 录");
                button.setBackground(getResources().getDrawable(R.drawable.customer_login_btn_on));
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts the home screen instead of finishing, which moves the app to the background
        // and keeps this screen. Returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控/拦截/屏蔽返回键
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // After any permission result, whatever was granted, PermissionHelper.checkPermissions
        // runs again for this activity.
        PermissionHelper.checkPermissions(CustomerLoginActivity.this);
    }
}
