/*
 * Declares the address-picker screen's binding. It holds 23 views from activity_choice_address as
 * final fields, among them a Baidu TextureMapView, a POI ListView and a search EditText, alongside
 * one bindable detail map. Static inflate overloads create the layout, and bind wraps an existing
 * view; all of them are keyed to R.layout.activity_choice_address. Subclasses must implement
 * setDetailMap to store the map.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;

import com.baidu.mapapi.map.TextureMapView;

import java.util.Map;

public abstract class ActivityChoiceAddressBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvFeeInfo;

  @NonNull
  public final CardView cvModifyAddressHint;

  @NonNull
  public final EditText etAddress;

  /**
   * Icon view from the custom FontIconView class. The next two fields have the same type.
   */
  @NonNull
  public final FontIconView fivClear;

  @NonNull
  public final FontIconView fivTopLeft;

  @NonNull
  public final FontIconView fivTopRight;

  @NonNull
  public final FrameLayout flSelfToPark;

  @NonNull
  public final ImageView ivCurPoint;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ListView lvPOI;

  /**
   * Typed as the Baidu map SDK's TextureMapView, so loading this class needs that SDK present.
   */
  @NonNull
  public final TextureMapView mvCustomer;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlPOI;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelfToPark;

  @NonNull
  public final TextView tvTipStartAddr;

  @NonNull
  public final TextView tvTipStartArea;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View vBar;

  /**
   * State read back by getDetailMap. It starts as null until a subclass's setDetailMap stores a
   * value.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  protected ActivityChoiceAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvFeeInfo, CardView cvModifyAddressHint, EditText etAddress, FontIconView fivClear,
      FontIconView fivTopLeft, FontIconView fivTopRight, FrameLayout flSelfToPark,
      ImageView ivCurPoint, LinearLayout llSearch, LinearLayout llTip, ListView lvPOI,
      TextureMapView mvCustomer, RelativeLayout rl, RelativeLayout rlPOI,
      RelativeLayout rlTitleBar, TextView tvBar, TextView tvCity, TextView tvConfirm,
      TextView tvSelfToPark, TextView tvTipStartAddr, TextView tvTipStartArea, TextView tvTopTitle,
      View vBar) {
    // Base setup runs first. The 23 fields are then assigned in parameter order, so a subclass
    // must pass its views in exactly this order or fields get the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFeeInfo = cvFeeInfo;
    this.cvModifyAddressHint = cvModifyAddressHint;
    this.etAddress = etAddress;
    this.fivClear = fivClear;
    this.fivTopLeft = fivTopLeft;
    this.fivTopRight = fivTopRight;
    this.flSelfToPark = flSelfToPark;
    this.ivCurPoint = ivCurPoint;
    this.llSearch = llSearch;
    this.llTip = llTip;
    this.lvPOI = lvPOI;
    this.mvCustomer = mvCustomer;
    this.rl = rl;
    this.rlPOI = rlPOI;
    this.rlTitleBar = rlTitleBar;
    this.tvBar = tvBar;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvSelfToPark = tvSelfToPark;
    this.tvTipStartAddr = tvTipStartAddr;
    this.tvTipStartArea = tvTipStartArea;
    this.tvTopTitle = tvTopTitle;
    this.vBar = vBar;
  }

  /**
   * Left to subclasses, which decide how the map reaches the views.
   */
  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    // Returns the stored map, which may be null.
    return mDetailMap;
  }

  @NonNull
  public static ActivityChoiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_choice_address, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityChoiceAddressBinding>inflateInternal(inflater, R.layout.activity_choice_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root comes back detached.
    return ViewDataBinding.<ActivityChoiceAddressBinding>inflateInternal(inflater, R.layout.activity_choice_address, null, false, component);
  }

  public static ActivityChoiceAddressBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_choice_address for the cast to hold.
    return (ActivityChoiceAddressBinding)bind(component, view, R.layout.activity_choice_address);
  }
}
