/*
 * Holds references to views of the confirm_order layout that callers reach directly, including the
 * address rows, passenger and seat areas, credit input, activity choice and payment texts,
 * together with one bindable detail map. Static inflate and bind methods create the binding or
 * attach it to an existing root. A subclass writes the map into the views through setDetailMap.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.WarpLinearLayout;

import cn.quadavan.customer.custom.FontIconView;

import java.util.Map;

public abstract class ConfirmOrderBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps pointing at a view of
   * this one inflated layout.
   */
  public final ConstraintLayout clEndAddressCircle;

  public final ConstraintLayout clStartAddressCircle;

  public final EditText etCredit;

  public final FontIconView fivEndAddress;

  public final FontIconView fivStartAddress;

  public final LinearLayout llAct;

  public final LinearLayout llCredit;

  public final LinearLayout llEndAddress;

  public final LinearLayout llPassengers;

  public final LinearLayout llStartAddress;

  public final LinearLayout llSupplier;

  public final RadioButton rbAct;

  public final TextView tvDetail;

  public final TextView tvFeeDetail;

  public final TextView tvPassengerNotice;

  public final TextView tvPay;

  public final TextView tvSelectContact;

  public final TextView tvSelectPassenger;

  public final TextView tvShouldPay;

  public final View vAddressSpitLine;

  public final View vChoiceEndAddress;

  public final View vChoiceStartAddress;

  /**
   * The seat area is typed as the custom WarpLinearLayout, so callers get that class's own methods
   * without a cast.
   */
  public final WarpLinearLayout wllSeats;

  /**
   * This is the only bindable variable. Its property id lets setDetailMap notify listeners, and
   * getDetailMap returns it as stored.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * Views are passed in the same order as the field list. Several share a type, so a swapped
   * argument compiles yet lands the view in the wrong field.
   */
  protected ConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEndAddressCircle, ConstraintLayout clStartAddressCircle,
      EditText etCredit, FontIconView fivEndAddress, FontIconView fivStartAddress,
      LinearLayout llAct, LinearLayout llCredit, LinearLayout llEndAddress,
      LinearLayout llPassengers, LinearLayout llStartAddress, LinearLayout llSupplier,
      RadioButton rbAct, TextView tvDetail, TextView tvFeeDetail, TextView tvPassengerNotice,
      TextView tvPay, TextView tvSelectContact, TextView tvSelectPassenger, TextView tvShouldPay,
      View vAddressSpitLine, View vChoiceEndAddress, View vChoiceStartAddress,
      WarpLinearLayout wllSeats) {
    // _localFieldCount tells the base class how many observable fields it watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEndAddressCircle = clEndAddressCircle;
    this.clStartAddressCircle = clStartAddressCircle;
    this.etCredit = etCredit;
    this.fivEndAddress = fivEndAddress;
    this.fivStartAddress = fivStartAddress;
    this.llAct = llAct;
    this.llCredit = llCredit;
    this.llEndAddress = llEndAddress;
    this.llPassengers = llPassengers;
    this.llStartAddress = llStartAddress;
    this.llSupplier = llSupplier;
    this.rbAct = rbAct;
    this.tvDetail = tvDetail;
    this.tvFeeDetail = tvFeeDetail;
    this.tvPassengerNotice = tvPassengerNotice;
    this.tvPay = tvPay;
    this.tvSelectContact = tvSelectContact;
    this.tvSelectPassenger = tvSelectPassenger;
    this.tvShouldPay = tvShouldPay;
    this.vAddressSpitLine = vAddressSpitLine;
    this.vChoiceEndAddress = vChoiceEndAddress;
    this.vChoiceStartAddress = vChoiceStartAddress;
    this.wllSeats = wllSeats;
  }

  /**
   * This is abstract, so the subclass decides which views it updates and when it rebinds.
   */
  public abstract void setDetailMap(Map<String, Object> detailMap);

  /**
   * Returns null until setDetailMap has run.
   */
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  public static ConfirmOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, so both overloads share one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates confirm_order using root as parent, attaches it only when
    // attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<ConfirmOrderBinding>inflateInternal(inflater, R.layout.confirm_order, root, attachToRoot, component);
  }

  public static ConfirmOrderBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ConfirmOrderBinding>inflateInternal(inflater, R.layout.confirm_order, null, false, component);
  }

  public static ConfirmOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmOrderBinding bind(View view, Object component) {
    // The cast holds only when the view is the root of a confirm_order layout.
    return (ConfirmOrderBinding)bind(component, view, R.layout.confirm_order);
  }
}
