/*
 * Shows a row of text tabs above a shared container and swaps in one child fragment for each tab.
 * At creation, every child of the tab row gets a click listener and the first tab is selected.
 * Each selection recolours all tabs, then uses the trimmed tab text both to choose the fragment
 * class and as its fragment-manager tag, so the layout text must match the four literals in
 * showFragment. A child fragment is added once; after that it is only hidden or shown, and
 * currentFragment tracks the visible one.
 */
package cn.quadavan.customer.ui.intercity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.ui.base.TopBarFragment;
import cn.quadavan.customer.ui.intercity.express.ExpressFragment;

import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;

/**
 * 专车顶层选项卡 . <br>
 */
public class SpecialFragment extends TopBarFragment {

    private View contentView;
    private MyApplication myApp;
    private RxFragment currentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // myApp has to be set before initView, because the margin there is converted from dp
        // through it.
        myApp=(MyApplication)getActivity().getApplicationContext();

        contentView=inflater.inflate(R.layout.fragment_special, container, false);
        initView();
        return contentView;
    }

    private void initView() {
        View vMapTop=contentView.findViewById(R.id.vMapTop);
        MyHelper.setMargins(vMapTop,0,MyHelper.dp2px(myApp,70.5f),0,0);

        ViewGroup llTabs=contentView.findViewById(R.id.llTabs);
        // Every child of llTabs is treated as a tab, and onTabChanged casts each one to TextView.
        Observable.range(0,llTabs.getChildCount()).map(p->llTabs.getChildAt(p))
                .forEach(p->p.setOnClickListener(v->onTabChanged(v)));

        // Selecting the first tab here means a fragment is visible before any click.
        onTabChanged(llTabs.getChildAt(0));
    }

    private void onTabChanged(View tab){
        ViewGroup llTabs=contentView.findViewById(R.id.llTabs);
        // Tabs are matched by identity, so only the clicked view gets the accent colour and every
        // other tab turns grey.
        Observable.range(0,llTabs.getChildCount()).map(p->(TextView)llTabs.getChildAt(p))
                .forEach(p->p.setTextColor(Color.parseColor(p==tab?"#e37610":"#727D93")));

        String text=((TextView)tab).getText().toString().trim();

        this.showFragment(text);
    }

    private void showFragment(String tag) {
        // Reselecting the visible tab does nothing, so no transaction is built.
        if (currentFragment != null && currentFragment.getTag().equals(tag)) return;

        FragmentManager fm = getChildFragmentManager();
        // A fragment that already exists under this tag, for example after a state restore, is
        // reused rather than created again.
        RxFragment fg = (RxFragment) fm.findFragmentByTag(tag);
        FragmentTransaction transaction = fm.beginTransaction();
        if (fg == null) {
            if ("长途网约车".equals(tag)) {
                fg = new RangedFragment();
            } else if ("市内专车".equals(tag)) {
                fg=new PickUpFragment();
            } else if ("快运服务".equals(tag)) {
                fg=new ExpressFragment();
            }else if ("包车服务".equals(tag)) {
                fg=new RentCarFragment();
            }
            // For unrecognised tab text the method returns before committing, so the visible
            // fragment stays.
            if(fg==null) return;

            transaction.add(R.id.flContainer, fg, tag);
        }
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        } else {
            // On the first switch currentFragment is null, so every fragment the manager already
            // holds is hidden except the target.
            for (Fragment f : fm.getFragments()) if (f != fg) transaction.hide(f);
        }
        currentFragment = fg;
        transaction.show(fg);
        // The switch is still applied if state has already been saved, but it may be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }
}
