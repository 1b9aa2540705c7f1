/*
 * Declares the binding for one history version list item, which carries a string-keyed map and a
 * click listener but holds no view references. Static inflate and bind factories create it from
 * the history_version_item layout through ViewDataBinding, using DataBindingUtil's default
 * component when none is given. Both setters are abstract, so a concrete subclass decides how a
 * new value reaches the views.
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

@SuppressWarnings("unchecked")
public abstract class HistoryVersionItemBinding extends ViewDataBinding {
  /**
   * getItemMap exposes this map, and writes go through the abstract setItemMap so the subclass can
   * react to them.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * The constructor takes only the arguments ViewDataBinding needs, because this binding declares
   * no view fields.
   */
  protected HistoryVersionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener click);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static HistoryVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryVersionItemBinding>inflateInternal(inflater, R.layout.history_version_item, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryVersionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view is not placed in any
    // parent.
    return ViewDataBinding.<HistoryVersionItemBinding>inflateInternal(inflater, R.layout.history_version_item, null, false, component);
  }

  public static HistoryVersionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryVersionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the history_version_item layout id, so the view has to have been inflated
    // from that layout.
    return (HistoryVersionItemBinding)bind(component, view, R.layout.history_version_item);
  }
}
