/*
 * Hosts the home screen's service tabs as child fragments, along with a sliding city picker and
 * two broadcast receivers. onCreateView inflates the layout before init, because changeTab and
 * findViewById both need contentView. init takes the child fragment manager, registers both
 * receivers, then builds the views; initViews opens the taxi tab first and then any tab that was
 * requested before the view existed. The city list is fetched over HTTP into lvCitySrc. Picking an
 * enabled city passes its id to the taxi fragment and either recenters on the current location or
 * starts a district search whose result moves the map. mapFragment is shared by tab switching,
 * city picking, the push callback and onStop.
 */
package cn.quadavan.customer.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.enums.BMOD;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.intercity2.fragment.NewRangedFragment;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.ui.base.TopBarFragment;
import cn.quadavan.customer.ui.intercity.RentCarFragment;
import cn.quadavan.customer.ui.intercity.express.ExpressTempFragment;
import cn.quadavan.customer.ui.mine.ComplainActivity;
import cn.quadavan.customer.ui.mine.SettingActivity;
import cn.quadavan.customer.ui.taxi.TaxiFragment;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.NumUtil;

import com.annimon.stream.Stream;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class FunctionsFragment extends TopBarFragment {

    /**
     * Of the two actions the message receiver listens for, only MESSAGE_RECEIVED_ACTION leads to a
     * visible toast.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "cn.quadavan.customer.MESSAGE_RECEIVED_ACTION";
    public static final String MESSAGE_REGISTRATION_ID = "cn.quadavan.driver.MESSAGE_REGISTRATION_ID";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Static, so it is shared by every instance: onResume sets it to true and onPause sets it to
     * false.
     */
    public static boolean isForeground = false;

    private FragmentManager fragmentManager;

    /**
     * Points at the taxi tab's fragment once changeTab has created or found it. onStop and the
     * push callback use it without a null check, so they depend on initViews having opened the
     * taxi tab first.
     */
    private TaxiFragment mapFragment;

    private MessageReceiver mMessageReceiver;

    private TextView btnToolbarCity;
    private TranslateAnimation showAnim, hideAnim;

    private DistrictSearch mDistrictSearch;

    private SimpleAdapter lvCityAdapter;
    /**
     * Each row is the server's city JSON turned into a map, plus a cityName copy of city_name that
     * the adapter binds. The list is final and is refilled in place, so the adapter keeps the same
     * reference.
     */
    private final List<Map<String, Object>> lvCitySrc = new ArrayList<>();

    private boolean isFirst = true;
    /**
     * reserveTabName holds a tab asked for through changeTab before the view existed. initViews
     * applies it after setting up the taxi tab.
     */
    private String currentTabName = "", reserveTabName = "";
    /**
     * Holds the id of the selected city. It is set from a list pick (city_id) or by
     * setCurrentCity, and getCurAdCode returns it.
     */
    private String curAdCode = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        setContentView(R.layout.fragment_functions, inflater, container);
        hideTopLeftIcon();
        hideSpitLine();
        showSpitGap();

        init();

        return contentView;
    }

    private void init() {
        // Using the child manager makes the tab fragments belong to this fragment rather than to
        // the activity.
        fragmentManager = getChildFragmentManager();

        registerMessageReceiver();
        registerBroadcastReceiver();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The flags make sure only receivers that were actually registered get unregistered;
        // unregistering an unknown receiver throws IllegalArgumentException.
        if (isMessageReceiverRegistered) {
            getActivity().unregisterReceiver(mMessageReceiver);
            isMessageReceiverRegistered = false;
        }
        if (isBroadcastReceiverRegistered) {
            getActivity().unregisterReceiver(mBroadcastReceiver);
            isBroadcastReceiverRegistered = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;

        if (isFirst) {
            isFirst = false;
        }

        setAndroidNativeLightStatusBar(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Tells the taxi fragment that the host has stopped.
        mapFragment.isStop = true;
    }

    private void initViews() {
        btnToolbarCity = findViewById(R.id.btnToolbarCity);
        // The value is copied first because the changeTab call below clears reserveTabName once
        // the view exists. For example, if changeTab("X") ran before onCreateView, "X" was stored;
        // the taxi tab opens, the field is cleared, and the copy still lets "X" open next.
        String reservedTab = reserveTabName;
        changeTab(BMOD.TAXI.getName());
        if (!TextUtils.isEmpty(reservedTab)) {
            // The taxi tab must be added before the reserved tab's change can find and hide it.
            fragmentManager.executePendingTransactions();
            changeTab(reservedTab);
        }

        initCityLayout();

        final Integer[] btns = {
                R.id.flToolbarUser, R.id.llChooseCity, R.id.btnToolbarCityCar,
                R.id.btnToolbarSpecialCar, R.id.tvBCFW, R.id.tvSYFW,
                R.id.fivHotLine, R.id.btnHideCity,
        };

        // Ids that are missing from the inflated layout are skipped by the null check, so the
        // layout need not contain every button.
        Stream.of(btns).forEach(
                p -> {
                    View v = findViewById(p);
                    if (v != null) {
                        v.setOnClickListener(this::onClick);
                    }
                }
        );
    }

    private void initCityLayout() {
        findViewById(R.id.fivClear).setVisibility(View.GONE);

        initCityLayoutAnim();

        initDistrictSearch();
        initLvCity();
        initCities();
    }

    private void initLvCity() {
        ListView lvCity = findViewById(R.id.lvCity);
        lvCity.setAdapter(lvCityAdapter = new SimpleAdapter(getActivity(), lvCitySrc, R.layout.lv_item,
                new String[]{"cityName"}, new int[]{R.id.tv}));
        lvCity.setOnItemClickListener((adapterView, view, position, id) -> {
            // A fare_enable of 0 marks a city that is not open yet; the user gets a toast and
            // nothing else changes.
            int fare_enable = NumUtil.getInt(lvCitySrc.get(position).get("fare_enable"));
            if (fare_enable == 0) {
                toastMsg("抱歉，该城市暂未开通");
                return;
            }

            String city = lvCitySrc.get(position).get("cityName") + "";
            String city_id = lvCitySrc.get(position).get("city_id") + "";

            // The id is stored both here and in the taxi fragment before the map moves, so
            // isCityOpen and getCurAdCode already see the new city.
            curAdCode = city_id;
            mapFragment.setCurAdCode(city_id);

            // getCurrentCity strips the label prefix from tvCurrentCity. If the picked name equals
            // it, the map recenters on the device location instead of searching.
            if (getCurrentCity().equals(city)) {
                mapFragment.locateCurrentLocation();
            } else {
                // The search runs inside a fixed province; its result is handled by the listener
                // set in initDistrictSearch.
                mDistrictSearch.searchDistrict(new DistrictSearchOption()
                        .cityName("云南省").districtName(city));
            }

            setToolBarCity(city);
            hideCityLayout();
        });
    }

    /**
     * Returns true when any row's city_id equals adCode and its fare_enable is 1. It returns false
     * before initLvCity has created the adapter. adCode must not be null, because equals is called
     * on it.
     */
    public boolean isCityOpen(String adCode) {
        if (lvCityAdapter == null) {
            return false;
        }

        return Stream.of(lvCitySrc).filter(p -> adCode.equals(p.get("city_id"))
                && NumUtil.getInt(p.get("fare_enable")) == 1).count() > 0;
    }

    public String getCurAdCode() {
        return curAdCode;
    }

    private void initCities() {
        // The request parameters come from the app object, and the lambda handles a successful
        // response.
        Map<String, String> ps = getMyApp().getReqParams("api_customer_city", "city_list");

        HttpTask.launchPost(ps, res -> {
            // Clearing first means a repeated response replaces the list instead of appending to
            // it.
            lvCitySrc.clear();
            JsonArray arr = res.getAsJsonArray("data");

            Stream.of(arr).forEach(p -> {
                Map<String, Object> map = GsonHelper.toMap(p.getAsJsonObject());
                map.put("cityName", map.get("city_name"));
                lvCitySrc.add(map);
            });

            // Notifying once after all rows are added redraws the list in a single pass.
            lvCityAdapter.notifyDataSetChanged();
        });
    }

    private void initDistrictSearch() {
        mDistrictSearch = DistrictSearch.newInstance();

        mDistrictSearch.setOnDistrictSearchListener(result -> {
            // Animates the map to the center of the found district at zoom level 17.
            mapFragment.animateMapStatus(result.getCenterPt(), 17, true);
        });
    }

    private void initCityLayoutAnim() {
        final View rlCity = findViewById(R.id.rlCity);

        // Slides the panel up from one of its own heights below into place over 200 ms; hideAnim
        // runs the same movement in reverse.
        showAnim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        showAnim.setDuration(200);
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation is cleared and then visibility is set, so the panel's final state
                // comes from visibility rather than from the animation's end position.
                rlCity.clearAnimation();
                rlCity.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        hideAnim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1f);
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

    public void showCityLayout() {
        View rlCity = findViewById(R.id.rlCity);

        // If the animations have not been built yet, the panel simply appears or disappears
        // without animation.
        if (showAnim != null) {
            rlCity.startAnimation(showAnim);
        } else {
            rlCity.setVisibility(View.VISIBLE);
        }
    }

    public void hideCityLayout() {
        View rlCity = findViewById(R.id.rlCity);

        if (hideAnim != null) {
            rlCity.startAnimation(hideAnim);
        } else {
            rlCity.setVisibility(View.GONE);
        }
    }

    private void setToolBarCity(String city) {
        btnToolbarCity.setText(city);
    }

    /**
     * Before onCreateView only records the tab for initViews. Afterwards it ignores empty names
     * and the current tab. Otherwise it colors the tab labels, reuses the fragment tagged with
     * tabName or creates one, hides the previous tab, shows the new one, and records it as
     * current.
     */
    public void changeTab(String tabName) {
        if (contentView == null) {
            reserveTabName = tabName;
            return;
        }

        reserveTabName = "";

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fg = fragmentManager.findFragmentByTag(tabName);

        if (TextUtils.isEmpty(tabName) || currentTabName.equals(tabName)) {
            return;
        }

        // The city chooser icon is shown only on the taxi tab.
        findViewById(R.id.fivCity).setVisibility(
                BMOD.TAXI.getName().equals(tabName) ? View.VISIBLE : View.GONE);

        final ViewGroup llTabs = findViewById(R.id.llTabs);

        int orange = getResources().getColor(R.color.ml_text_orange2);
        int grey = getResources().getColor(R.color.ml_text_grey);
        int childCount = llTabs.getChildCount();

        for (int index = 0; index < childCount; index++) {
            TextView tv = (TextView) llTabs.getChildAt(index);
            String txt = tv.getText().toString().trim();
            // A label turns orange only when its trimmed text equals tabName, so label texts must
            // match the tab names.
            tv.setTextColor(txt.equals(tabName) ? orange : grey);
        }

        // The do/while(false) acts as a block that can be left with break: an existing fragment
        // skips the creation step.
        do {
            if (fg != null) {
                // When an existing fragment is reused, mapFragment is pointed at it again if it is
                // the taxi fragment.
                if (fg instanceof TaxiFragment) {
                    mapFragment = (TaxiFragment) fg;
                }
                break;
            }

            switch (BMOD.getBMOD(tabName)) {
                case TAXI:
                    fg = mapFragment = new TaxiFragment();
                    break;
                case RANGED:
                    fg = new NewRangedFragment();
                    break;
                case EXPRESS:
                    fg = new ExpressTempFragment();
                    break;
                case CHARTER:
                    fg = new RentCarFragment();
                    break;
            }

            // A name with no case in the switch leaves fg null, and the method returns without
            // committing or changing currentTabName.
            if (fg == null) {
                return;
            }

            // The tab named 市内快车 goes into the content2 container; every other tab goes into
            // content, tagged with its name so later calls can find it.
            transaction.add(
                    ("市内快车".equals(tabName) ? R.id.content2 : R.id.content), fg, tabName);
        } while (false);

        // On the first call currentTabName is empty, so there is nothing to hide.
        if (!TextUtils.isEmpty(currentTabName)) {
            Fragment curr = fragmentManager.findFragmentByTag(currentTabName);
            transaction.hide(curr);
        }

        transaction.show(fg);
        // This commit still goes through after the state has been saved, for example when a
        // broadcast arrives while the fragment is in the background.
        transaction.commitAllowingStateLoss();

        currentTabName = tabName;
    }

    /**
     * A blank city is ignored completely, so adCode is not stored either. changeTopBar also puts
     * the name on the toolbar button.
     */
    public void setCurrentCity(String city, String adCode, boolean changeTopBar) {
        if (StringUtils.isBlank(city)) {
            return;
        }

        TextView tvCurrentCity = findViewById(R.id.tvCurrentCity);
        // getCurrentCity removes this same prefix, so the two must be changed together.
        tvCurrentCity.setText("当前城市：" + city);

        if (changeTopBar) {
            btnToolbarCity.setText(city);
        }

        curAdCode = adCode;
    }

    public String getCurrentCity() {
        TextView tvCurrentCity = findViewById(R.id.tvCurrentCity);
        return tvCurrentCity.getText().toString().replace("当前城市：", "");
    }

    public void showToolBar() {
        findViewById(R.id.llTopBar).setVisibility(View.VISIBLE);
    }

    public void hideToolBar() {
        findViewById(R.id.llTopBar).setVisibility(View.GONE);
    }

    public View getToolBar() {
        return findViewById(R.id.llTopBar);
    }

    public void registerMessageReceiver() {
        if (isMessageReceiverRegistered) {
            return;
        }

        mMessageReceiver = new MessageReceiver();
        IntentFilter iFilter = new IntentFilter();
        // The high priority only affects the order of delivery for ordered broadcasts.
        iFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        iFilter.addAction(MESSAGE_RECEIVED_ACTION);
        iFilter.addAction(MESSAGE_REGISTRATION_ID);
        // Registered as not exported, so other apps cannot send broadcasts to it.
        getActivity().registerReceiver(mMessageReceiver, iFilter, Context.RECEIVER_NOT_EXPORTED);

        isMessageReceiverRegistered = true;
    }


    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String message = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                // Non-empty extras are shown in place of the message, so the toast always has
                // exactly one line.
                if (extras != null && !extras.isEmpty()) {
                    showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                } else {
                    showMsg.append(KEY_MESSAGE + " : " + message + "\n");
                }

                Toast.makeText(
                        getActivity(),
                        showMsg.toString(),
                        Toast.LENGTH_SHORT
                ).show();
            } else if (MESSAGE_REGISTRATION_ID.equals(intent.getAction())) {

            }
        }
    }

    public void registerBroadcastReceiver() {
        if (isBroadcastReceiverRegistered) {
            return;
        }

        IntentFilter iFilter = new IntentFilter();

        // Each action is handled by name in mBroadcastReceiver.
        iFilter.addAction("1");
        iFilter.addAction("2");
        iFilter.addAction("3");
        iFilter.addAction("push_callback");

        getActivity().registerReceiver(mBroadcastReceiver, iFilter, Context.RECEIVER_NOT_EXPORTED);
        isBroadcastReceiverRegistered = true;
    }

    /**
     * The register methods set these flags and onDestroy clears them, which makes registering
     * twice a no-op.
     */
    boolean isMessageReceiverRegistered = false;
    boolean isBroadcastReceiverRegistered = false;
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }

            if ("1".equals(action)) {
                // Action "1" switches to the 市内快车 tab through the same path as a button click.
                changeTab("市内快车");
            } else if ("2".equals(action)) {
                // action "2" is registered but ignored
            } else if ("3".equals(action)) {
                showSettingActivity();
            } else if ("push_callback".equals(action)) {
                // push_status falls back to -1 when the intent does not carry it.
                mapFragment.callbackOrder(intent.getStringExtra("order_id"), intent.getIntExtra("push_status", -1));
            }
        }
    };


    /**
     * Tracks the fragments that setFragment has added; it is separate from changeTab's tag-based
     * tabs.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    private void setFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Hides every tracked fragment that is visible, adds the target (untagged) only if it is
        // not added yet, then shows it.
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

    private void showSettingActivity() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    private void showComplainActivity() {
        startActivity(new Intent(getActivity(), ComplainActivity.class));
    }

    @Override
    public void onClick(View v) {
        // Clicks that come too quickly after the previous one are dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.flToolbarUser:
                Intent it = new Intent(getActivity(), NavFunctionsActivity.class);
                it.putExtra("fgIndex", 0);
                startActivity(it);
                break;
            case R.id.btnToolbarCityCar:
            case R.id.btnToolbarSpecialCar:
            case R.id.tvBCFW:
            case R.id.tvSYFW:
                // The button text is used directly as the tab name, which is the same matching
                // changeTab relies on for coloring.
                String tabName = ((TextView) v).getText().toString().trim();
                changeTab(tabName);
                break;
            case R.id.fivHotLine:
                ((TopBarActivity) getActivity()).callHotLine();
                break;
            case R.id.llChooseCity:
                // The city picker opens only while the taxi tab exists, is visible, and isTaking()
                // is false.
                if (mapFragment == null || mapFragment.isHidden() || mapFragment.isTaking()) {
                    break;
                }
                showCityLayout();
                break;
            case R.id.btnHideCity:
                hideCityLayout();
                break;
            default:
                // Any other id falls through to the base class handler.
                super.onClick(v);
                break;
        }
    }
}
