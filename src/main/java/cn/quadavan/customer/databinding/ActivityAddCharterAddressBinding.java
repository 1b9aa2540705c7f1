/*
 * Holds typed references to the views of the activity_add_charter_address layout and one bindable
 * Map<String, Object>, mDetailMap, in the same shape as ActivityAddAddressBinding but with fewer
 * views. ActivityAddCharterAddressBindingImpl supplies the views and implements setDetailMap, so a
 * new map rewrites the city text and two address texts. The static inflate and bind overloads
 * build an instance from the layout or from an existing view, forwarding DataBindingUtil's default
 * component when none is given.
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

public abstract class ActivityAddCharterAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHide;

  @NonNull
  public final CardView cvModifyAddressHint;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final FontIconView fivClear;

  /**
   * Typed only as View, so code that needs children of this view must find them itself.
   */
  @NonNull
  public final View incl;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ListView lvPOI;

  @NonNull
  public final TextureMapView mvCustomer;

  /**
   * Declared as a CardView here, unlike the RelativeLayout field of the same name in
   * ActivityAddAddressBinding, so code shared by the two bindings cannot rely on one type for it.
   */
  @NonNull
  public final CardView rlPOI;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected Map<String, Object> mDetailMap;

  protected ActivityAddCharterAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnHide, CardView cvModifyAddressHint, EditText etAddress,
      FontIconView fivClear, View incl, LinearLayout llSearch, ListView lvPOI,
      TextureMapView mvCustomer, CardView rlPOI, TextView tvCity, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHide = btnHide;
    this.cvModifyAddressHint = cvModifyAddressHint;
    this.etAddress = etAddress;
    this.fivClear = fivClear;
    this.incl = incl;
    this.llSearch = llSearch;
    this.lvPOI = lvPOI;
    this.mvCustomer = mvCustomer;
    this.rlPOI = rlPOI;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implemented in ActivityAddCharterAddressBindingImpl, which stores the map, marks it dirty and
   * requests a rebind.
   */
  public abstract void setDetailMap(@Nullable Map<String, Object> DetailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static ActivityAddCharterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCharterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_charter_address; attachToRoot decides whether the new
    // hierarchy is added to root.
    return ViewDataBinding.<ActivityAddCharterAddressBinding>inflateInternal(inflater, R.layout.activity_add_charter_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCharterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCharterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCharterAddressBinding>inflateInternal(inflater, R.layout.activity_add_charter_address, null, false, component);
  }

  public static ActivityAddCharterAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCharterAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding DataBindingUtil builds for this layout id, so the view must come from
    // this layout for the cast to hold.
    return (ActivityAddCharterAddressBinding)bind(component, view, R.layout.activity_add_charter_address);
  }
}
