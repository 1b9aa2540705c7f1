/*
 * Fragment counterpart of the activity base. It inflates a layout into contentView, either through
 * data binding (bindContentView) or plainly (setContentView), then hides the top-right icon and
 * applies the same transparent status-bar setup to the host activity's window. View lookups search
 * contentView rather than the activity. Because the window work needs getActivity(), both
 * inflation helpers must run while the fragment is attached.
 */
package cn.quadavan.customer.ui.base;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.util.DialogUtil;
import cn.quadavan.customer.util.ScreenUtil;

import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.HashMap;
import java.util.Map;

public class TopBarFragment extends RxFragment implements View.OnClickListener, OnRvItemClickListener {

    /**
     * Non-null only after bindContentView; rebindDetail needs it.
     */
    protected ViewDataBinding binding;
    /**
     * Root of the inflated layout; every view lookup in this class searches only this view.
     */
    protected View contentView;
    /**
     * Bound to binding variable 5 by rebindDetail. It is protected, so subclasses can fill it
     * before rebinding.
     */
    protected final Map<String, Object> detailMap = new HashMap<>();

    /**
     * 自定义布局文件的加载
     *
     * @param layoutId 布局id
     */
    protected void bindContentView(int layoutId, ViewGroup container) {
        // attachToRoot is false, so the view is not added to container here. Variable 2 receives
        // this fragment, and contentView takes the binding's root.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), layoutId, container, false);
        this.binding.setVariable(2, this);
        this.contentView = this.binding.getRoot();
        // These calls run after contentView is set, because every helper searches contentView.
        hideTopRightIcon();
        immergeBar();
    }

    protected View setContentView(int layoutId, LayoutInflater inflater, ViewGroup container) {
        // Plain inflation leaves binding untouched, so rebindDetail does nothing on this path. The
        // method always returns null, and the inflated view is kept in contentView.
        contentView = inflater.inflate(layoutId, container, false);
        hideTopRightIcon();
        immergeBar();
        return null;
    }

    /**
     * 重新绑定ViewModel对象：<bean> detail
     */
    protected void rebindDetail() {
        // Does nothing until bindContentView has set binding.
        if (this.binding != null) {
            this.binding.setVariable(5, detailMap);
        }
    }

