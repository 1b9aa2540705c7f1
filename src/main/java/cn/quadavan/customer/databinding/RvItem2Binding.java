/*
 * Declares the typed binding for the rv_item2 layout, which has no views with ids and two bindable
 * variables, itemMap and click. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.rv_item2, and the short forms use DataBindingUtil.getDefaultComponent().
 * RvItem2BindingImpl supplies both setters. It shows the map's text entry and forwards taps on the
 * root to click.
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

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class RvItem2Binding extends ViewDataBinding {
  /**
   * Read back by getItemMap. In RvItem2BindingImpl it is both rendered and handed to the click
   * listener.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * May stay null, in which case RvItem2BindingImpl drops taps instead of calling it.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Takes no view arguments because the layout exposes no view fields.
   */
  protected RvItem2Binding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemMap(@Nullable Map<String, Object> ItemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener Click);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static RvItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItem2Binding>inflateInternal(inflater, R.layout.rv_item2, root, attachToRoot, component);
  }

  @NonNull
  public static RvItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving the caller to add the view.
    return ViewDataBinding.<RvItem2Binding>inflateInternal(inflater, R.layout.rv_item2, null, false, component);
  }

  public static RvItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (RvItem2Binding)bind(component, view, R.layout.rv_item2);
  }
}
