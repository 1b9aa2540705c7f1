/*
 * Holds typed references to the 37 views of the activity_choice_detail_info layout, with names
 * that point to a person list, a contact block with name and phone fields, and start and end
 * address rows with distance and cost. The static inflate and bind methods resolve that layout
 * through the Android data binding library and return the result typed as this class. The
 * constructor only stores each view it is handed, so callers reach views through these final
 * fields instead of looking them up by id.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;

/**
 * Abstract with no abstract methods, so callers get instances only through inflate or bind, never
 * by calling the constructor.
 */
public abstract class ActivityChoiceDetailInfoBinding extends ViewDataBinding {
  public final ConstraintLayout clEndAddress;

  public final ConstraintLayout clStartAddress;

  public final TextView connectName;

  public final TextView connectPhone;

  public final ConstraintLayout contactPerson;

  public final TextView endCost;

  public final TextView endDistance;

  public final ImageView endRemark;

  public final EditText etConnectName;

  public final EditText etConnectPhone;

  public final ImageView ivModifyName;

  public final ImageView ivModifyPhone;

  public final LinearLayout linConnectName;

  public final LinearLayout linConnectPhone;

  public final LinearLayout llConnect;

  public final LinearLayout llEnd;

  public final LinearLayout llEndAddress;

  public final LinearLayout llPerson;

  public final LinearLayout llStart;

  public final LinearLayout llStartAddress;

  public final TextView remark1;

  public final TextView remark2;

  public final TextView remark3;

  public final TextView remark4;

  /**
   * As a RecyclerView it shows no rows until the caller gives it an adapter and a layout manager.
   */
  public final RecyclerView rvPerson;

  public final LinearLayout selectPerson;

  public final View separated1;

  public final View separated2;

  public final View separated3;

  public final View separated4;

  public final View separatedConnect;

  public final TextView startCost;

  public final TextView startDistance;

  public final ImageView startRemark;

  public final TextView tvEndAddress;

  public final TextView tvStartAddress;

  public final TextView updateConnect;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields this binding may
   * track. Each view argument is stored unchanged in the field of the same name, so a caller must
   * pass views in exactly this parameter order. Swapping two arguments of the same type would
   * compile and then bind the wrong view.
   */
  protected ActivityChoiceDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEndAddress, ConstraintLayout clStartAddress,
      TextView connectName, TextView connectPhone, ConstraintLayout contactPerson,
      TextView endCost, TextView endDistance, ImageView endRemark, EditText etConnectName,
      EditText etConnectPhone, ImageView ivModifyName, ImageView ivModifyPhone,
      LinearLayout linConnectName, LinearLayout linConnectPhone, LinearLayout llConnect,
      LinearLayout llEnd, LinearLayout llEndAddress, LinearLayout llPerson, LinearLayout llStart,
      LinearLayout llStartAddress, TextView remark1, TextView remark2, TextView remark3,
      TextView remark4, RecyclerView rvPerson, LinearLayout selectPerson, View separated1,
      View separated2, View separated3, View separated4, View separatedConnect, TextView startCost,
      TextView startDistance, ImageView startRemark, TextView tvEndAddress, TextView tvStartAddress,
      TextView updateConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEndAddress = clEndAddress;
    this.clStartAddress = clStartAddress;
    this.connectName = connectName;
    this.connectPhone = connectPhone;
    this.contactPerson = contactPerson;
    this.endCost = endCost;
    this.endDistance = endDistance;
    this.endRemark = endRemark;
    this.etConnectName = etConnectName;
    this.etConnectPhone = etConnectPhone;
    this.ivModifyName = ivModifyName;
    this.ivModifyPhone = ivModifyPhone;
    this.linConnectName = linConnectName;
    this.linConnectPhone = linConnectPhone;
    this.llConnect = llConnect;
    this.llEnd = llEnd;
    this.llEndAddress = llEndAddress;
    this.llPerson = llPerson;
    this.llStart = llStart;
    this.llStartAddress = llStartAddress;
    this.remark1 = remark1;
    this.remark2 = remark2;
    this.remark3 = remark3;
    this.remark4 = remark4;
    this.rvPerson = rvPerson;
    this.selectPerson = selectPerson;
    this.separated1 = separated1;
    this.separated2 = separated2;
    this.separated3 = separated3;
    this.separated4 = separated4;
    this.separatedConnect = separatedConnect;
    this.startCost = startCost;
    this.startDistance = startDistance;
    this.startRemark = startRemark;
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
    this.updateConnect = updateConnect;
  }

  @NonNull
  public static ActivityChoiceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null, and then goes
    // through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_choice_detail_info under root. With attachToRoot true the new
    // view is added to root; with false, root only supplies layout parameters, and a null root
    // supplies none.
    return ViewDataBinding.<ActivityChoiceDetailInfoBinding>inflateInternal(inflater, R.layout.activity_choice_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoiceDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so layout parameters written on the layout's
    // root element are not applied until the caller adds the view to a parent.
    return ViewDataBinding.<ActivityChoiceDetailInfoBinding>inflateInternal(inflater, R.layout.activity_choice_detail_info, null, false, component);
  }

  public static ActivityChoiceDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The layout id
    // tells the library which binding to build, and the result is cast back to this type.
    return (ActivityChoiceDetailInfoBinding)bind(component, view, R.layout.activity_choice_detail_info);
  }
}
