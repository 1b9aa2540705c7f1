/*
 * Declares the binding for the choice-detail screen. It makes 36 views from activity_choice_detail
 * into final fields, including three RecyclerViews, an announcement WebView and a nested binding
 * for an included detail-info layout. It has no bindable variable and no setter, so callers fill
 * the views directly through the fields. Static inflate overloads build the layout and bind wraps
 * an existing view, all tied to R.layout.activity_choice_detail.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;

public abstract class ActivityChoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final FontIconView agreementCheck;

  /**
   * A WebView held like the other fields; loading content into it is left to the caller.
   */
  @NonNull
  public final WebView announcement;

  @NonNull
  public final TextView arrangeNo;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView children;

  @NonNull
  public final TextView childrenSeatRemark;

  /**
   * Holds the binding of the included layout rather than a view, so the included views are reached
   * through this object's own fields.
   */
  @NonNull
  public final ActivityChoiceDetailInfoBinding choiceDetailInfo;

  @NonNull
  public final ConstraintLayout clAnnouncement;

  @NonNull
  public final ConstraintLayout clStartCity;

  @NonNull
  public final ImageView contactService;

  @NonNull
  public final TextView costDetail;

  @NonNull
  public final EditText describe;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView endCity;

  @NonNull
  public final ImageView fill;

  @NonNull
  public final FontIconView fivTopLeft;

  @NonNull
  public final FontIconView fivTopRight;

  @NonNull
  public final LinearLayout llAgress;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * The ConstraintLayout with the id root. It shares its name with the root parameter of the
   * static inflate methods, which is an unrelated parent ViewGroup.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * One of three RecyclerViews. Adapters and layout managers are not set by this class.
   */
  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerView rvSeat;

  @NonNull
  public final RecyclerView rvSelectSeat;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final ConstraintLayout topCenter;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View vBar;

  /**
   * Takes 36 view arguments after the three base arguments, in the same order as the field
   * assignments below.
   */
  protected ActivityChoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, FontIconView agreementCheck, WebView announcement, TextView arrangeNo,
      LinearLayout bottom, TextView children, TextView childrenSeatRemark,
      ActivityChoiceDetailInfoBinding choiceDetailInfo, ConstraintLayout clAnnouncement,
      ConstraintLayout clStartCity, ImageView contactService, TextView costDetail,
      EditText describe, TextView endAddress, TextView endCity, ImageView fill,
      FontIconView fivTopLeft, FontIconView fivTopRight, LinearLayout llAgress, TextView pay,
      TextView payPrice, RelativeLayout rlTitleBar, ConstraintLayout root, RecyclerView rvActivity,
      RecyclerView rvSeat, RecyclerView rvSelectSeat, TextView startAddress, TextView startCity,
      TextView startTime, ConstraintLayout top, ConstraintLayout topCenter, TextView tv1,
      TextView tv2, TextView tvBar, TextView tvTopTitle, View vBar) {
    // Base setup runs before any field is assigned, so the base class cannot see these fields
    // during its own construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.agreementCheck = agreementCheck;
    this.announcement = announcement;
    this.arrangeNo = arrangeNo;
    this.bottom = bottom;
    this.children = children;
    this.childrenSeatRemark = childrenSeatRemark;
    // Stored as given. The subclass registers it as a contained binding after this constructor
    // returns.
    this.choiceDetailInfo = choiceDetailInfo;
    this.clAnnouncement = clAnnouncement;
    this.clStartCity = clStartCity;
    this.contactService = contactService;
    this.costDetail = costDetail;
    this.describe = describe;
    this.endAddress = endAddress;
    this.endCity = endCity;
    this.fill = fill;
    this.fivTopLeft = fivTopLeft;
    this.fivTopRight = fivTopRight;
    this.llAgress = llAgress;
    this.pay = pay;
    this.payPrice = payPrice;
    this.rlTitleBar = rlTitleBar;
    // In the subclass this receives slot 0, so the field and the binding's root view are the same
    // object.
    this.root = root;
    this.rvActivity = rvActivity;
    this.rvSeat = rvSeat;
    this.rvSelectSeat = rvSelectSeat;
    this.startAddress = startAddress;
    this.startCity = startCity;
    this.startTime = startTime;
    this.top = top;
    this.topCenter = topCenter;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBar = tvBar;
    this.tvTopTitle = tvTopTitle;
    this.vBar = vBar;
  }

  @NonNull
  public static ActivityChoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_choice_detail, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityChoiceDetailBinding>inflateInternal(inflater, R.layout.activity_choice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated tree detached.
    return ViewDataBinding.<ActivityChoiceDetailBinding>inflateInternal(inflater, R.layout.activity_choice_detail, null, false, component);
  }

  public static ActivityChoiceDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_choice_detail for the cast to hold.
    return (ActivityChoiceDetailBinding)bind(component, view, R.layout.activity_choice_detail);
  }
}
