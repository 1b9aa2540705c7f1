/*
 * Wraps the activity_upload_health_code layout in a typed binding that exposes its RecyclerView as
 * rv and holds two bindable values, a detail map and an item-click listener. Every static inflate
 * and bind overload ends in the ViewDataBinding inflate or bind call for this one layout.
 * ActivityUploadHealthCodeBindingImpl supplies rv through the constructor and implements the two
 * setters that push values into the views.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class ActivityUploadHealthCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The map whose entries the subclass reads when it fills the layout's text views.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ActivityUploadHealthCodeBindingImpl passes
   * 0 and the RecyclerView it found in the layout.
   */
  protected ActivityUploadHealthCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * The subclass implementation stores the map, sets a dirty bit and schedules a rebind.
   */
  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener click);

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityUploadHealthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadHealthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadHealthCodeBinding>inflateInternal(inflater, R.layout.activity_upload_health_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so no container layout params are applied.
   */
  @NonNull
  public static ActivityUploadHealthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadHealthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadHealthCodeBinding>inflateInternal(inflater, R.layout.activity_upload_health_code, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast in the overload below assumes the view came
   * from activity_upload_health_code.
   */
  public static ActivityUploadHealthCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadHealthCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUploadHealthCodeBinding)bind(component, view, R.layout.activity_upload_health_code);
  }
}
