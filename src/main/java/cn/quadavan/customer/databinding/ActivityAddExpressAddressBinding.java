/*
 * Declares the typed view references and the bindable detail map for the express-address layout,
 * with static factories that either inflate activity_add_express_address or bind an existing view
 * of it. Each factory without a component argument forwards to its component overload with
 * DataBindingUtil's default component. Concrete subclasses supply setDetailMap and apply the map
 * to the views.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public abstract class ActivityAddExpressAddressBinding extends ViewDataBinding {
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
  public final View incl;

  @NonNull
  public final LinearLayout llModify;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ListView lvPOI;

  @NonNull
  public final TextureMapView mvCustomer;

  @NonNull
  public final CardView rlPOI;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelfToPark;

  /**
   * Holds the map given to setDetailMap; getDetailMap returns it as stored and returns null until
   * one is set.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * Each view argument is kept in a final public field, and the local field count is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityAddExpressAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnHide, CardView cvFeeInfo, CardView cvModifyAddressHint,
      EditText etAddress, FontIconView fivClear, View incl, LinearLayout llModify,
      LinearLayout llSearch, ListView lvPOI, TextureMapView mvCustomer, CardView rlPOI,
      TextView tvCity, TextView tvConfirm, TextView tvSelfToPark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHide = btnHide;
    this.cvFeeInfo = cvFeeInfo;
    this.cvModifyAddressHint = cvModifyAddressHint;
    this.etAddress = etAddress;
    this.fivClear = fivClear;
    this.incl = incl;
    this.llModify = llModify;
    this.llSearch = llSearch;
    this.lvPOI = lvPOI;
    this.mvCustomer = mvCustomer;
    this.rlPOI = rlPOI;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvSelfToPark = tvSelfToPark;
  }

  /**
   * The only variable this binding exposes; a subclass decides how it reaches the views.
   */
  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static ActivityAddExpressAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExpressAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created without a parent, so the caller
    // must add it to the hierarchy.
    return ViewDataBinding.<ActivityAddExpressAddressBinding>inflateInternal(inflater, R.layout.activity_add_express_address, null, false, component);
  }

  @NonNull
  public static ActivityAddExpressAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExpressAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout parameters, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAddExpressAddressBinding>inflateInternal(inflater, R.layout.activity_add_express_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddExpressAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddExpressAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of activity_add_express_address, and the result is cast
    // to this binding type.
    return (ActivityAddExpressAddressBinding)bind(component, view, R.layout.activity_add_express_address);
  }
}
