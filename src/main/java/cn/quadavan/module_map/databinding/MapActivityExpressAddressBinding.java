/*
 * Binds the map_activity_express_address layout to one holder object. Its LinearLayout root holds
 * a Baidu MapView, an XEditText, an ImageView, two RecyclerViews, four LinearLayouts kept as
 * fields, twelve TextViews and three plain Views. The inflate overloads create the tree and pass
 * it to bind, and bind is the only caller of the constructor here. bind looks each child up by id
 * in a fixed sequence and throws at the first absent one; otherwise it passes the found views on.
 * Nothing is shared between instances, and no method touches the MapView beyond storing it.
 */
package cn.quadavan.module_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;
import cn.quadavan.library_common.widget.XEditText;

import com.baidu.mapapi.map.MapView;

public final class MapActivityExpressAddressBinding implements ViewBinding {
  /**
   * Typed LinearLayout; bind casts its argument to this class only after all lookups, so a tree
   * with another root class fails at the very end with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivLocationPoint;

  @NonNull
  public final LinearLayout llAddressCost;

  /**
   * A LinearLayout here, whereas the candidate-address binding declares a field of the same name
   * as ImageView; code handling both screens must allow for the two types.
   */
  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llOpenExpend;

  @NonNull
  public final LinearLayout llSearchAddress;

  /**
   * Stored only; neither bind nor the constructor calls any MapView method, so map lifecycle calls
   * fall to whoever owns this binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvAddressRecord;

  @NonNull
  public final RecyclerView rvSearchAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCostTips;

  @NonNull
  public final TextView tvCostType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvFenceDesc;

  @NonNull
  public final TextView tvGoToPark;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvOpenExpend;

  @NonNull
  public final TextView tvPickUpFee;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewGoToPark;

  public MapActivityExpressAddressBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etSearch, @NonNull ImageView ivLocationPoint,
      @NonNull LinearLayout llAddressCost, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llOpenExpend, @NonNull LinearLayout llSearchAddress,
      @NonNull MapView mapView, @NonNull RecyclerView rvAddressRecord,
      @NonNull RecyclerView rvSearchAddress, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvCity, @NonNull TextView tvCostTips, @NonNull TextView tvCostType,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceTitle,
      @NonNull TextView tvFenceDesc, @NonNull TextView tvGoToPark,
      @NonNull TextView tvLocationAddress, @NonNull TextView tvOpenExpend,
      @NonNull TextView tvPickUpFee, @NonNull TextView tvSure, @NonNull View viewBar,
      @NonNull View viewDivider, @NonNull View viewGoToPark) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivLocationPoint = ivLocationPoint;
    this.llAddressCost = llAddressCost;
    this.llLocation = llLocation;
    this.llOpenExpend = llOpenExpend;
    this.llSearchAddress = llSearchAddress;
    this.mapView = mapView;
    this.rvAddressRecord = rvAddressRecord;
    this.rvSearchAddress = rvSearchAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvCity = tvCity;
    this.tvCostTips = tvCostTips;
    this.tvCostType = tvCostType;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvFenceDesc = tvFenceDesc;
    this.tvGoToPark = tvGoToPark;
    this.tvLocationAddress = tvLocationAddress;
    this.tvOpenExpend = tvOpenExpend;
    this.tvPickUpFee = tvPickUpFee;
    this.tvSure = tvSure;
    this.viewBar = viewBar;
    this.viewDivider = viewDivider;
    this.viewGoToPark = viewGoToPark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's XML layout params are dropped, and the view gets default params from
   * whichever container it is later added to.
   */
  @NonNull
  public static MapActivityExpressAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on it
   * directly.
   */
  @NonNull
  public static MapActivityExpressAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent, which keeps
    // the cast in bind valid; parent still supplies layout params.
    View root = inflater.inflate(R.layout.map_activity_express_address, parent, false);
    // Attachment happens before bind, so if a child then turns out to be missing the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The reported view is the first absent one in the order of the lookups below, not necessarily
   * the first in the layout file.
   */
  @NonNull
  public static MapActivityExpressAddressBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.etSearch;
      // The generic result is cast to the declared type on assignment; an etSearch id on a plain
      // EditText would fail with ClassCastException instead of the missing-view message.
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivLocationPoint;
      ImageView ivLocationPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPoint == null) {
        break missingId;
      }

      id = R.id.llAddressCost;
      LinearLayout llAddressCost = ViewBindings.findChildViewById(rootView, id);
      if (llAddressCost == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llLocationPoint;
      LinearLayout llLocationPoint = ViewBindings.findChildViewById(rootView, id);
      if (llLocationPoint == null) {
        break missingId;
      }

      id = R.id.llOpenExpend;
      LinearLayout llOpenExpend = ViewBindings.findChildViewById(rootView, id);
      if (llOpenExpend == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSearchAddress;
      LinearLayout llSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSearchAddress == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The view under this id must be the com.baidu.mapapi.map.MapView class imported above; any
      // other class fails the assignment.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rvAddressRecord;
      RecyclerView rvAddressRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressRecord == null) {
        break missingId;
      }

      id = R.id.rvSearchAddress;
      RecyclerView rvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCostTips;
      TextView tvCostTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTips == null) {
        break missingId;
      }

      id = R.id.tvCostType;
      TextView tvCostType = ViewBindings.findChildViewById(rootView, id);
      if (tvCostType == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceTitle;
      TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tvFenceDesc;
      TextView tvFenceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceDesc == null) {
        break missingId;
      }

      id = R.id.tvGoToPark;
      TextView tvGoToPark = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPark == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvOpenExpend;
      TextView tvOpenExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenExpend == null) {
        break missingId;
      }

      id = R.id.tvPickUpFee;
      TextView tvPickUpFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpFee == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewGoToPark;
      View viewGoToPark = ViewBindings.findChildViewById(rootView, id);
      if (viewGoToPark == null) {
        break missingId;
      }

      // Reached only after every lookup in the block found a view, so the binding is never built
      // with a null field.
      return new MapActivityExpressAddressBinding((LinearLayout) rootView, etSearch,
          ivLocationPoint, llAddressCost, llLocation, llOpenExpend, llSearchAddress, mapView,
          rvAddressRecord, rvSearchAddress, tvAddressDetail, tvCity, tvCostTips, tvCostType,
          tvDistance, tvDistanceTitle, tvFenceDesc, tvGoToPark, tvLocationAddress, tvOpenExpend,
          tvPickUpFee, tvSure, viewBar, viewDivider, viewGoToPark);
    }
    // getResourceName gives the id in package:type/entry form, for example text ending in
    // id/tvFenceDesc when that is the first view not found; for an unknown id it throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore either returns a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
