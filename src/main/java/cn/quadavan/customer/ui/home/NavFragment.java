/*
 * Hosts the bottom-navigation pages: a ViewPager2 with swiping disabled holds four pre-built
 * fragments, while three tab names decide which page shows. changeTab maps a name to a page,
 * choosing between the two order pages by isNewOrder. It then recolours every tab view and swaps
 * its icon glyph, finding those views by a content description that contains a tab name. Tab
 * clicks pass the view's tag as the name, and NavFunctionsActivity sets isNewOrder and calls
 * changeTab directly. The fragments list must be filled before the pager is set up, because its
 * size fixes the page count.
 */
package cn.quadavan.customer.ui.home;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;
import cn.quadavan.customer.intercity2.fragment.MineFragmentNew;
import cn.quadavan.customer.intercity2.fragment.NewRangedFragment;
import cn.quadavan.customer.intercity2.fragment.OrdersFragmentNew;
import cn.quadavan.customer.ui.base.TopBarFragment;

import com.annimon.stream.Stream;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class NavFragment extends TopBarFragment {
    public static final String NAV_NAME_HOME = "首页";
    public static final String NAV_NAME_ORDER = "订单";
    public static final String NAV_NAME_MINE = "我的";

    private final String[] tabNames = new String[]{NAV_NAME_HOME, NAV_NAME_ORDER, NAV_NAME_MINE};
    /**
     * Glyph entities indexed in step with tabNames and rendered with Html.fromHtml into icon font
     * views; the selected array is used for the active tab.
     */
    private final String[] iconsUnSelected = new String[]{"&#xe646;", "&#xe611;", "&#xe614;"};
    private final String[] iconsSelected = new String[]{"&#xe645;","&#xe60e;", "&#xe60c;"};

    private ViewPager2 vp;

    private int colorSelected;
    private int colorUnSelected;

    /**
     * Page order is fixed: 0 home, 1 new orders, 2 older orders, 3 mine. NavFunctionsActivity
     * casts entries 1 and 2 by position, so reordering breaks it.
     */
    public List<Fragment> fragments = new ArrayList<>();
    private String currentTab = "";

    /**
     * Picks the page the order tab shows: true selects index 1 and false selects index 2.
     */
    public Boolean isNewOrder = true;

    public NavFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_nav, inflater, container);

        setTopBarTitle("旅途助手");
        hideTopLeftIcon();
        hideSpitLine();
        showSpitGap();

        init();

        return contentView;
    }


    private void init() {
        colorSelected = getResources().getColor(R.color.nc_orange_dp);
        colorUnSelected = getResources().getColor(R.color.nc_text_black_1f);

        // 首页
        NewRangedFragment rangedFragment = new NewRangedFragment();
        fragments.add(rangedFragment);

        fragments.add(new OrdersFragmentNew());

        // 订单
        fragments.add(new OrdersFragment());
        isNewOrder = true;
        // 我的
        fragments.add(new MineFragmentNew());

        initView();


        // Asks for coarse location once the pages are set up. A grant needs no action, and a
        // denial falls back to the callback's default handling.
        XXPermissions.with(requireActivity())
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
    }

    private void initView() {
        initVp();
        // initVp must run first because changeTab reads vp.
        changeTab(tabNames[0], false);
        Stream.of(R.id.llHomeTab, R.id.llOrderTab, R.id.llSelfTab)
                .forEach(p -> {
                    View v = findViewById(p);
                    // Tab containers missing from the layout are skipped.
                    if(v != null) v.setOnClickListener(this::onClick);
                });
    }

    private void initVp() {
        vp = findViewById(R.id.vp);
        // The pager neither saves its own state nor accepts swipes, so pages change only through
        // changeTab. The offscreen limit equals the page count, which keeps every page alive once
        // created.
        vp.setSaveEnabled(false);
        vp.setUserInputEnabled(false);
        vp.setOffscreenPageLimit(fragments.size());
        vp.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances built in init rather than new ones, so outside references
                // into fragments point at the pages actually shown.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    public void changeTab(String tabName, boolean smoothScroll) {
        currentTab = tabName;
        // Example: 订单 with isNewOrder false selects page 2. A name matching no tab leaves the page
        // unchanged but still repaints every tab as unselected.
        if (tabName.equals(NAV_NAME_HOME))
            vp.setCurrentItem(0, smoothScroll);
        else if (tabName.equals(NAV_NAME_ORDER)) {
            if(isNewOrder) {
                vp.setCurrentItem(1, smoothScroll);
            } else {
                vp.setCurrentItem(2, smoothScroll);
            }
        }
        else if (tabName.equals(NAV_NAME_MINE))
            vp.setCurrentItem(3, smoothScroll);

        View root = findViewById(R.id.root);
        ArrayList<View> vs = new ArrayList<>();
        Stream.range(0, tabNames.length)
                .forEach(p -> {
                    // findViewsWithText appends, so the list is emptied for each tab. With this
                    // flag only content descriptions are matched, as a case-insensitive substring.
                    vs.clear();
                    root.findViewsWithText(vs, tabNames[p], View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                    final boolean flag = tabName.equals(tabNames[p]);
                    Stream.of(vs).filter(v -> v instanceof TextView)
                            .map(v -> (TextView) v)
                            .forEach(v -> {
                                v.setTextColor(flag ? colorSelected : colorUnSelected);
                                if (v instanceof FontIconView) {
                                    // Icon font views also get the selected or unselected glyph
                                    // for the same tab index.
                                    v.setText(Html.fromHtml((flag ? iconsSelected : iconsUnSelected)[p]));
                                }
                            });
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llHomeTab || id == R.id.llOrderTab || id == R.id.llSelfTab) {
            // The tag carries the tab name; a missing tag becomes the text null, which matches no
            // tab.
            changeTab("" + view.getTag(), false);
        } else {
            super.onClick(view);
        }
    }
}
