/*
 * Abstract binding for the item_order_section_detail_zh layout. It holds thirteen id-bearing
 * views, a click listener and a String-keyed map as bindable variables, plus static factories that
 * inflate or bind through DataBindingUtil. Subclasses supply the two setters; the getters only
 * return the stored fields.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemOrderSectionDetailZhBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrangeNo;

  @NonNull
  public final ConstraintLayout clStartCity;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView endCity;

  @NonNull
  public final ImageView fill;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ConstraintLayout stopover;

  @NonNull
  public final ConstraintLayout topCenter;

  @NonNull
  public final TextView tv1;

  /**
   * Protected so a subclass setter can store it. It is read back through getClick.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * The item's data map. A null value is allowed, as the Nullable annotations show.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * The thirteen views arrive already found in the layout and are stored as final fields.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ItemOrderSectionDetailZhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrangeNo, ConstraintLayout clStartCity, TextView endAddress, TextView endCity,
      ImageView fill, ImageView left, RecyclerView rvPerson, TextView startAddress,
      TextView startCity, TextView startTime, ConstraintLayout stopover,
      ConstraintLayout topCenter, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrangeNo = arrangeNo;
    this.clStartCity = clStartCity;
    this.endAddress = endAddress;
    this.endCity = endCity;
    this.fill = fill;
    this.left = left;
    this.rvPerson = rvPerson;
    this.startAddress = startAddress;
    this.startCity = startCity;
    this.startTime = startTime;
    this.stopover = stopover;
    this.topCenter = topCenter;
    this.tv1 = tv1;
  }

  /**
   * Abstract: each subclass decides how a new listener is stored and whether it triggers a rebind.
   */
  public abstract void setClick(@Nullable OnRvItemClickListener click);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. Attachment to root follows attachToRoot.
   */
  @NonNull
  public static ItemOrderSectionDetailZhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSectionDetailZhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_order_section_detail_zh through ViewDataBinding.inflateInternal with
    // the given component.
    return ViewDataBinding.<ItemOrderSectionDetailZhBinding>inflateInternal(inflater, R.layout.item_order_section_detail_zh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderSectionDetailZhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSectionDetailZhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<ItemOrderSectionDetailZhBinding>inflateInternal(inflater, R.layout.item_order_section_detail_zh, null, false, component);
  }

  /**
   * Binds an existing view using the default component instead of inflating a new one.
   */
  public static ItemOrderSectionDetailZhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSectionDetailZhBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderSectionDetailZhBinding)bind(component, view, R.layout.item_order_section_detail_zh);
  }
}
