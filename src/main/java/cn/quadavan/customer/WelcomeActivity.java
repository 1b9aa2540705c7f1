/*
 * Splash screen that gates startup on consent to the user agreement and privacy policy. Until
 * consent is recorded it shows a dialog that cannot be dismissed: cancel closes the screen, while
 * confirm records consent, initialises the SDKs and opens login. Once consent exists, each resume
 * initialises the SDKs, starts a token refresh followed by a pending-order query, and schedules a
 * 3-second timer that opens either login or the main functions screen. The query result reaches
 * the timer only through the hasTimelyOrder field, so a reply that arrives after 3 seconds does
 * not affect navigation.
 */
package cn.quadavan.customer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.quadavan.customer.bean.OrderInfo;
import cn.quadavan.customer.common.Base64Helper;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.enums.BMOD;
import cn.quadavan.customer.http.HttpService;
import cn.quadavan.customer.http.RetrofitManager;
import cn.quadavan.customer.lbsapi.util.CommonUtil;
import cn.quadavan.customer.ui.TopBarWebActivity;
import cn.quadavan.customer.ui.account.LoginActivity;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.util.DialogUtil;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class WelcomeActivity extends RxAppCompatActivity {
    private MyApplication myApp;

    /**
     * Stays false unless the order query returns a parsable order before the timer reads this
     * field.
     */
    private boolean hasTimelyOrder = false;
    private Dialog mPolicyProtocolDlg; // 隐私政策和用户协议对话框
    /**
     * Carries the delayed navigation; onPause clears every pending post on it.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title and fullscreen window settings are applied before super.onCreate and
        // setContentView, because window features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        myApp = (MyApplication) getApplicationContext();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // This runs on every resume, not just once: leaving and returning repeats the SDK init,
        // both network calls and a fresh 3-second timer, because onPause cancels the earlier
        // timer.
        if(!myApp.isPolicyProtocolAgreed()) {
            showPolicyProtocolDlg();
        }else {
            myApp.initSDKs();
            initData();
            mHandler.postDelayed(() -> {
                // Any dialog still showing is dismissed before finish so that its window is not
                // left behind.
                if(mPolicyProtocolDlg != null && mPolicyProtocolDlg.isShowing()){
                    mPolicyProtocolDlg.dismiss();
                }
                Intent it = new Intent(WelcomeActivity.this, LoginActivity.class);
                // Login is the default target. Only a session that has not expired goes to the
                // functions screen, and only then is the pending-order flag checked to open tab
                // index 1 on the taxi function.
                if (!myApp.isLoginExpired()) {
                    it = new Intent(WelcomeActivity.this, NavFunctionsActivity.class);
                    if(hasTimelyOrder) {
                        it.putExtra("fgIndex", 1);
                        it.putExtra("fnName", BMOD.TAXI.getName());
                    }
                }
                startActivity(it);
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                finish();
            }, 3000);
        }
    }

    @Override
    protected void onPause() {
        // Cancelling here stops a backgrounded splash from navigating; onPostResume schedules the
        // timer again on return.
        mHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction avoids leaking the dialog window if the activity ends
        // while the consent dialog is up.
        if (mPolicyProtocolDlg != null && mPolicyProtocolDlg.isShowing()) {
            mPolicyProtocolDlg.dismiss();
        }
        mPolicyProtocolDlg = null;
        super.onDestroy();
    }

    private void initData(){
        // If the uid, the second user id or the mobile is null, empty or whitespace, no request is
        // made and hasTimelyOrder keeps its value.
        if(StringUtils.isAnyBlank(myApp.getUid(), myApp.getUserId_2(), myApp.getUserMobile())) return;

        // Both requests run on the io scheduler and results are handled on the main thread.
        // bindToLifecycle disposes the chain at the event matching subscription time, which here
        // is pause. Errors are ignored, so the flag keeps its value.
        refreshToken()
                .flatMap(res -> {
                    // Only error_code 0 stores the new token and chains the order query. Any other
                    // reply is passed on unchanged, so the subscriber sees the refresh reply
                    // itself and it fails the success check below.
                    if(res.has("error_code") && GsonHelper.joAsInt(res, "error_code") == 0) {
                        myApp.setToken(GsonHelper.joAsString(res, "data.token"));
                        return queryTimelyOrder();
                    }
                    return Observable.just(res);
                })
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // If no token is stored, whether from this run or an earlier one, the reply is
                    // ignored.
                    if(StringUtils.isBlank(myApp.getToken())) return;
                    boolean isSuccess = (res.has("error_code") && GsonHelper.joAsInt(res, "error_code") == 0);
                    if(isSuccess && res.has("data")) {
                        JSONObject data = new JSONObject(res.get("data").toString());
                        // A non-null OrderInfo parsed from data marks a pending order; a null
                        // result sets the flag to false.
                        hasTimelyOrder = (OrderInfo.newInstance(data) != null);
                    }
                }, err -> {});
    }

    private Observable<JsonObject> refreshToken(){
        HttpService service = RetrofitManager.getHttpService();
        Map<String, String> ps = myApp.getReqParams();
        // temp_token is the Base64 of the MD5 of the mobile joined with the device pseudo-ID,
        // followed by "#" and the Unix time in seconds. For example, mobile M and ID D at time t
        // encode md5(M+D) + "#" + t.
        ps.put("temp_token", Base64Helper.encode(MyHelper.strToMD5(myApp.getUserMobile() + CommonUtil.getUniquePsuedoID()) + "#" + System.currentTimeMillis()/1000));
        return service.postMap("api_customer_login", "update_token", ps);
    }

    private Observable<JsonObject> queryTimelyOrder(){
        HttpService service = RetrofitManager.getHttpService();
        Map<String, String> ps = myApp.getReqParams();
        // Reached only from the flatMap, after a successful refresh has stored the new token.
        return service.postMap("api_driver_order", "getTimelyOrder", ps);
    }

    /**
     * 显示隐私政策和用户协议
     */
    private void showPolicyProtocolDlg(){
        // Reuses the dialog built on an earlier resume instead of inflating a second one, and
        // shows it again only if it is hidden.
        if(mPolicyProtocolDlg != null){
            if(!mPolicyProtocolDlg.isShowing()){
                mPolicyProtocolDlg.show();
            }
            return;
        }

        mPolicyProtocolDlg = DialogUtil.createDlg(this, R.layout.dlg_policy_protocol);
        // The back key is consumed so that consent cannot be skipped with back; cancelling by
        // touching outside is turned off for the same reason.
        mPolicyProtocolDlg.setOnKeyListener((dialog, keyCode, event) -> {
            if(keyCode == KeyEvent.KEYCODE_BACK){
                return true;
            }else{
                return super.onKeyDown(keyCode, event);
            }
        });
        mPolicyProtocolDlg.setCanceledOnTouchOutside(false);

        TextView tvHint = mPolicyProtocolDlg.findViewById(R.id.tvHint);
        tvHint.setText(getSpan());
        // LinkMovementMethod is what makes the ClickableSpans in the hint respond to taps.
        tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        mPolicyProtocolDlg.findViewById(R.id.tvCancel).setOnClickListener(view -> {
            mPolicyProtocolDlg.dismiss();
            // Declining ends the splash without recording consent, so the dialog appears again the
            // next time this screen starts.
            finish();
        });
        mPolicyProtocolDlg.findViewById(R.id.tvConfirm).setOnClickListener(view -> {
            mPolicyProtocolDlg.dismiss();
            // Consent is stored before initSDKs. This path goes straight to login, without the
            // token refresh or the timer.
            myApp.agreePolicyProtocol();
            myApp.initSDKs();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });

        mPolicyProtocolDlg.show();
    }

    private SpannableString getSpan(){
        String s1 = "请你务必审慎阅读、充分理解“用户协议”与“隐私政策”各条款，包括但不限于：为了向你提供更好的服务，我们需要获取你的设备信息、位置信息、操作日志等个人信息。你可阅读";
        String s2 = "《用户协议》";
        String s3 = "和";
        String s4 = "《隐私政策》";
        String s5 = "了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";
        // Span offsets are computed from string lengths, so editing any piece keeps them aligned.
        // With s1 of length n, the agreement link covers [n, n+6) and the policy link covers [n+7,
        // n+13), skipping the one-character s3.
        int begin = s1.length();
        int end = begin + s2.length();
        SpannableString sps = new SpannableString(s1 + s2 + s3 + s4 + s5);
        sps.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                goToWeb("用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Uses the link colour with no underline; the ForegroundColorSpan on the same
                // range also sets a colour.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sps.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ml_text_blue2)), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        begin = end + s3.length();
        end = begin + s4.length();
        sps.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                goToWeb("隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sps.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ml_text_blue2)), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sps;
    }

    private void goToWeb(String type){
        Intent it = new Intent(WelcomeActivity.this, TopBarWebActivity.class);
        it.putExtra("tapBarTitle", type);
        // The agreement title selects the first URL; any other title, including the policy one,
        // gets the second.
        it.putExtra("url", "用户协议".equals(type) ? "https://h5.app-host.example/sfc_h5_v2/#/agreement/detail/22222000000005" : "https://h5.app-host.example/sfc_h5_v2/#/agreement/detail/22222000000003");
        startActivity(it);
    }
}
