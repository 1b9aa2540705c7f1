/*
 * Declares the binding contract for fn_item. The ImageView and TextView fields are final and
 * handed in by a subclass constructor, while the listener and map live in protected @Bindable
 * fields set through abstract setters. Every inflate and bind helper goes through ViewDataBinding
 * with R.layout.fn_item. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take it explicitly.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

/**
 * Binding for R.layout.fn_item. It exposes the iv image and tv text views plus the click and
 * itemMap variables. Like the order item, it takes
 * cn.quadavan.customer.custom.OnRvItemClickListener.
 */
public abstract class FnItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @Bindable
  protected OnRvItemClickListener mClick;

  @Bindable
  protected Map<String, Object> mItemMap;

  protected FnItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv,
      TextView tv) {
    // The view fields are assigned after the base constructor returns, so they are not yet set
    // while ViewDataBinding initializes.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  public abstract void setClick(OnRvItemClickListener Click);

  public abstract void setItemMap(Map<String, Object> ItemMap);

  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public OnRvItemClickListener getClick() {
    return mClick;
  }

  public static FnItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FnItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FnItemBinding>inflateInternal(inflater, R.layout.fn_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached to
   * one.
   */
  public static FnItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FnItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FnItemBinding>inflateInternal(inflater, R.layout.fn_item, null, false, component);
  }

  /**
   * Expects a view inflated from fn_item; the result is cast to this type.
   */
  public static FnItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FnItemBinding bind(View view, Object component) {
    return (FnItemBinding)bind(component, view, R.layout.fn_item);
  }
}
