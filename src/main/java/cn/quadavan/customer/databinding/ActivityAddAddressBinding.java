/*
 * Holds typed references to the views of the activity_add_address layout, among them a Baidu
 * TextureMapView, a POI ListView, an address EditText and views named for start and end points,
 * plus one bindable Map<String, Object>, mDetailMap. A concrete subclass passes every view into
 * the protected constructor and implements setDetailMap, while getDetailMap just returns the
 * field. Callers get an instance by inflating the layout with the static inflate overloads or by
 * wrapping an already inflated view with bind. Each overload without a component argument forwards
 * DataBindingUtil's default component to the overload that takes one.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHide;

  @NonNull
  public final CardView cvFeeInfo;

  @NonNull
  public final CardView cvModifyAddressHint;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final FontIconView fivClear;

  @NonNull
  public final FontIconView fivTopLeft;

  @NonNull
  public final FontIconView fivTopRight;

  @NonNull
  public final ImageView ivCurLocation;

  @NonNull
  public final ImageView ivCurPoint;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llModify;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ListView lvPOI;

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
  public final TextView tvDone;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndLabel;

  @NonNull
  public final TextView tvSelfToPark;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartLabel;

  @NonNull
  public final TextView tvTipStartAddr;

  @NonNull
  public final TextView tvTipStartArea;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View vBar;

  @NonNull
  public final View vEnd;

  @NonNull
  public final View vSpitGap;

  @NonNull
  public final View vSpitLine;

  @NonNull
  public final View vStart;

  /**
   * Stays null until the subclass's setDetailMap stores a map; layout expressions read its entries
   * by string key, so every value arrives as a plain Object.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * Stores each view argument unchanged in its final field; the first three arguments go straight
   * to ViewDataBinding, where _localFieldCount sizes the array of observable fields it tracks.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHide, CardView cvFeeInfo, CardView cvModifyAddressHint, EditText etAddress,
      FontIconView fivClear, FontIconView fivTopLeft, FontIconView fivTopRight, ImageView ivCurLocation,
      ImageView ivCurPoint, LinearLayout llEnd, LinearLayout llModify, LinearLayout llSearch,
      LinearLayout llStart, LinearLayout llTip, ListView lvPOI, TextureMapView mvCustomer,
      RelativeLayout rl, RelativeLayout rlPOI, RelativeLayout rlTitleBar, TextView tvBar, TextView tvCity,
      TextView tvConfirm, TextView tvDone, TextView tvEnd, TextView tvEndLabel, TextView tvSelfToPark,
      TextView tvStart, TextView tvStartLabel, TextView tvTipStartAddr, TextView tvTipStartArea,
      TextView tvTopTitle, View vBar, View vEnd, View vSpitGap, View vSpitLine, View vStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHide = btnHide;
    this.cvFeeInfo = cvFeeInfo;
    this.cvModifyAddressHint = cvModifyAddressHint;
    this.etAddress = etAddress;
    this.fivClear = fivClear;
    this.fivTopLeft = fivTopLeft;
    this.fivTopRight = fivTopRight;
    this.ivCurLocation = ivCurLocation;
    this.ivCurPoint = ivCurPoint;
    this.llEnd = llEnd;
    this.llModify = llModify;
    this.llSearch = llSearch;
    this.llStart = llStart;
    this.llTip = llTip;
    this.lvPOI = lvPOI;
    this.mvCustomer = mvCustomer;
    this.rl = rl;
    this.rlPOI = rlPOI;
    this.rlTitleBar = rlTitleBar;
    this.tvBar = tvBar;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvDone = tvDone;
    this.tvEnd = tvEnd;
    this.tvEndLabel = tvEndLabel;
    this.tvSelfToPark = tvSelfToPark;
    this.tvStart = tvStart;
    this.tvStartLabel = tvStartLabel;
    this.tvTipStartAddr = tvTipStartAddr;
    this.tvTipStartArea = tvTipStartArea;
    this.tvTopTitle = tvTopTitle;
    this.vBar = vBar;
    this.vEnd = vEnd;
    this.vSpitGap = vSpitGap;
    this.vSpitLine = vSpitLine;
    this.vStart = vStart;
  }

  /**
   * Left abstract so the implementation can pair storing the map with scheduling a rebind, as
   * ActivityAddCharterAddressBindingImpl does by setting a dirty bit and calling requestRebind;
   * assigning mDetailMap alone would not refresh the views.
   */
  public abstract void setDetailMap(@Nullable Map<String, Object> DetailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_address; with attachToRoot true the new hierarchy is added to
    // root, while a non-null root with false only supplies layout parameters.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the layout detached and without parent layout parameters, so
    // the caller must add it to a parent or set it as content itself.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_add_address instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class DataBindingUtil builds for the view, which is why
    // the result can be cast to this type.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
