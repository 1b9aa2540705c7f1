/*
 * Gives typed access to the views of the activity_choose_pick_up_time layout and holds one
 * bindable detail map, which ActivityChoosePickUpTimeBindingImpl turns into text on those views.
 * The public inflate and bind overloads add DataBindingUtil's default component and delegate to
 * deprecated overloads, which pass R.layout.activity_choose_pick_up_time to ViewDataBinding.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

public abstract class ActivityChoosePickUpTimeBinding extends ViewDataBinding {
  /**
   * Every view reference is final and set once by the constructor; the text views among them
   * receive their values in the subclass's executeBindings.
   */
  @NonNull
  public final LinearLayout llRow11;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvRow1;

  @NonNull
  public final TextView tvRow21;

  @NonNull
  public final TextView tvRow31;

  @NonNull
  public final TextView tvUseAdviceTime;

  @NonNull
  public final View vRow1;

  @NonNull
  public final View vRow2;

  @NonNull
  public final View vRow3;

  /**
   * Last map passed to setDetailMap, null until then; protected so the subclass setter can write
   * it and executeBindings can read it.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * Stores views in parameter order; the subclass fills these parameters from specific mapBindings
   * slots, so reordering parameters here means reordering the arguments there.
   */
  protected ActivityChoosePickUpTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRow11, TextView tvLabel1, TextView tvLabel2,
      TextView tvLabel3, TextView tvRow1, TextView tvRow21, TextView tvRow31,
      TextView tvUseAdviceTime, View vRow1, View vRow2, View vRow3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRow11 = llRow11;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvRow1 = tvRow1;
    this.tvRow21 = tvRow21;
    this.tvRow31 = tvRow31;
    this.tvUseAdviceTime = tvUseAdviceTime;
    this.vRow1 = vRow1;
    this.vRow2 = vRow2;
    this.vRow3 = vRow3;
  }

  /**
   * Implemented by the subclass, which stores the map, marks it dirty and schedules a rebind, so
   * views update on a later pass rather than inside this call.
   */
  public abstract void setDetailMap(@Nullable Map<String, Object> DetailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static ActivityChoosePickUpTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePickUpTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<ActivityChoosePickUpTimeBinding>inflateInternal(inflater, R.layout.activity_choose_pick_up_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePickUpTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePickUpTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no layout parameters are applied at inflation.
    return ViewDataBinding.<ActivityChoosePickUpTimeBinding>inflateInternal(inflater, R.layout.activity_choose_pick_up_time, null, false, component);
  }

  @NonNull
  public static ActivityChoosePickUpTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePickUpTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the binding created for the view belongs to
    // activity_choose_pick_up_time.
    return (ActivityChoosePickUpTimeBinding)bind(component, view, R.layout.activity_choose_pick_up_time);
  }
}
