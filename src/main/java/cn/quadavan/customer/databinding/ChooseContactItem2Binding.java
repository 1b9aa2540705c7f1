/*
 * Declares the binding for the second contact-choice item layout. It holds a click callback and a
 * row map as bindable variables, each with an abstract setter and a plain getter. The static
 * inflate and bind factories create or attach the binding, while the concrete setters decide how
 * the map is shown and when the callback fires.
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

public abstract class ChooseContactItem2Binding extends ViewDataBinding {
  /**
   * Callback for taps in the row; it may stay null.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * Passes the local field count through; this binding exposes no view fields of its own.
   */
  protected ChooseContactItem2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ChooseContactItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseContactItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates choose_contact_item2 and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ChooseContactItem2Binding>inflateInternal(inflater, R.layout.choose_contact_item2, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseContactItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseContactItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ChooseContactItem2Binding>inflateInternal(inflater, R.layout.choose_contact_item2, null, false, component);
  }

  public static ChooseContactItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseContactItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from choose_contact_item2.
    return (ChooseContactItem2Binding)bind(component, view, R.layout.choose_contact_item2);
  }
}
