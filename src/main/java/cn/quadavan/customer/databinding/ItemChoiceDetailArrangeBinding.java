/*
 * Declares the binding for the item_choice_detail_arrange layout. It exposes the layout's views as
 * final fields and holds two bindable variables, an item map and a click listener, whose setters
 * the subclass implements. Static inflate and bind factories create or attach a binding, and every
 * inflate path ends in ViewDataBinding.inflateInternal with the same layout resource. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). On each rebind, the
 * subclass reads values out of the item map and writes them into these views.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ItemChoiceDetailArrangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView activityPrice;

  @NonNull
  public final TextView integral;

  @NonNull
  public final ImageView ivCartype;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  /**
   * Its text comes from the map's "mark" entry, and the subclass swaps its background according to
   * the selection state.
   */
  @NonNull
  public final TextView mark;

  @NonNull
  public final LinearLayout moreTime;

  @NonNull
  public final RecyclerView rvSeat;

  /**
   * Gets both its label and its background from the selection state on every rebind.
   */
  @NonNull
  public final TextView selectSeat;

  @NonNull
  public final ConstraintLayout stopover;

  /**
   * Displays the item map's "stationName" entry.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCartype;

  /**
   * The subclass reads keys such as "isSelect", "arrangeNo", "arrivalTime" and the station names
   * from this map. It casts their values to Boolean or CharSequence, so values of other types fail
   * at rebind time.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * setClick only stores this value and marks no dirty bit, so changing it alone schedules no
   * rebind.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Receives views that the subclass has already located in its bindings array. The int is the
   * number of observed local fields, passed through unchanged.
   */
  protected ItemChoiceDetailArrangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityName, TextView activityPrice, TextView integral,
      ImageView ivCartype, ImageView left, LinearLayout llEnd, LinearLayout llStart, TextView mark,
      LinearLayout moreTime, RecyclerView rvSeat, TextView selectSeat,
      ConstraintLayout stopover, TextView tv1, TextView tvCartype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.activityPrice = activityPrice;
    this.integral = integral;
    this.ivCartype = ivCartype;
    this.left = left;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.mark = mark;
    this.moreTime = moreTime;
    this.rvSeat = rvSeat;
    this.selectSeat = selectSeat;
    this.stopover = stopover;
    this.tv1 = tv1;
    this.tvCartype = tvCartype;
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

  /**
   * root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemChoiceDetailArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoiceDetailArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceDetailArrangeBinding>inflateInternal(inflater, R.layout.item_choice_detail_arrange, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemChoiceDetailArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoiceDetailArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceDetailArrangeBinding>inflateInternal(inflater, R.layout.item_choice_detail_arrange, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast assumes the
   * view came from this layout.
   */
  public static ItemChoiceDetailArrangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceDetailArrangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChoiceDetailArrangeBinding)bind(component, view, R.layout.item_choice_detail_arrange);
  }
}
