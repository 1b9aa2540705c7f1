/*
 * Password recovery by phone. The user enters a mobile number and requests an SMS code with
 * code_type 101, then sends the number and code to the forgot action. On success the returned user
 * id and temporary token are stored in MyApplication before CustomerRepwdActivity starts. The code
 * button's countdown shares smsMin, smsHandler and smsRunnable: sendVCode disables the button,
 * sendInterval starts the runnable only after the server accepts the request, and onDestroy
 * cancels pending ticks.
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
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.http.RemoteDataHandler;
import cn.quadavan.customer.http.ResponseData;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 忘记密码
 */
public class CustomerForgotActivity extends BaseActivity {
    private MyApplication myApp;
    private EditText etCMobile, etCVCode;
    private Button btnCVCode;

    /**
     * Guards the next button against overlapping requests. next sets it before posting, and only
     * the response callback clears it.
     */
    private boolean btnForgotFlag = false;

    //短信
    private int smsMin = 60;
    /**
     * Created while the activity is built on the main thread, so posted ticks run on the UI thread
     * and may update btnCVCode. smsMin holds the seconds left and goes back to 60 after each
     * countdown.
     */
    private Handler smsHandler = new Handler();
    /**
     * One shared instance, so the removeCallbacks calls in run and onDestroy cancel exactly the
     * ticks that were posted.
     */
    private SmsRunnable smsRunnable = new SmsRunnable();

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);

        myApp = (MyApplication) getApplicationContext();

        setView(R.layout.activity_customer_forgot);

        setTitle("忘记密码");

        etCMobile = (EditText) findViewById(R.id.etCMobile);
        etCVCode = (EditText) findViewById(R.id.etCVCode);
        btnCVCode = (Button) findViewById(R.id.btnCVCode);
        btnCVCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVCode();
            }
        });

        Button btnCForgot = (Button) findViewById(R.id.btnCForgot);
        btnCForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next((Button) v);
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
     * Checks the mobile and code locally, then posts them to the forgot action of
     * api_customer_login. A failed check only shows a toast and leaves the button untouched. The
     * clicked button is passed in so the callback can restore its text and background.
     */
    private void next(final Button button) {
        //验证
        String mobile = etCMobile.getText().toString().trim();
        if (MyHelper.isEmpty(mobile)) {
            Toast.makeText(CustomerForgotActivity.this, "请填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!MyHelper.isMobile(mobile)) {
            Toast.makeText(CustomerForgotActivity.this, "手机号有误，请检查", Toast.LENGTH_SHORT).show();
            return;
        }
        String vcode = etCVCode.getText().toString().trim();
        if (MyHelper.isEmpty(vcode)) {
            Toast.makeText(CustomerForgotActivity.this, "请填写验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        //防止重复提交
        if (btnForgotFlag) {
            // A tap while a request is in flight is dropped without a message. The flag is cleared
            // only in the callback, after either outcome.
            return;
        } else {
            btnForgotFlag = true;
        }

        //按钮效果
        button.setText("请稍后");
        // The off drawable marks the busy state, and the callback restores the on drawable.
        button.setBackground(getResources().getDrawable(R.drawable.customer_login_btn_off));

        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("sms_code", vcode);

        // After handling success or failure, the callback always resets the flag and button, so
        // the screen can be used again.
        RemoteDataHandler.post("api_customer_login", "forgot", params, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData ret) {
                if (ret.isSuccess()) {
                    // The cast expects a successful forgot response to carry a JSON object in
                    // data. optString returns an empty string for a missing key instead of
                    // throwing.
                    JSONObject data = (JSONObject) ret.getData();
                    myApp.setUserId(data.optString("user_id"));
                    myApp.setToken(data.optString("temp_token"));

                    // This screen is not finished, so coming back from the next screen lands here
                    // again.
                    startActivity(new Intent(CustomerForgotActivity.this, CustomerRepwdActivity.class));

                } else {
                    // A server message is shown when there is one. An empty message falls back to
                    // the network hint.
                    if (!MyHelper.isEmpty(ret.getMsg())) {
                        Toast.makeText(CustomerForgotActivity.this, ret.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(CustomerForgotActivity.this, "请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                }

                btnForgotFlag = false;
                button.setText("下一步");
                button.setBackground(getResources().getDrawable(R.drawable.customer_login_btn_on));
            }
        });
    }

    /**
     * Requests a code for the typed mobile after the same two mobile checks that next uses. The
     * code field is not read here.
     */
    private void sendVCode() {
        //验证
        String mobile = etCMobile.getText().toString().trim();
        if (MyHelper.isEmpty(mobile)) {
            Toast.makeText(CustomerForgotActivity.this, "请填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!MyHelper.isMobile(mobile)) {
            Toast.makeText(CustomerForgotActivity.this, "手机号有误，请检查", Toast.LENGTH_SHORT).show();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // code_type: 101 忘记密码验证码 100 注册验证码
        params.put("code_type", "101");
        params.put("mobile", mobile);

        // Disabled before the request so repeated taps cannot send several codes while the first
        // one is pending.
        btnCVCode.setEnabled(false);

        RemoteDataHandler.post("api_customer_login", "send_code", params, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData ret) {
                if (ret.isSuccess()) {
                    // The countdown starts only after the server accepts the request; on failure
                    // the button is enabled again for an immediate retry.
                    sendInterval();
                    Toast.makeText(CustomerForgotActivity.this, "验证码已发出", Toast.LENGTH_SHORT).show();
                } else {
                    btnCVCode.setEnabled(true);
                    if (!MyHelper.isEmpty(ret.getMsg())) {
                        Toast.makeText(CustomerForgotActivity.this, ret.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(CustomerForgotActivity.this, "请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    //短信
    private void sendInterval() {
        // Keeps the button off for the whole countdown. Grey text marks it as inactive until the
        // runnable restores the orange colour.
        btnCVCode.setEnabled(false);
        btnCVCode.setTextColor(Color.parseColor("#828282"));

        // post runs the first tick at once rather than after a second, so the label switches to
        // the countdown right away.
        smsHandler.post(smsRunnable);
    }

    /**
     * Each tick lowers smsMin and posts itself again a second later. Starting from 60, the first
     * tick shows 59 and the label counts down to 1. The tick that finds smsMin at 1 re-enables the
     * button and resets the count to 60, about 59 seconds after the start.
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
                // The decrement comes first, so the label shows the new count: 60 becomes 59 on
                // the first tick.
                btnCVCode.setText((--smsMin) + "秒后可重发");
                smsHandler.postDelayed(smsRunnable, 1000);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this screen directly and returns true, so the default back handling is
        // skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控/拦截/屏蔽返回键
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Removing pending ticks stops the runnable from changing btnCVCode after the activity is
        // destroyed.
        smsHandler.removeCallbacks(smsRunnable);
        super.onDestroy();
    }
}
