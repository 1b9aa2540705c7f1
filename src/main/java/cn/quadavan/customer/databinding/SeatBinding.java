/*
 * Declares the typed binding for the seat layout: an RCRelativeLayout and three TextViews held as
 * final fields, plus bindable itemMap and click variables. All inflate and bind overloads resolve
 * to ViewDataBinding with R.layout.seat, and the short forms use
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setItemMap and setClick; the
 * getters only return the stored fields.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import cn.quadavan.customer.custom.OnRvItemClickListener;
import com.gcssloop.widget.RCRelativeLayout;

import java.util.Map;

/**
 * Binding for the seat layout. It holds four views with ids, an item map and a click listener. The
 * listener type comes from com.selsaza.p.core.custom, not from cn.quadavan.customer.custom as in
 * RvItem2Binding, so the two are not interchangeable.
 */
public abstract class SeatBinding extends ViewDataBinding {
  @NonNull
  public final RCRelativeLayout rcChild;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Written only by a subclass's setItemMap; it stays null until then.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * Typed as cn.quadavan.customer.custom.OnRvItemClickListener, the same interface that
   * RvItem2Binding's click uses, so one listener object can be set on both bindings.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * The subclass locates the views and passes them in, and each final field is set only here.
   */
  protected SeatBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RCRelativeLayout rcChild, TextView tvName, TextView tvNowPrice,
      TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcChild = rcChild;
    this.tvName = tvName;
    this.tvNowPrice = tvNowPrice;
    this.tvOriginalPrice = tvOriginalPrice;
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
  public static SeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation, so a non-null root supplies layout params,
    // and true attaches the view to it.
    return ViewDataBinding.<SeatBinding>inflateInternal(inflater, R.layout.seat, root, attachToRoot, component);
  }

  @NonNull
  public static SeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so attaching the view is left to the caller.
    return ViewDataBinding.<SeatBinding>inflateInternal(inflater, R.layout.seat, null, false, component);
  }

  public static SeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeatBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeatBinding)bind(component, view, R.layout.seat);
  }
}
