/*
 * Gives typed access to the 22 text views of the pop_arrange_filter layout, grouped by name into
 * seat, time, child-ticket, act and point options plus reset and confirm. It also holds two
 * bindable values, a detail map and a row-click listener. Both setters are abstract, so a concrete
 * subclass decides how a new value reaches the views, while the getters only return the stored
 * fields. The static inflate and bind overloads all end in ViewDataBinding with the
 * pop_arrange_filter layout id, so every path yields an instance of this type.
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

import java.util.Map;

public abstract class PopArrangeFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChildTicket;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHastAct;

  @NonNull
  public final TextView tvNoChildTicket;

  @NonNull
  public final TextView tvNotAct;

  @NonNull
  public final TextView tvPointEnable;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSeat1;

  @NonNull
  public final TextView tvSeat2;

  @NonNull
  public final TextView tvSeat3;

  @NonNull
  public final TextView tvSeat4;

  @NonNull
  public final TextView tvSeat5;

  @NonNull
  public final TextView tvSeat6;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvUnlimitAct;

  @NonNull
  public final TextView tvUnlimitChild;

  @NonNull
  public final TextView tvUnlimitPoint;

  @NonNull
  public final TextView tvUnlimitSeat;

  @NonNull
  public final TextView tvUnlimitTime;

  /**
   * Null until setDetailMap stores a map; getDetailMap returns the last value stored.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * The listener type is the same one whose onItemClick receives a view, a map and an integer in
   * the list-row bindings; here it stays null until setClick runs.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * All 22 views have the same type, so the compiler cannot catch two arguments given in the wrong
   * order. Such a mistake would quietly attach each handle to the wrong view. Order must match the
   * parameter list exactly.
   */
  protected PopArrangeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChildTicket, TextView tvConfirm, TextView tvHastAct, TextView tvNoChildTicket,
      TextView tvNotAct, TextView tvPointEnable, TextView tvReset, TextView tvSeat1,
      TextView tvSeat2, TextView tvSeat3, TextView tvSeat4, TextView tvSeat5, TextView tvSeat6,
      TextView tvTime1, TextView tvTime2, TextView tvTime3, TextView tvTime4, TextView tvUnlimitAct,
      TextView tvUnlimitChild, TextView tvUnlimitPoint, TextView tvUnlimitSeat,
      TextView tvUnlimitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChildTicket = tvChildTicket;
    this.tvConfirm = tvConfirm;
    this.tvHastAct = tvHastAct;
    this.tvNoChildTicket = tvNoChildTicket;
    this.tvNotAct = tvNotAct;
    this.tvPointEnable = tvPointEnable;
    this.tvReset = tvReset;
    this.tvSeat1 = tvSeat1;
    this.tvSeat2 = tvSeat2;
    this.tvSeat3 = tvSeat3;
    this.tvSeat4 = tvSeat4;
    this.tvSeat5 = tvSeat5;
    this.tvSeat6 = tvSeat6;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvUnlimitAct = tvUnlimitAct;
    this.tvUnlimitChild = tvUnlimitChild;
    this.tvUnlimitPoint = tvUnlimitPoint;
    this.tvUnlimitSeat = tvUnlimitSeat;
    this.tvUnlimitTime = tvUnlimitTime;
  }

  public abstract void setDetailMap(@Nullable Map<String, Object> DetailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  /**
   * Abstract: the concrete subclass stores the listener and signals the change.
   */
  public abstract void setClick(@Nullable OnRvItemClickListener Click);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PopArrangeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component. A
    // non-null root with attachToRoot false still supplies the inflated view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopArrangeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated; callers that need no custom component should use the three-argument
    // overload.
    return ViewDataBinding.<PopArrangeFilterBinding>inflateInternal(inflater, R.layout.pop_arrange_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PopArrangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters on the layout's root element take effect only once
    // the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopArrangeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopArrangeFilterBinding>inflateInternal(inflater, R.layout.pop_arrange_filter, null, false, component);
  }

  @NonNull
  public static PopArrangeFilterBinding bind(@NonNull View view) {
    // Meant for a view that is the root of an inflated pop_arrange_filter layout; the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopArrangeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopArrangeFilterBinding)bind(component, view, R.layout.pop_arrange_filter);
  }
}
