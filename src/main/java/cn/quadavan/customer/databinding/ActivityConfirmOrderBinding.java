/*
 * Exposes the views of the activity_confirm_order layout as typed fields, including a ListView and
 * the pop container views. It also holds one bindable Map for a subclass to forward into the
 * layout. The static inflate and bind factories pass the layout id to ViewDataBinding, which
 * builds the subclass. The constructor only records the view references it is handed.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPopFooter;

  /**
   * This field is held only as a plain View, so any layout-specific call needs a cast by the
   * caller.
   */
  @NonNull
  public final View llFixHeader;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final ListView lv;

  @NonNull
  public final RelativeLayout rlPop;

  @NonNull
  public final View vPopFiller;

  @NonNull
  public final View vPopFooter;

  /**
   * This field is named like its vPop siblings but typed TextView, while they are plain View.
   */
  @NonNull
  public final TextView vPopMinHeight;

  @Bindable
  protected Map<String, Object> mDetailMap;

  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPopFooter, View llFixHeader, LinearLayout llPop, ListView lv,
      RelativeLayout rlPop, View vPopFiller, View vPopFooter, TextView vPopMinHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPopFooter = flPopFooter;
    this.llFixHeader = llFixHeader;
    this.llPop = llPop;
    this.lv = lv;
    this.rlPop = rlPop;
    this.vPopFiller = vPopFiller;
    this.vPopFooter = vPopFooter;
    this.vPopMinHeight = vPopMinHeight;
  }

  /**
   * The implementation below both stores the map and forwards it into its included confirm_order
   * binding.
   */
  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload falls back to the default DataBindingComponent, which is null unless one was
    // registered for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // bind does not inflate. It wraps a view that was already inflated from
    // activity_confirm_order.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
