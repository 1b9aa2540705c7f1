/*
 * Base activity that gives subclasses a shared top bar, status-bar handling and a data-binding
 * setup. A subclass calls setContentView or bindContentView, and both then hide the top-right icon
 * and run immergeBar. immergeBar sizes the tvBar placeholder to the status bar and makes the
 * system bars transparent. bindContentView also parses the "detail" intent extra into detailData
 * and detailMap and hands the map to the binding through rebindDetail. The other helpers look up
 * views by fixed ids and do nothing when a layout lacks them.
 */
package cn.quadavan.customer.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.WelcomeActivity;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.util.DialogUtil;
import cn.quadavan.customer.util.ScreenUtil;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity基类
 * 顶部控制栏包括:左上角返回按钮,中间的标题和右上角的图标
 */
public class TopBarActivity extends RxAppCompatActivity implements OnRvItemClickListener, View.OnClickListener {

    /**
     * Set only by bindContentView, so it stays null for screens that use the plain setContentView.
     */
    protected ViewDataBinding binding;
    /**
     * Flat copy of detailData for layout expressions. It is cleared and refilled only when a new
     * detail extra parses, and rebindDetail pushes it to the binding.
     */
    public final Map<String, Object> detailMap = new HashMap<>();
    /** The "detail" extra as JSON, or the data a screen loads from the server. */
    protected JsonObject detailData;
    /** A second map the screens bind beside detailMap (binding variable 4). */
    public final Map<String, Object> dataMap = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the system is recreating the activity, so it restarts from
        // WelcomeActivity instead of restoring. finish() does not return from onCreate, so
        // subclass code after super.onCreate still runs.
        if (savedInstanceState != null) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        }

    }

    /**
     * 自定义布局文件的加载
     * 默认隐藏右上角图标
     *
     * @param layoutResID 布局id
     */
    @Override
    public void setContentView(int layoutResID) {
        // The helpers run after super.setContentView so their findViewById lookups can see the new
        // layout.
        super.setContentView(layoutResID);
        hideTopRightIcon();
        immergeBar();
    }

    /**
     * 自定义布局文件的加载
     * 默认隐藏右上角图标
     *
     * @param layoutId 布局id
     */
    protected void bindContentView(int layoutId) {
        // DataBindingUtil both inflates the layout and installs it as the content view, and
        // binding variable 2 then receives this activity.
        this.binding = DataBindingUtil.setContentView(this, layoutId);
        this.binding.setVariable(2, this);
        // If the extra is absent or yields no object, jo is null and detailData and detailMap keep
        // what they held before.
        JsonObject jo = GsonHelper.fromJson(getIntent().getStringExtra("detail"), JsonObject.class);
        if (jo != null) {
            detailData = jo;
            detailMap.clear();
            detailMap.putAll(GsonHelper.toMap(jo));
        }
        // detailMap is a final, non-null HashMap, so layouts always receive variable 5 here, even
        // when the map is empty.
        rebindDetail();
        hideTopRightIcon();
        immergeBar();
    }

    /**
     * 重新绑定ViewModel对象：<bean> detail
     */
    protected void rebindDetail() {
        // Pushes detailMap to binding variable 5 again. Call it after changing detailMap so the
        // layout re-reads the values, because a plain HashMap sends no change notices. It does
        // nothing until bindContentView has set binding.
        if (this.binding != null) {
            this.binding.setVariable(5, detailMap);
        }
    }

    /**
     * 关闭软键盘
     */
    public void hideSoftInputFromWindow() {
        // Returns early when the input method service is unavailable or no view has focus, since
        // the window token comes from the focused view.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        View view = getCurrentFocus();
        if (view == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示头部左边图标
     */
    public void showTopLeftIcon() {
        // The view is looked up by id on every call, so a layout without fivTopLeft makes this and
        // the other show/hide helpers do nothing.
        View fivRight = this.findViewById(R.id.fivTopLeft);
        if (fivRight != null) {
            fivRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置头部左边图标颜色
     */
    public void setTopLeftIconColor(int color) {
        // The cast assumes fivTopLeft is a TextView; any other view type throws
        // ClassCastException.
        TextView fivLeft = (TextView) this.findViewById(R.id.fivTopLeft);
        if (fivLeft != null) {
            fivLeft.setTextColor(color);
        }
    }

    /**
     * 隐藏头部左边图标
     */
    public void hideTopLeftIcon() {
        View fivRight = this.findViewById(R.id.fivTopLeft);
        if (fivRight != null) {
            fivRight.setVisibility(View.GONE);
        }
    }

    /**
     * 显示头部右边图标
     */
    public void showTopRightIcon() {
        View fivRight = this.findViewById(R.id.fivTopRight);
        if (fivRight != null) {
            fivRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏头部右边图标
     */
    public void hideTopRightIcon() {
        View fivRight = this.findViewById(R.id.fivTopRight);
        if (fivRight != null) {
            fivRight.setVisibility(View.GONE);
        }
    }

    /**
     * 显示分割线
     */
    public void showSpitLine() {
        View vSpitLine = this.findViewById(R.id.vSpitLine);
        if (vSpitLine != null) {
            vSpitLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏分割线
     */
    public void hideSpitLine() {
        View vSpitLine = this.findViewById(R.id.vSpitLine);
        if (vSpitLine != null) {
            vSpitLine.setVisibility(View.GONE);
        }
    }

    /**
     * 显示分隔间隙
     */
    public void showSpitGap() {
        View vSpitLine = this.findViewById(R.id.vSpitGap);
        if (vSpitLine != null) {
            vSpitLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏分隔间隙
     */
    public void hideSpitGap() {
        View vSpitLine = this.findViewById(R.id.vSpitGap);
        if (vSpitLine != null) {
            vSpitLine.setVisibility(View.GONE);
        }
    }

    /**
     * 设置顶部栏的标题文字
     */
    protected void setTopBarTitle(CharSequence title) {
        View tvTopTitle = this.findViewById(R.id.tvTopTitle);
        if (tvTopTitle != null && tvTopTitle instanceof TextView) {
            ((TextView) tvTopTitle).setText(title);
        }
    }

    public CharSequence getTopBarTitle() {
        View tvTopTitle = this.findViewById(R.id.tvTopTitle);
        // Returns an empty string when the layout has no tvTopTitle or that view is not a
        // TextView.
        return tvTopTitle instanceof TextView ? ((TextView) tvTopTitle).getText() : "";
    }

    public JsonObject getDetailData() {
        return detailData;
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


    /**
     * 弹出消息提示
     * @param msg 消息内容
     */
    public void toastMsg(String msg) {
        MyHelper.showMsg(this, msg);
    }

    /**
     * 获取应用对象
     */
    public MyApplication getMyApp() {
        // The cast succeeds only while the application class is MyApplication.
        return (MyApplication) this.getApplicationContext();
    }

    //---------------------------------- code 标题栏状态栏统一处理 ----------------------------------------------


    /**
     * 处理状态栏；设置状态栏沉浸效果；使用TextView作为状态栏占位
     */
    protected void immergeBar() {
        // Order matters here. immergeBar(vBar) sets LAYOUT_STABLE|LAYOUT_FULLSCREEN, then
        // setAndroidNativeLightStatusBar(true) replaces the whole flag set with
        // LAYOUT_FULLSCREEN|LIGHT_STATUS_BAR, which leaves dark status-bar text over a transparent
        // bar.
        TextView vBar = (TextView) findViewById(R.id.tvBar);
        immergeBar(vBar);
        //  状态栏字体黑色
        setAndroidNativeLightStatusBar(true);
    }

    /**
     * 处理状态栏；设置状态栏沉浸效果；使用TextView作为状态栏占位
     *
     * @param vBar TextView(原始高度将被设置为状态栏高度)
     */
    protected void immergeBar(TextView vBar) {
        //  5.x以上直接设置statusbar颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, the placeholder TextView is stretched to the status-bar height.
            // The content is laid out under transparent status and navigation bars, with the
            // placeholder filling the space behind the status bar.
            if (vBar != null) vBar.setHeight(ScreenUtil.getStatusBarHeight(this));
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);

            //  4.4以上将高度直接设置为statusbar高度
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and 20 only the translucent status flag is available, so the placeholder
            // height is set the same way.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (vBar != null) vBar.setHeight(ScreenUtil.getStatusBarHeight(this));
        }
        if (vBar != null) vBar.clearFocus();
    }

    protected void setBarBackgroundColor(int color, boolean black) {
        // Colors the view with id vBar, not the tvBar placeholder that immergeBar uses. The status
        // text mode changes only when vBar exists, while the icon and title colors change either
        // way. For example, black=true gives ml_text_black text with dark status icons, and
        // black=false gives white text with light status icons.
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
     * Empty default for list item clicks. TopBarLvActivity registers the activity as its adapter's
     * listener, so list screens override this.
     */
    @Override
    public void onItemClick(View v, Object data, int pos) {
    }

    public Activity getThisActivity() {
        return this;
    }

    /**
     * Records the last mode passed to setAndroidNativeLightStatusBar; true means dark status-bar
     * text.
     */
    private boolean isAndroidNativeLightStatusBar;

    public boolean isAndroidNativeLightStatusBar() {
        return isAndroidNativeLightStatusBar;
    }

    /**
     * 设置状态栏字体颜色
     *
     * @param black true-dark font，false-light font
     */
    protected void setAndroidNativeLightStatusBar(boolean black) {
        // Each call replaces all system UI flags. true sets LIGHT_STATUS_BAR for dark icons, and
        // false returns to the stable fullscreen layout with light icons.
        isAndroidNativeLightStatusBar = black;
        View decor = getWindow().getDecorView();
        if (black) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

    }

    /**
     * 状态栏颜色设置
     */
    protected void setBarBackgroundColor(int color) {
        // Unlike immergeBar, this paints the status bar itself. On API 21 and up it sets the
        // window's status bar color and marks the first child of the content frame
        // fitsSystemWindows, so content is padded below the bar; an empty content frame is
        // skipped.
        Window window = getWindow();
        //  5.x以上直接设置statusbar颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                mChildView.setFitsSystemWindows(true);
            }
            //  4.4以上添加一个状态栏高度的View作为背景
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                mChildView.setFitsSystemWindows(true);
            }
            // On API 19 and 20 the window cannot color the status bar, so a View with the color
            // and the status-bar height is appended to the content frame. Each call appends
            // another such view.
            View statusBarView = new View(this);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(this));
            statusBarView.setLayoutParams(lp);
            statusBarView.setBackgroundColor(color);
            mContentView.addView(statusBarView);
        }

    }

    public int getResColor(int colorId) {
        return this.getMyApp().getResColor(colorId);
    }

    public float getResDimension(int dimenId) {
        return this.getMyApp().getResDimension(dimenId);
    }

    public void setNavigationBarColor(int color) {
        // The navigation bar color can only be set from API 21, so earlier versions skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(color);
        }
    }

    public void callHotLine() {
        // Asks for confirmation first, and only the confirm button dials, through
        // MyHelper.callMobile. The confirm label is replaced after the dialog is created, so its
        // layout must contain a TextView with id btnConfirm.
        Dialog dlg = DialogUtil.createCancelConfirmDlg(this, "立即拨打客服电话？", v -> MyHelper.callMobile(this, "0000-00000000"));
        dlg.setCanceledOnTouchOutside(true);
        ((TextView) dlg.findViewById(R.id.btnConfirm)).setText("拨打");
        dlg.show();
    }

    @Override
    public void onClick(View view) {
        // Only the top-left icon is handled, and it closes the screen. Subclasses that override
        // onClick need to call super.onClick to keep that behavior.
        if (view == null) return;
        if (view.getId() == R.id.fivTopLeft) {
            finish();
        }
    }

    public void checkLocationService() {
        // The prompt is shown only when MyApplication reports the location service off. Confirming
        // opens the system location settings screen.
        if (getMyApp().isLocationServiceOpened()) {
            return;
        }

        Dialog dlg = DialogUtil.createCancelConfirmDlg(this, "为了提供精准的定位，请打开系统定位服务", v -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        });
        dlg.setCanceledOnTouchOutside(true);
        ((TextView) dlg.findViewById(R.id.btnConfirm)).setText("去设置");
        dlg.show();
    }

}
