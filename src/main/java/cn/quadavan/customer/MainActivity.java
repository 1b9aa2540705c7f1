/*
 * Runs the home screen, which has a side drawer, a row of tab buttons and a slide-up city picker
 * over the taxi map fragment. A tab switch shows the fragment whose tag equals the tab's trimmed
 * button text and hides the previous one. The city list is fetched from the server into lvCitySrc,
 * which the list adapter, the item click handler and isCityOpen all read. Picking a city stores
 * its id in curAdCode and in TaxiFragment, then either recentres on the current location or runs a
 * DistrictSearch whose listener animates the map. Two receivers are registered at the end of
 * onCreate and unregistered in onDestroy.
 */
package cn.quadavan.customer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.common.SystemHelper;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.ui.mine.ComplainActivity;
import cn.quadavan.customer.ui.mine.SettingActivity;
import cn.quadavan.customer.ui.order.MyOrdersActivity;
import cn.quadavan.customer.ui.taxi.TaxiFragment;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.DialogUtil;
import cn.quadavan.customer.util.NumUtil;

import com.annimon.stream.Stream;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.selsaza.p.dycom.common.PermissionHelper;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class MainActivity extends TopBarActivity {
    /**
     * Static, so other classes can read it without an instance; onResume sets it to true and
     * onPause sets it to false.
     */
    public static boolean isForeground = false; //Activity是否处于前台
    /**
     * Both action strings are only delivered to MessageReceiver, through the filter built in
     * registerMessageReceiver.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "cn.quadavan.customer.MESSAGE_RECEIVED_ACTION";
    public static final String MESSAGE_REGISTRATION_ID = "cn.quadavan.driver.MESSAGE_REGISTRATION_ID";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    // 城市选择
    private final List<Map<String, Object>> lvCitySrc = new ArrayList<>();
    /**
     * Stays null until initLvCity runs; isCityOpen treats null as "no city data yet". It binds
     * each row's "cityName" entry to R.id.tv.
     */
    private SimpleAdapter lvCityAdapter;
    /**
     * Both are built once in initCityLayoutAnim. If they are still null, the show and hide methods
     * fall back to switching visibility directly.
     */
    private TranslateAnimation showAnim, hideAnim;
    /**
     * Created in initDistrictSearch and destroyed in onDestroy.
     */
    private DistrictSearch mDistrictSearch;

    private DrawerLayout drawerLayout;
    private TextView tvNavUserName, btnToolbarCity;
    private FragmentManager fragmentManager;
    private TaxiFragment mapFragment;

    /**
     * Makes sure the update check runs only on the first onResume of this instance, not on every
     * return to the screen.
     */
    private boolean isFirst = true;
    /**
     * An empty currentTabName means no tab has been shown yet, so changeTab has nothing to hide.
     * curAdCode is written both by the city list click and by setCurrentCity.
     */
    private String currentTabName = "", curAdCode = "";

    private MessageReceiver mMessageReceiver;
    /**
     * Maps the bare actions "1", "2" and "3" to the taxi tab, the orders screen and the settings
     * screen. "push_callback" forwards the order id and the push status to the map fragment; the
     * status is -1 when the extra is missing.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) return;
            if ("1".equals(action)) {
                changeTab("市内快车");
            } else if ("2".equals(action)) {
                showOrderActivity();
            } else if ("3".equals(action)) {
                showSettingActivity();
            } else if ("push_callback".equals(action)) {
                mapFragment.callbackOrder(intent.getStringExtra("order_id"), intent.getIntExtra("push_status", -1));
            }
        }
    };

    /**
     * Only shows a toast. The registration-id action is accepted but ignored.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String message = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                // A non-empty extras string is shown instead of the message. For example, message
                // "hi" with empty extras gives "message : hi\n".
                if (TextUtils.isEmpty(extras)) {
                    showMsg.append(KEY_MESSAGE + " : " + message + "\n");
                } else {
                    showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                }
                Toast.makeText(MainActivity.this, showMsg.toString(), Toast.LENGTH_SHORT).show();
            } else if (MESSAGE_REGISTRATION_ID.equals(intent.getAction())) {
                // 注册ID暂不处理
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 解决虚拟键盘弹起挤压布局的问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_main);

        // Must be set before initViews, because the fragment lookup and changeTab both use
        // fragmentManager.
        fragmentManager = getSupportFragmentManager();

        // 设置沉浸式状态栏
        immergeBar(null);
        setBarBackgroundColor(Color.WHITE);
        setAndroidNativeLightStatusBar(true);

        // 界面切换动画
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

        // Runs before the receivers are registered, so mapFragment and the views already exist
        // when the first broadcast arrives.
        initViews();

        registerMessageReceiver();
        registerBroadcastReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each of these pairs with a registration made in onCreate.
        unregisterReceiver(mMessageReceiver);
        unregisterReceiver(mBroadcastReceiver);

        // Nulled after destroy so the search object is released only once.
        if (mDistrictSearch != null) {
            mDistrictSearch.destroy();
            mDistrictSearch = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        isForeground = true;

        if (isFirst) {
            isFirst = false;

            // 检测升级
            SystemHelper.checkUpdate(this, getMyApp().getReqParams());
        }

        // Runs on every resume, so a mobile number changed on another screen shows in the drawer
        // header when the user returns.
        tvNavUserName.setText(getMyApp().getUserMobile());
    }

    @Override
    protected void onPause() {
        super.onPause();

        isForeground = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        //设置MapView停止标志为true
        mapFragment.isStop = true;
    }

    @SuppressLint("InflateParams")
    private void initViews() {
        drawerLayout = findViewById(R.id.main_drawer_layout);
        // Locked closed, so an edge swipe cannot open the drawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // NavigationView
        NavigationView navigationView = findViewById(R.id.main_nav_view);
        // adjustNav runs on each item selection, before the item is handled.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // 调整宽度
                adjustNav(navigationView);

                switch (item.getItemId()) {
                    case R.id.itemNavOrder: {
                        showOrderActivity();
                        break;
                    }

                    case R.id.itemNavAlarm: {
                        Dialog dlg = DialogUtil.createCancelConfirmDlg(getThisActivity(), "是否立即报警？", (v) -> {
                            // 拨打电话
                            MyHelper.callMobile(getThisActivity(), "110");
                        });
                        // A tap outside dismisses the dialog. The confirm button gets its own
                        // label instead of the default.
                        dlg.setCanceledOnTouchOutside(true);
                        ((TextView) dlg.findViewById(R.id.btnConfirm)).setText("报警");

                        dlg.show();
                        break;
                    }

                    case R.id.itemNavInvoice: {
                        DialogUtil.showConfirmDlg(getThisActivity(), "此功能正在开发阶段，可在公众号“示例用车”开票", null);
                        break;
                    }

                    case R.id.itemNavComplain: {
                        // The complaint and setting items close the drawer before starting their
                        // activity; the order item leaves it as it is.
                        drawerLayout.closeDrawers();
                        showComplainActivity();
                        break;
                    }

                    case R.id.itemNavService: {
                        callHotLine();
                        break;
                    }

                    case R.id.itemNavSetting: {
                        drawerLayout.closeDrawers();
                        showSettingActivity();
                        break;
                    }

                }

                return true;
            }
        });
        // The user name view lives in the first header view of the NavigationView, not in the
        // activity layout.
        tvNavUserName = navigationView.getHeaderView(0).findViewById(R.id.tvNavUserName);
        btnToolbarCity = findViewById(R.id.btnToolbarCity);

        // The taxi map is the layout's fragment tagged with its tab name.
        mapFragment = (TaxiFragment) fragmentManager.findFragmentByTag("市内快车");

        // 默认选中市内快车
        changeTab("市内快车");

        // 城市选择
        initCityLayout();
    }

    /**
     * initLvCity must run before initCities, because the request callback calls
     * notifyDataSetChanged on lvCityAdapter. initDistrictSearch must run before any list click,
     * because the click handler uses mDistrictSearch.
     */
    private void initCityLayout() {
        // 隐藏清除城市按钮
        findViewById(R.id.fivClear).setVisibility(View.GONE);

        // 显示隐藏动画
        initCityLayoutAnim();

        // 行政区域搜索，获取指定城市、区县经纬度
        initDistrictSearch();

        // 城市列表
        initLvCity();

        // 初始化城市
        initCities();
    }

    /**
     * A click handles only cities with a non-zero fare_enable. It updates the current area code,
     * moves the map, sets the toolbar label and hides the picker.
     */
    private void initLvCity() {
        ListView lvCity = findViewById(R.id.lvCity);
        lvCityAdapter = new SimpleAdapter(this, lvCitySrc, R.layout.lv_item, new String[]{"cityName"}, new int[]{R.id.tv});
        lvCity.setAdapter(lvCityAdapter);
        lvCity.setOnItemClickListener((parent, view, position, id) -> {
            // NumUtil.getInt converts the raw map value, whatever its type, to an int. A value of
            // 0 rejects the city with a toast and changes nothing.
            int fare_enable = NumUtil.getInt(lvCitySrc.get(position).get("fare_enable"));
            if (fare_enable == 0) {
                toastMsg("抱歉，该城市暂未开通");
                return;
            }

            // The string concatenation turns a missing entry into the text "null" rather than a
            // null reference.
            String city = "" + lvCitySrc.get(position).get("cityName");
            String city_id = "" + lvCitySrc.get(position).get("city_id");

            // The selected id goes to both the activity and the fragment, so getCurAdCode and the
            // map agree.
            curAdCode = city_id;
            mapFragment.setCurAdCode(city_id);

            // 选中当前城市时定位当前位置，否则移动到所选城市的中心
            if (getCurrentCity().equals(city)) {
                // The match is against the label that setCurrentCity wrote. When it matches, the
                // device location is used instead of a district search.
                mapFragment.locateCurrentLocation();
            } else {
                // The search is scoped to a fixed province string with the picked city as district
                // name. The result arrives asynchronously in the listener set in
                // initDistrictSearch.
                mDistrictSearch.searchDistrict(new DistrictSearchOption().cityName("云南省").districtName(city));
            }

            // 更新顶部栏城市
            setToolBarCity(city);

            hideCityLayout();
        });
    }

    /**
     * True only if some entry has a city_id equal to adCode and a fare_enable of exactly 1. For
     * example, an entry {city_id:"x", fare_enable:1} makes isCityOpen("x") true, and fare_enable 0
     * makes it false. equals is called on the String argument, so a non-String city_id never
     * matches.
     */
    public boolean isCityOpen(String adCode) {
        if (lvCityAdapter == null) {
            return false;
        }

        long count = Stream.of(lvCitySrc).filter((cityMap) -> adCode.equals(cityMap.get("city_id")) && NumUtil.getInt(cityMap.get("fare_enable")) == 1).count();
        return count > 0;
    }

    public String getCurAdCode() {
        return this.curAdCode;
    }

    /**
     * Each response clears and refills the whole list. city_name is copied to the cityName key,
     * because that is the key the adapter binds.
     */
    private void initCities() {
        final Map<String, String> ps = getMyApp().getReqParams("api_customer_city", "city_list");
        HttpTask.launchPost(ps, (response) -> {
            lvCitySrc.clear();

            JsonArray arr = response.getAsJsonArray("data");
            Stream.of(arr).forEach((element) -> {
                Map<String, Object> map = GsonHelper.toMap(element.getAsJsonObject());

                map.put("cityName", map.get("city_name"));
                lvCitySrc.add(map);
            });

            // Without this call the ListView would keep showing the old rows.
            lvCityAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Each result recentres the map on the district's centre point, animated, at zoom level 17.
     */
    private void initDistrictSearch() {
        mDistrictSearch = DistrictSearch.newInstance();
        mDistrictSearch.setOnDistrictSearchListener((result) -> {
            mapFragment.animateMapStatus(result.getCenterPt(), 17f, true);
        });
    }

    /**
     * The panel slides vertically by its own height: show goes from one height below (1f) to its
     * place (0f), and hide goes the other way. Each listener clears the animation and sets the
     * final visibility at the end, so the panel stays where the animation left it.
     */
    private void initCityLayoutAnim() {
        View rlCity = findViewById(R.id.rlCity);
        showAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        showAnim.setDuration(200);
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rlCity.clearAnimation();
                rlCity.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        hideAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        hideAnim.setDuration(200);
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rlCity.clearAnimation();
                rlCity.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Looks up rlCity on each call instead of keeping a reference.
     */
    public void showCityLayout() {
        View rlCity = findViewById(R.id.rlCity);
        if (showAnim != null) {
            rlCity.startAnimation(showAnim);
        } else {
            rlCity.setVisibility(View.VISIBLE);
        }
    }

    public void hideCityLayout() {
        View rlCity = findViewById(R.id.rlCity);
        if (this.hideAnim != null) {
            rlCity.startAnimation(hideAnim);
        } else {
            rlCity.setVisibility(View.GONE);
        }
    }

    /**
     * Walks the menu children of the NavigationView's first child, starting at index 1, so index 0
     * is never changed. Each item loses its padding and its custom view is stretched to the menu
     * width.
     */
    private void adjustNav(NavigationView nv) {
        if (nv == null) {
            return;
        }

        ViewGroup menu = (ViewGroup) nv.getChildAt(0);
        int count = menu.getChildCount();
        for (int i = 1; i < count; i++) {
            ViewGroup menuItem = (ViewGroup) menu.getChildAt(i);
            menuItem.setPadding(0, 0, 0, 0);

            // The container is picked before the removal. When an item has two children, the
            // second one is kept and the first is removed.
            ViewGroup flContainer = (ViewGroup) (menuItem.getChildCount() > 1 ? menuItem.getChildAt(1) : menuItem.getChildAt(0));
            if (menuItem.getChildCount() > 1) {
                menuItem.removeViewAt(0);
            }

            View custom = flContainer.getChildAt(0);
            ViewGroup.LayoutParams layoutParams = custom.getLayoutParams();
            // menu.getWidth() is read at selection time, after layout, so it reflects the drawn
            // menu width.
            layoutParams.width = menu.getWidth();
            custom.setLayoutParams(layoutParams);
        }
    }

    private void setToolBarCity(String city) {
        btnToolbarCity.setText(city);
    }

    /**
     * Empty or already-current names are ignored. The city button shows only for the taxi tab, and
     * tab colours are set by comparing each tab's trimmed text with tabName.
     */
    private void changeTab(String tabName) {
        if (TextUtils.isEmpty(tabName) || currentTabName.equals(tabName)) {
            return;
        }

        findViewById(R.id.fivCity).setVisibility("市内快车".equals(tabName) ? View.VISIBLE : View.GONE);

        ViewGroup llTabs = findViewById(R.id.llTabs);
        int orange = getResources().getColor(R.color.ml_text_orange2);
        int grey = getResources().getColor(R.color.ml_text_grey);
        int count = llTabs.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) llTabs.getChildAt(i);
            String txt = tv.getText().toString().trim();
            int tc = txt.equals(tabName) ? orange : grey;
            tv.setTextColor(tc);
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tab name doubles as the fragment tag.
        Fragment fragment = fragmentManager.findFragmentByTag(tabName);

        // 只切换已存在的Fragment
        if (fragment == null) return;

        // The previous fragment is hidden only if one was shown before.
        if (!TextUtils.isEmpty(currentTabName)) {
            Fragment curr = fragmentManager.findFragmentByTag(currentTabName);
            transaction.hide(curr);
        }
        transaction.show(fragment);
        // Allows committing after the state has been saved, at the cost of losing this change on
        // restore.
        transaction.commitAllowingStateLoss();

        currentTabName = tabName;
    }

    /**
     * A blank city is ignored entirely, adCode included. Otherwise the label gets a fixed prefix
     * that getCurrentCity strips off again.
     */
    public void setCurrentCity(String city, String adCode, boolean changeTopBar) {
        if (StringUtils.isBlank(city)) {
            return;
        }

        TextView tvCurrentCity = findViewById(R.id.tvCurrentCity);
        tvCurrentCity.setText("当前城市：" + city);

        // 更新首页topHeader城市
        if (changeTopBar) {
            btnToolbarCity.setText(city);
        }

        // 设置adCode
        curAdCode = adCode;
    }

    public String getCurrentCity() {
        TextView tvCurrentCity = findViewById(R.id.tvCurrentCity);
        // Returns the label text with that prefix removed, so a label "prefix + X" gives "X";
        // before any call to setCurrentCity it returns the raw layout text.
        return tvCurrentCity.getText().toString().replace("当前城市：", "");
    }

    public void showToolBar() {
        findViewById(R.id.llTopBar).setVisibility(View.VISIBLE);
    }

    public void hideToolBar() {
        findViewById(R.id.llTopBar).setVisibility(View.GONE);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Priority 1000 sets the order among ordered-broadcast receivers. RECEIVER_NOT_EXPORTED stops
     * other apps' broadcasts from reaching this receiver.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter iFilter = new IntentFilter();
        iFilter.setPriority(1000);
        iFilter.addAction(MESSAGE_RECEIVED_ACTION);
        iFilter.addAction(MESSAGE_REGISTRATION_ID);
        registerReceiver(mMessageReceiver, iFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public void registerBroadcastReceiver() {
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("1");
        iFilter.addAction("2");
        iFilter.addAction("3");
        iFilter.addAction("push_callback");
        registerReceiver(mBroadcastReceiver, iFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Holds the fragments that setFragment has added, so it can hide the visible ones before
     * showing another.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Adds the fragment to R.id.content the first time and records it in fragmentList. Every call
     * hides the other visible tracked fragments and shows this one.
     */
    private void setFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment f : fragmentList) {
            if (!f.isHidden()) {
                transaction.hide(f);
            }
        }
        if (!fragment.isAdded()) {
            transaction.add(R.id.content, fragment);
            fragmentList.add(fragment);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    private void showOrderActivity() {
        startActivity(new Intent(this, MyOrdersActivity.class));
    }

    private void showSettingActivity() {
        startActivity(new Intent(this, SettingActivity.class));
    }

    private void showComplainActivity() {
        startActivity(new Intent(this, ComplainActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for any request code, and creates the directories whenever storage permission is
        // now held.
        if (PermissionHelper.hasStoragePermission(this)) {
            getMyApp().createDirs();
        }
    }

    @Override
    public void onClick(View v) {
        // A click that comes too soon after the previous one is dropped, so tabs and activities
        // are not opened twice.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            // Each of these buttons' trimmed text is both its tab name and its fragment tag.
            case R.id.btnToolbarCityCar:
            case R.id.btnToolbarSpecialCar:
            case R.id.tvSYFW:
            case R.id.tvBCFW: {
                String tabName = ((TextView) v).getText().toString().trim();
                changeTab(tabName);
                break;
            }

            case R.id.fivHotLine: {
                callHotLine();
                break;
            }

            case R.id.flToolbarUser: {
                startActivity(new Intent(this, NavFunctionsActivity.class));
                break;
            }

            case R.id.llChooseCity: {
                // 地图Fragment可见且不处于isTaking状态时才显示选择城市
                if (mapFragment != null && !mapFragment.isHidden() && !mapFragment.isTaking()) {
                    showCityLayout();
                }
                break;
            }

            case R.id.btnHideCity: {
                hideCityLayout();
                break;
            }

            case R.id.tvSNZC: {
                DialogUtil.showConfirmDlg(getThisActivity(), "此功能正在开发阶段，可在公众号“示例用车”订票", null);
                break;
            }

            // Any other view id is passed on to the TopBarActivity handler.
            default: {
                super.onClick(v);
                break;
            }
        }
    }
}
