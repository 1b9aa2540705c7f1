/*
 * Customer registration. The mobile, password and SMS code are checked locally, then posted with
 * device identifiers to the register action of api_customer_login. A successful response logs the
 * user in through MyApplication.login with remember set to true and opens MainActivity. The code
 * button works as on the forgot-password screen but sends code_type 100: sendVCode disables it,
 * sendInterval starts the one-second countdown kept in smsMin, smsHandler and smsRunnable once the
 * server accepts, and onDestroy cancels pending ticks.
 */
package cn.quadavan.customer.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.quadavan.customer.BaseActivity;
import cn.quadavan.customer.MainActivity;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.http.RemoteDataHandler;
import cn.quadavan.customer.http.ResponseData;
import cn.quadavan.customer.lbsapi.util.CommonUtil;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 注册
 */
public class CustomerRegisterActivity extends BaseActivity {
    private MyApplication myApp;

    private EditText etCMobile, etCPwd, etCVCode;
    private Button btnCVCode;

    /**
     * Blocks a second register request while one is pending. It is set in register and cleared
     * only in the response callback.
     */
    private boolean btnRegisterFlag = false;

    //短信
    private int smsMin = 60;
    /**
     * Built on the main thread with the activity, so ticks run on the UI thread and may change
     * btnCVCode. smsMin is the number of seconds left and goes back to 60 when a countdown ends.
     */
    private Handler smsHandler = new Handler();
    /**
     * A single shared instance lets removeCallbacks in run and onDestroy cancel the ticks that
     * were posted.
     */
    private SmsRunnable smsRunnable = new SmsRunnable();

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);

        myApp = (MyApplication) getApplicationContext();

        setView(R.layout.activity_customer_register);

        setTitle("注 册");

        etCMobile = (EditText) findViewById(R.id.etCMobile);
        etCPwd = (EditText) findViewById(R.id.etCPwd);
        etCVCode = (EditText) findViewById(R.id.etCVCode);

        btnCVCode = (Button) findViewById(R.id.btnCVCode);
        btnCVCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVCode();
            }
        });

        Button btnCRegister = (Button) findViewById(R.id.btnCRegister);
        btnCRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register((Button) v);
            }
        });

        RelativeLayout rlTopBack = (RelativeLayout) findViewById(R.id.rlTopBack);
        rlTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The clicked button is passed in so the callback can restore its label and background. Each
     * failing check shows one toast and returns before the flag is set, so the button keeps its
     * normal state.
     */
    private void register(final Button button) {
        //验证
        String mobile = etCMobile.getText().toString().trim();
        if (MyHelper.isEmpty(mobile)) {
            Toast.makeText(CustomerRegisterActivity.this, "请填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!MyHelper.isMobile(mobile)) {
            Toast.makeText(CustomerRegisterActivity.this, "手机号有误，请检查", Toast.LENGTH_SHORT).show();
            return;
        }
        // The password is checked between the mobile and the code, so a user with several empty
        // fields sees the toasts one at a time in that order.
        String pwd = etCPwd.getText().toString().trim();
        if (MyHelper.isEmpty(pwd)) {
            Toast.makeText(CustomerRegisterActivity.this, "请填写密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Counted after trim, so "abcd123" with seven characters is rejected, while "abcd1234"
        // passes.
        if (pwd.length() < 8) {
            Toast.makeText(CustomerRegisterActivity.this, "密码不能少于8位", Toast.LENGTH_SHORT).show();
            return;
        }
        String vcode = etCVCode.getText().toString().trim();
        if (MyHelper.isEmpty(vcode)) {
            Toast.makeText(CustomerRegisterActivity.this, "请填写验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        //防止重复提交
        if (btnRegisterFlag) {
            // A second tap during a pending request is ignored without any message.
            return;
        } else {
            btnRegisterFlag = true;
        }

        //按钮效果
        button.setText("请稍后");
        // The off drawable shows the busy state until the callback puts back the on drawable.
        button.setBackground(getResources().getDrawable(R.drawable.customer_login_btn_off));

        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // Goes through MyHelper.getSubmitPwd, the same call the login screen uses, instead of
        // sending the typed text.
        params.put("password", MyHelper.getSubmitPwd(pwd));
        params.put("sms_code", vcode);
        params.put("unique_dev_id", CommonUtil.getUniquePsuedoID());
        params.put("jpush_dev_id", myApp.getJPushID());

        // The callback handles both outcomes and then always resets the flag, label and
        // background.
        RemoteDataHandler.post("api_customer_login", "register", params, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData ret) {
                if (ret.isSuccess()) {
                    JSONObject data = (JSONObject) ret.getData();
                    // The data field is cast to a JSON object. optString yields an empty string
                    // for a missing key instead of throwing. The last argument is fixed at true
                    // here.
                    myApp.login(data.optString("user_id"), data.optString("mobile"), data.optString("token"), true);

                    // This screen is not finished, so it stays below MainActivity.
                    startActivity(new Intent(CustomerRegisterActivity.this, MainActivity.class));
                } else {
                    // A server message is shown when there is one. An empty message falls back to
                    // the network hint.
                    if (!MyHelper.isEmpty(ret.getMsg())) {
                        Toast.makeText(CustomerRegisterActivity.this, ret.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(CustomerRegisterActivity.this, "请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                }

                btnRegisterFlag = false;
                button.setText("注 册");
                button.setBackground(getResources().getDrawable(R.drawable.customer_login_btn_on));
            }
        });
    }

    /**
     * Runs the same two mobile checks as register before asking for a code. The password and code
     * fields are not read.
     */
    private void sendVCode() {
        //验证
        String mobile = etCMobile.getText().toString().trim();
        if (MyHelper.isEmpty(mobile)) {
            Toast.makeText(CustomerRegisterActivity.this, "请填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!MyHelper.isMobile(mobile)) {
            Toast.makeText(CustomerRegisterActivity.this, "手机号有误，请检查", Toast.LENGTH_SHORT).show();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // code_type: 101 忘记密码验证码 100 注册验证码
        params.put("code_type", "100");
        params.put("mobile", mobile);

        // Disabled before the request so repeated taps cannot send extra codes while one is
        // pending. On failure the callback turns it back on.
        btnCVCode.setEnabled(false);

        RemoteDataHandler.post("api_customer_login", "send_code", params, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData ret) {
                if (ret.isSuccess()) {
                    // The countdown starts only after the server accepts the request; on failure
                    // the code button is enabled again for a retry.
                    sendInterval();
                    Toast.makeText(CustomerRegisterActivity.this, "验证码已发出", Toast.LENGTH_SHORT).show();
                } else {
                    btnCVCode.setEnabled(true);
                    if (!MyHelper.isEmpty(ret.getMsg())) {
                        Toast.makeText(CustomerRegisterActivity.this, ret.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(CustomerRegisterActivity.this, "请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    //短信
    private void sendInterval() {
        // Keeps the button off through the countdown and greys its text until the runnable
        // restores the orange colour.
        btnCVCode.setEnabled(false);
        btnCVCode.setTextColor(Color.parseColor("#828282"));

        // The first tick runs immediately, so the label shows 59 without a one-second delay.
        smsHandler.post(smsRunnable);
    }

    /**
     * Each tick lowers smsMin and posts itself again after 1000 ms. From 60 the label shows 59
     * down to 1. The next tick finds smsMin below 2, re-enables the button, restores its label and
     * resets the count to 60, about 59 seconds after the start.
     */
    private class SmsRunnable implements Runnable {
        @Override
        public void run() {
            if (smsMin < 2) {
                smsHandler.removeCallbacks(smsRunnable);

                btnCVCode.setEnabled(true);
                btnCVCode.setText("获取验证码");
                btnCVCode.setTextColor(Color.parseColor("#e37610"));
                smsMin = 60;
            } else {
                // The decrement happens before the value is shown, so the first tick turns 60 into
                // 59.
                btnCVCode.setText((--smsMin) + "秒后可重发");
                smsHandler.postDelayed(smsRunnable, 1000);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen at once and returns true, so the default handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控/拦截/屏蔽返回键
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancels queued ticks so the runnable does not touch btnCVCode after the activity is
        // destroyed.
        smsHandler.removeCallbacks(smsRunnable);
        super.onDestroy();
    }
}
