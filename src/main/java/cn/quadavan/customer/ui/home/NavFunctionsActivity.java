/*
 * Main screen that stacks a navigation fragment and a functions fragment in one container and
 * switches between them with show and hide. Intent extras such as fgIndex, navName, tabName,
 * tabType, source, fnName and exit choose the visible fragment and tab, both at creation and
 * through onNewIntent. A handler loop starts three seconds after creation and repeats every ten
 * seconds. It refreshes the token, runs update checks while the activity is in the foreground, and
 * polls the customer record to detect a login on another device. Each resume also checks login
 * expiry, reports the device id and stores member info in Constants.
 */
package cn.quadavan.customer.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.BitmapHelper;
import cn.quadavan.customer.common.Constants;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.SystemHelper;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.MemberInfo;
import cn.quadavan.customer.intercity2.fragment.OrdersFragmentNew;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber;
import cn.quadavan.customer.lbsapi.util.CommonUtil;
import cn.quadavan.customer.ui.account.LoginActivity;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.DialogUtil;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class NavFunctionsActivity extends TopBarActivity {

    /**
     * Page 0, shown for any fgIndex other than 1.
     */
    private NavFragment navFg;
    /** Page 1 (fgIndex 1): the ride functions (taxi, intercity, parcels, charter). */
    private FunctionsFragment functionsFg;

    /**
     * Created on the main thread, so timerR runs there; timerTimes counts ticks since the first
     * run.
     */
    private Handler timerHandler = new Handler();
    private long timerTimes = 0;

    /**
     * Starts true so the first foreground tick checks for updates, and the timer sets it again
     * every 60 ticks. It is consumed only while the activity is in the foreground, so a due check
     * waits until then.
     */
    private boolean checkUpdateFlag = true;

    /**
     * Static; onResume sets it and onPause clears it.
     */
    public static boolean isForeground = false;

    private Runnable timerR = new Runnable() {

        @Override
        public void run() {
            // Tick 0 falls 3 seconds after creation, so the token refresh and first update check
            // happen right away, then again at ticks 60, 120 and so on.
            if (timerTimes % 60 == 0) {     // 每10分钟检查一次
                checkUpdateFlag = true;
                getMyApp().updateToken(false);
            }

            if (isForeground && checkUpdateFlag) {
                checkUpdateFlag = false;
                SystemHelper.checkUpdate(getThisActivity(), getMyApp().getReqParams());
            }

            // Even ticks only, so the customer record is polled every 20 seconds.
            if (timerTimes % 2 == 0) {
                refreshCustomerInfo();
            }

            // Reposts itself before counting the tick; onDestroy removes it to stop the loop.
            timerHandler.postDelayed(timerR, 10 * 1000);
            timerTimes++;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_functions);
        hideSpitLine();
        hideTopLeftIcon();

        init();

        // An exit request still runs init, including the timer start, before finishing.
        boolean isExitApp = getIntent().getBooleanExtra("exit", false);
        if (isExitApp)
            finish();
    }

    private void init() {
        BitmapHelper.init();

        initView();

        timerHandler.postDelayed(timerR, 3000);
    }

    private void initView() {
        initFgs();
        changeNavFunc(getIntent());
    }

    private void initFgs() {
        navFg = new NavFragment();
        functionsFg = new FunctionsFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fgContainer, navFg, "导航");
        ft.add(R.id.fgContainer, functionsFg, "功能");

        int fgIndex = getIntent().getIntExtra("fgIndex", -1);
        // fgIndex 1 shows the functions fragment. Anything else, including the missing-extra
        // default of -1, shows the navigation fragment.
        ft.show(fgIndex == 1 ? functionsFg : navFg);
        ft.hide(fgIndex == 1 ? navFg : functionsFg);

        ft.commit();
    }

    private void showFg(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Unlike initFgs, switches here are animated; any index other than 1 means the navigation
        // fragment.
        ft.setCustomAnimations(R.anim.in_from_left, R.anim.out_to_right);
        ft.show(index == 1 ? functionsFg : navFg);
        ft.hide(index == 1 ? navFg : functionsFg);
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;

        // An expired login opens the login screen without finishing this activity. Member info is
        // fetched in both cases.
        if (getMyApp().isLoginExpired()) {
            toastMsg("登录已过期");
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            updateDevId();
        }
        getMemberInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is always consumed. From the functions fragment it returns to navigation,
                // and only on navigation does it ask whether to quit.
                if (!navFg.isVisible()) {
                    showFg(0);
                } else {
                    exitHint();
                }
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) return;

        boolean isExitApp = intent.getBooleanExtra("exit", false);
        if (isExitApp) {
            finish();
            return;
        }

        changeNavFunc(intent);

        String backFgm = intent.getStringExtra("backFgm");
        if (!TextUtils.isEmpty(backFgm)) {
            // getIntent still returns the launching intent after onNewIntent, so the extra is
            // copied into it for later reads.
            getIntent().putExtra("backFgm", backFgm);
        }
    }

    private void changeNavFunc(Intent intent) {
        // intent: fgIndex, navName/fnName
        if (intent == null) return;

        // 显示fg
        int fgIndex = intent.getIntExtra("fgIndex", -1);
        // A negative or missing fgIndex leaves the visible fragment alone.
        if (fgIndex >= 0)
            showFg(fgIndex);

        String navName = intent.getStringExtra("navName");
        if (!TextUtils.isEmpty(navName)) {
            if (NavFragment.NAV_NAME_ORDER.equals(navName)) {
                // An order request without fgIndex still forces the navigation fragment into view.
                if (fgIndex < 0)
                    showFg(0);
                String tabName = intent.getStringExtra("tabName");
                String tabType = intent.getStringExtra("tabType");
                String source = intent.getStringExtra("source");

                // Example: source new with tabName X sets isNewOrder and hands X to the page at
                // index 1, and changeTab below lands on page 1. Any other source sends tabType,
                // tabName and isNeedRefresh to index 2 and lands on page 2. Both casts depend on
                // the page order in NavFragment.fragments.
                if(!TextUtils.isEmpty(source) && source.equals("new")) {
                    navFg.isNewOrder = true;
                    OrdersFragmentNew of = (OrdersFragmentNew) navFg.fragments.get(1);
                    of.setCurrentTabName(tabName);
                } else {
                    navFg.isNewOrder = false;
                    boolean isNeedRefresh = intent.getBooleanExtra("isNeedRefresh", false);
                    OrdersFragment of = (OrdersFragment) navFg.fragments.get(2);
                    of.changeTabType(tabType, tabName, isNeedRefresh);
                }
            }
            navFg.changeTab(navName, true);
        }

        if (fgIndex == 1) {
            // 其他
            String fnName = intent.getStringExtra("fnName");
            // The function name is passed on only when the functions fragment was requested.
            functionsFg.changeTab(fnName);

        }
    }

    private void exitHint() {
        Dialog dlg = DialogUtil.createCancelConfirmDlg(this, "是否要退出程序？", v -> finish());
        dlg.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timerHandler.removeCallbacks(timerR);
        BitmapHelper.clear();
    }

    private void refreshCustomerInfo() {
        if (TextUtils.isEmpty(getMyApp().getUserIdStr())) return;

        Map<String, String> ps = getMyApp().getReqParams("api_customer_login", "get_customer");
        HttpTask.launchPost(null, ps, res -> {
            // Both ids are read from the data object of the get_customer response.
            String unique_dev_id = GsonHelper.joAsString(res, "data.unique_dev_id");
            String jpush_dev_id = GsonHelper.joAsString(res, "data.jpush_dev_id");

            // A non-empty device id from the server that differs from this device's id ends the
            // session here: it logs out, opens the login screen, shows a notice about another
            // device and finishes.
            if (!TextUtils.isEmpty(unique_dev_id) && !unique_dev_id.equals(CommonUtil.getUniquePsuedoID()) && TextUtils.isEmpty("")) {
                getMyApp().logout();
                startActivity(new Intent(this, LoginActivity.class));
                toastMsg("已在其它设备上登录");
                finish();
            } else {
                // Otherwise the push id is stored and this device's id is reported again.
                getMyApp().setJPushId(jpush_dev_id);
                updateDevId();
            }
        });
    }

    private void updateDevId() {
        if (StringUtils.isEmpty(getMyApp().getUserIdStr())) return;

        Map<String, String> params = getMyApp().getReqParams("api_customer_login", "update_device");
        params.put("user_id", getMyApp().getUserIdStr());
        params.put("unique_dev_id", CommonUtil.getUniquePsuedoID());

        // The reply is ignored; the call only sends the user id and device id to the server.
        HttpTask.launchPost(null, params, res -> {

        });
    }

    public void getMemberInfo(){
        // Requests member info on the io scheduler, delivers it on the main thread, and disposes
        // the subscription at ON_DESTROY so the result is not handled after the activity is gone.
        IntercityServices services = RetrofitUtils.createApi(IntercityServices.class, "https://mini.api-host.example/");
        services.getMemberInfo(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<MemberInfo>>(this){
                    @Override
                    public void success(BaseResponse<MemberInfo> value) {
                        // Kept in a static field in Constants and replaced by the fetch on each
                        // resume.
                        Constants.memberInfo = value.getData();
                    }
                });
    }
}
