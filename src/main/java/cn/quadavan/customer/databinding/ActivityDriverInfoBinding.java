/*
 * Exposes the views of the activity_driver_info layout as typed fields. Among them are a
 * RecyclerView, a SmartRefreshLayout and a title bar with two FontIconView views. It also keeps
 * one bindable Map for a subclass to render. The static inflate and bind factories hand the layout
 * id to ViewDataBinding. The constructor only keeps the views it is passed.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Map;

public abstract class ActivityDriverInfoBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView fivTopLeft;

  @NonNull
  public final FontIconView fivTopRight;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvBar;

  /**
   * The subclass drives this view's visibility from the comment count. A visibility set by hand is
   * replaced on the next rebind that follows a map change or an invalidation.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * The subclass reads this map key by key. A null map sends the name, coin, order and day texts
   * to their fallback strings.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * The argument order must match the field order, because the subclass passes the views straight
   * from its bindings array.
   */
  protected ActivityDriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView fivTopLeft, FontIconView fivTopRight, RelativeLayout rlTitleBar,
      RecyclerView rv, SmartRefreshLayout srl, TextView tvBar, TextView tvNoData,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fivTopLeft = fivTopLeft;
    this.fivTopRight = fivTopRight;
    this.rlTitleBar = rlTitleBar;
    this.rv = rv;
    this.srl = srl;
    this.tvBar = tvBar;
    this.tvNoData = tvNoData;
    this.tvTopTitle = tvTopTitle;
  }

  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static ActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverInfoBinding>inflateInternal(inflater, R.layout.activity_driver_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses the default component, which is null unless one was registered for the
    // app.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<ActivityDriverInfoBinding>inflateInternal(inflater, R.layout.activity_driver_info, null, false, component);
  }

  public static ActivityDriverInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_driver_info view rather than inflating a new one.
    return (ActivityDriverInfoBinding)bind(component, view, R.layout.activity_driver_info);
  }
}
