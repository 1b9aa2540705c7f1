/*
 * Declares the binding contract for express_order_item with no public view fields. Only the click
 * listener and the item map are exposed, held in protected @Bindable fields that a subclass sets
 * through the abstract setters and the getters return. The inflate and bind helpers pass
 * R.layout.express_order_item to ViewDataBinding, and the short overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

/**
 * Binding for R.layout.express_order_item with click and itemMap variables. Its
 * OnRvItemClickListener is the cn.quadavan.customer.custom type, not the com.selsaza.p.core.custom one
 * used by the car type and goods items, so listeners for one do not fit the other.
 */
public abstract class ExpressOrderItemBinding extends ViewDataBinding {
  @Bindable
  protected OnRvItemClickListener mClick;

  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * The local field count is passed on unchanged, so the subclass decides how many observable
   * fields it tracks.
   */
  protected ExpressOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(OnRvItemClickListener Click);

  public abstract void setItemMap(Map<String, Object> ItemMap);

  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public OnRvItemClickListener getClick() {
    return mClick;
  }

  /**
   * With a parent and attachToRoot false, the inflater builds layout params from the parent but
   * leaves adding the view to the caller.
   */
  public static ExpressOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExpressOrderItemBinding>inflateInternal(inflater, R.layout.express_order_item, root, attachToRoot, component);
  }

  public static ExpressOrderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressOrderItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ExpressOrderItemBinding>inflateInternal(inflater, R.layout.express_order_item, null, false, component);
  }

  /**
   * Expects a view whose layout is express_order_item; the result is cast to this type.
   */
  public static ExpressOrderItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressOrderItemBinding bind(View view, Object component) {
    return (ExpressOrderItemBinding)bind(component, view, R.layout.express_order_item);
  }
}
