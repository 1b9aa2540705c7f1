/*
 * Declares the binding contract for the express_goods_item layout: the delete icon fivDelGoods and
 * the row container flGoods as public views, plus the click listener and item map as protected
 * @Bindable fields set through abstract setters. The view fields are final and are handed in by
 * the subclass constructor, which pulls them from its mapped view array. The inflate and bind
 * helpers route to ViewDataBinding with R.layout.express_goods_item, and the short overloads add
 * the default component.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import cn.quadavan.customer.custom.FontIconView;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class ExpressGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView fivDelGoods;

  @NonNull
  public final LinearLayout flGoods;

  @Bindable
  protected OnRvItemClickListener mClick;

  @Bindable
  protected Map<String, Object> mItemMap;

  protected ExpressGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView fivDelGoods, LinearLayout flGoods) {
    // The view fields are assigned only after the base constructor returns, so they are not set
    // while ViewDataBinding initializes.
    super(_bindingComponent, _root, _localFieldCount);
    this.fivDelGoods = fivDelGoods;
    this.flGoods = flGoods;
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
   * Passing a parent with attachToRoot false lets the inflater build layout params from the parent
   * without adding the view to it.
   */
  public static ExpressGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExpressGoodsItemBinding>inflateInternal(inflater, R.layout.express_goods_item, root, attachToRoot, component);
  }

  public static ExpressGoodsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressGoodsItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ExpressGoodsItemBinding>inflateInternal(inflater, R.layout.express_goods_item, null, false, component);
  }

  /**
   * Use this on a view inflated from express_goods_item; the returned object is cast to this type.
   */
  public static ExpressGoodsItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressGoodsItemBinding bind(View view, Object component) {
    return (ExpressGoodsItemBinding)bind(component, view, R.layout.express_goods_item);
  }
}
