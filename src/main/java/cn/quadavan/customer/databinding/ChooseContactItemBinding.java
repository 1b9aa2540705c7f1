/*
 * Declares the binding for the first contact-choice item layout. Like the second variant, it keeps
 * a click callback and a row map as bindable variables, each read back by a getter and written by
 * an abstract setter. Instances come from the inflate overloads or from bind on an existing view,
 * and the concrete setters control what the views show.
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

public abstract class ChooseContactItemBinding extends ViewDataBinding {
  /**
   * Tap callback for the row; null until setClick is called.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * No view fields are exposed, so only the parent's arguments are passed on.
   */
  protected ChooseContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable OnRvItemClickListener click);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  @NonNull
  public static ChooseContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, like the other factories.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates choose_contact_item; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ChooseContactItemBinding>inflateInternal(inflater, R.layout.choose_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent and is not attached.
    return ViewDataBinding.<ChooseContactItemBinding>inflateInternal(inflater, R.layout.choose_contact_item, null, false, component);
  }

  public static ChooseContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from choose_contact_item.
    return (ChooseContactItemBinding)bind(component, view, R.layout.choose_contact_item);
  }
}
