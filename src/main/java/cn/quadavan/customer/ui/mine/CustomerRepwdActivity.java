/*
 * Lets the user set a new password by checking two text fields and posting the result to the
 * server's "repwd" action. The value sent is what MyHelper.getSubmitPwd returns for the password.
 * On success the returned user_id, mobile and token log the user in through MyApplication, and
 * MainActivity opens. The btnRepwdFlag field is set before the request and cleared at the end of
 * the callback, so only one request runs at a time.
 */
package cn.quadavan.customer.ui.mine;

import android.content.Intent;
import android.os.Bundle;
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

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 重置密码的页面
 */
public class CustomerRepwdActivity extends BaseActivity {
    /**
     * 密码文本框，重新输入密码文本框
     */
    private EditText etCPwd, etCRePwd;
    /**
     * 确定按钮TAG，false=可提交，true=已提交
     */
    private boolean btnRepwdFlag = false;
    /**
     * 应用对象
     */
    private MyApplication myApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Supplies the base request parameters and the login call used after a successful reset.
        myApp = (MyApplication) getApplicationContext();
        setView(R.layout.activity_customer_repwd);
        setTitle("重置密码");

        etCPwd = (EditText) findViewById(R.id.etCPwd);
        etCRePwd = (EditText) findViewById(R.id.etCRePwd);
        ((Button) findViewById(R.id.btnCRepwd)).setOnClickListener(new
                                                                           View.OnClickListener() {
                                                                               @Override
                                                                               public void onClick(View v) {
                                                                                   // The clicked view is the button itself, so
                                                                                   // updatePwd can change its label and background
                                                                                   // while the request runs.
                                                                                   updatePwd((Button) v);
                                                                               }
                                                                           });
        ((RelativeLayout) findViewById(R.id.rlTopBack))
                .setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The top back area closes the page without submitting anything.
                        finish();
                    }
                });
    }

    /**
     * 提交重设密码按钮
     *
     * @param btn
     */
    private void updatePwd(final Button btn) {
        // Both inputs are trimmed, so surrounding spaces don't count; "  abcd1234 " becomes
        // "abcd1234" and is checked as 8 characters.
        String pwd = etCPwd.getText().toString().trim();
        if (MyHelper.isEmpty(pwd)) {
            Toast.makeText(CustomerRepwdActivity.this, "请设置新密码", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        // The check uses the trimmed length: "1234567" (7) is rejected and "12345678" passes.
        if (pwd.length() < 8) {
            Toast.makeText(CustomerRepwdActivity.this, "密码不能少于8位",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        String rePwd = etCRePwd.getText().toString().trim();
        if (MyHelper.isEmpty(rePwd)) {
            Toast.makeText(CustomerRepwdActivity.this, "请再次输入新密码",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // An exact, case-sensitive match of the two trimmed strings is needed.
        if (!pwd.equals(rePwd)) {
            Toast.makeText(CustomerRepwdActivity.this, "两次输入的密码不一致",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Validation runs before this guard, so error toasts still show while a request is
        // pending; only a second network call is blocked.
        if (btnRepwdFlag) {
            // 防止用户多次请求
            return;
        }

        // Set here and cleared only at the end of the callback, on both outcomes.
        btnRepwdFlag = true; // 开始验证
        btn.setText("请稍后");
        btn.setBackground(getResources().getDrawable(
                R.drawable.customer_login_btn_off));

        HashMap<String, String> reqParams = myApp.getReqParams();
        // The raw password is not sent; the field holds the value MyHelper.getSubmitPwd returns
        // for it.
        reqParams.put("pwd", MyHelper.getSubmitPwd(pwd));

        RemoteDataHandler.post("api_customer_login", "repwd", reqParams, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                if (data.isSuccess()) {
                    // On success the payload is read as a JSONObject; optString returns "" for any
                    // missing key.
                    JSONObject userData = (JSONObject) data.getData();

                    myApp.login(userData.optString("user_id"),
                            userData.optString("mobile"),
                            userData.optString("token"), true);

                    // This page is not finished here, so it stays under MainActivity on the back
                    // stack.
                    startActivity(new Intent(CustomerRepwdActivity.this,
                            MainActivity.class));
                } else {
                    // The server message is shown when present; an empty message is treated as a
                    // connection problem.
                    if (!MyHelper.isEmpty(data.getMsg())) {
                        Toast.makeText(CustomerRepwdActivity.this,
                                data.getMsg(),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(CustomerRepwdActivity.this,
                                "请检查网络连接",
                                Toast.LENGTH_SHORT).show();
                    }
                }

                // Runs after both branches, so the button can be used again after either a success
                // or a failure.
                btnRepwdFlag = false;
                btn.setText("确 定");
                btn.setBackground(getResources().getDrawable(
                        R.drawable.customer_login_btn_on));
            }
        });
    }

    /**
     * 返回键直接关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true after finish() stops the default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 页面返回代码
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