    /**
     * 显示头部左边图标
     */
    public void showTopLeftIcon() {
        // The show/hide helpers return early while no layout has been inflated, so calling them
        // before inflation has no effect.
        if (this.contentView == null) {
            return;
        }
        View fivRight = this.contentView.findViewById(R.id.fivTopLeft);
        if (fivRight != null) {
            fivRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, Object item, int position) {

    }

    public void callHotLine() {
        // Uses the same confirm-then-dial flow as the activity, with the host activity as context.
        // getActivity() must be non-null both when the dialog is built and when confirm is
        // pressed.
        Dialog dlg = DialogUtil.createCancelConfirmDlg(getActivity(), "立即拨打客服电话？", v -> MyHelper.callMobile(getActivity(), "0000-00000000"));
        dlg.setCanceledOnTouchOutside(true);
        ((TextView) dlg.findViewById(R.id.btnConfirm)).setText("拨打");
        dlg.show();
    }

    /**
     * 隐藏头部左边图标
     */
    public void hideTopLeftIcon() {
        if (this.contentView == null) {
            return;
        }
        View fivRight = this.contentView.findViewById(R.id.fivTopLeft);
        if (fivRight != null) {
            fivRight.setVisibility(View.GONE);
        }
    }

    /**
     * 显示头部右边图标
     */
    public void showTopRightIcon() {
        if (this.contentView == null) {
            return;
        }
        View fivRight = this.contentView.findViewById(R.id.fivTopRight);
        if (fivRight != null) {
            fivRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏头部右边图标
     */
    public void hideTopRightIcon() {
        if (this.contentView == null) {
            return;
        }
        View fivRight = this.contentView.findViewById(R.id.fivTopRight);
        if (fivRight != null) {
            fivRight.setVisibility(View.GONE);
        }
    }

    public <T extends View> T findViewById(int viewId) {
        // Searches contentView without a null check, so it throws NullPointerException before a
        // layout is inflated. immergeBar, setBarBackgroundColor and the color setters all go
        // through it.
        return contentView.findViewById(viewId);
    }

    public void toastMsg(String msg) {
        MyHelper.showMsg(getActivity(), msg);
    }

    /**
     * 显示分割线
     */
    public void showSpitLine() {
        if (this.contentView == null) {
            return;
        }
        View vSpitLine = this.contentView.findViewById(R.id.vSpitLine);
        if (vSpitLine != null) {
            vSpitLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏分割线
     */
    public void hideSpitLine() {
        if (this.contentView == null) {
            return;
        }
        View vSpitLine = this.contentView.findViewById(R.id.vSpitLine);
        if (vSpitLine != null) {
            vSpitLine.setVisibility(View.GONE);
        }
    }

    /**
     * 显示分隔间隙
     */
    public void showSpitGap() {
        if (this.contentView == null) {
            return;
        }
        View vSpitLine = this.contentView.findViewById(R.id.vSpitGap);
        if (vSpitLine != null) {
            vSpitLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏分隔间隙
     */
    public void hideSpitGap() {
        if (this.contentView == null) {
            return;
        }
        View vSpitLine = this.contentView.findViewById(R.id.vSpitGap);
        if (vSpitLine != null) {
            vSpitLine.setVisibility(View.GONE);
        }
    }

    /**
     * 设置顶部栏的标题文字
     */
    protected void setTopBarTitle(CharSequence title) {
        if (this.contentView == null) {
            return;
        }
        View tvTopTitle = this.contentView.findViewById(R.id.tvTopTitle);
        // Unlike the activity version, this also draws the title in fake bold.
        if (tvTopTitle != null && tvTopTitle instanceof TextView) {
            ((TextView) tvTopTitle).getPaint().setFakeBoldText(true);
            ((TextView) tvTopTitle).setText(title);
        }
    }

    /**
     * Empty, so unlike the activity, tapping the top-left icon closes nothing unless a subclass
     * handles it.
     */
    @Override
    public void onClick(View v) {

    }

    public MyApplication getMyApp() {
        // Needs the fragment to be attached, since getActivity() returns null otherwise.
        return (MyApplication) getActivity().getApplicationContext();
    }

    protected void immergeBar() {
        // The same order rule as the activity applies: the light-status call afterwards replaces
        // the flags set by immergeBar(vBar), ending with dark status-bar text.
        TextView vBar = (TextView) findViewById(R.id.tvBar);
        immergeBar(vBar);
        //  状态栏字体黑色
        setAndroidNativeLightStatusBar(true);
    }

    protected void immergeBar(TextView vBar) {
        //  5.x以上直接设置statusbar颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Works on the host activity's window, so the transparent bars affect the whole
            // activity, not only this fragment.
            if (vBar != null) vBar.setHeight(ScreenUtil.getStatusBarHeight(getActivity()));
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);

            //  4.4以上将高度直接设置为statusbar高度
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (vBar != null) vBar.setHeight(ScreenUtil.getStatusBarHeight(getActivity()));
        }
        if (vBar != null) vBar.clearFocus();
    }

    protected void setBarBackgroundColor(int color, boolean black) {
        // Looks up vBar within contentView. The status text mode changes only if vBar exists,
        // while icon and title colors change either way: ml_text_black when black is true, white
        // otherwise.
        View vBar = this.findViewById(R.id.vBar);
        if (vBar != null) {
            vBar.setBackgroundColor(color);
            //  状态栏字体设置
            setAndroidNativeLightStatusBar(black);
        }
        setTopLeftIconColor(black ? getResources().getColor(R.color.ml_text_black) : Color.WHITE);
        setTopBarTitleColor(black ? getResources().getColor(R.color.ml_text_black) : Color.WHITE);
    }


    /**
     * 设置状态栏字体颜色
     *
     * @param black true-dark font，false-light font
     */
    protected void setAndroidNativeLightStatusBar(boolean black) {
        // Unlike the activity's version, this does not record the mode.
        View decor = getActivity().getWindow().getDecorView();
        if (black) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

    }

    /**
     * 设置头部左边图标颜色
     */
    public void setTopLeftIconColor(int color) {
        // The cast assumes fivTopLeft is a TextView.
        TextView fivLeft = (TextView) this.findViewById(R.id.fivTopLeft);
        if (fivLeft != null) {
            fivLeft.setTextColor(color);
        }
    }

    /**
     * 设置顶部栏的标题文字颜色
     */
    public void setTopBarTitleColor(int color) {
        TextView tvTopTitle = (TextView) this.findViewById(R.id.tvTopTitle);
        if (tvTopTitle != null) {
            tvTopTitle.setTextColor(color);
        }
    }


}
