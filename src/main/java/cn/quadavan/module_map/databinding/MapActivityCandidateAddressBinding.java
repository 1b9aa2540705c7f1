/*
 * Gives typed access to the views of the map_activity_candidate_address layout: a ConstraintLayout
 * root holding a Baidu MapView, an XEditText, three RecyclerViews, and several ImageViews,
 * LinearLayouts, TextViews and plain Views. Both inflate overloads create the tree and pass it to
 * bind. bind looks up each child by id and hands the found views to the constructor. The holder
 * only keeps final references into that one tree, so a missing or wrongly typed child surfaces
 * when bind runs, not later.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.XEditText;

import com.baidu.mapapi.map.MapView;

public final class MapActivityCandidateAddressBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the view it receives to that class; getRoot hands
   * the same object back as a plain View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivAddressLabel;

  @NonNull
  public final ImageView ivTravelPoint;

  @NonNull
  public final LinearLayout llAddressSearch;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llConfirmAddress;

  @NonNull
  public final LinearLayout llGoToSearch;

  /**
   * Declared as ImageView, while the field of the same name in MapActivityExpressAddressBinding is
   * a LinearLayout, so code shared by both screens has to allow for the two types.
   */
  @NonNull
  public final ImageView llLocation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvAddressRecord;

  @NonNull
  public final RecyclerView rvPoiAddress;

  @NonNull
  public final RecyclerView rvSearchAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvFoldSearch;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvOpenAndFold;

  @NonNull
  public final TextView tvPickUpFee;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewTravelPointLine;

  public MapActivityCandidateAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull XEditText etSearch, @NonNull ImageView ivAddressLabel,
      @NonNull ImageView ivTravelPoint, @NonNull LinearLayout llAddressSearch,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llConfirmAddress,
      @NonNull LinearLayout llGoToSearch, @NonNull ImageView llLocation, @NonNull MapView mapView,
      @NonNull RecyclerView rvAddressRecord, @NonNull RecyclerView rvPoiAddress,
      @NonNull RecyclerView rvSearchAddress, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvFoldSearch, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvOpenAndFold, @NonNull TextView tvPickUpFee, @NonNull TextView tvSure,
      @NonNull View viewBar, @NonNull View viewTravelPointLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAddressLabel = ivAddressLabel;
    this.ivTravelPoint = ivTravelPoint;
    this.llAddressSearch = llAddressSearch;
    this.llBack = llBack;
    this.llConfirmAddress = llConfirmAddress;
    this.llGoToSearch = llGoToSearch;
    this.llLocation = llLocation;
    this.mapView = mapView;
    this.rvAddressRecord = rvAddressRecord;
    this.rvPoiAddress = rvPoiAddress;
    this.rvSearchAddress = rvSearchAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvFoldSearch = tvFoldSearch;
    this.tvLocationAddress = tvLocationAddress;
    this.tvOpenAndFold = tvOpenAndFold;
    this.tvPickUpFee = tvPickUpFee;
    this.tvSure = tvSure;
    this.viewBar = viewBar;
    this.viewTravelPointLine = viewTravelPointLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater drops the root's XML layout params, and the root stays detached
   * until the caller places it, for example as content view.
   */
  @NonNull
  public static MapActivityCandidateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is then called on it directly and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static MapActivityCandidateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent; that root is what bind casts and searches, while parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.map_activity_candidate_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception comes after the root
    // has already joined parent.
    return bind(root);
  }

  /**
   * Looks up the children in the fixed order written below and calls the constructor only after
   * every lookup succeeds. The argument must be this layout's ConstraintLayout root, or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static MapActivityCandidateAddressBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each break skips the return and lands on the throw after the block, with id still set to the
    // lookup that just failed, because every assignment to id comes directly before its own check.
    missingId: {
      id = R.id.etSearch;
      // The declared variable type fixes the generic result, so a view found under this id but of
      // another class throws ClassCastException on assignment instead of taking the missing-view
      // path.
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivAddressLabel;
      ImageView ivAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressLabel == null) {
        break missingId;
      }

      id = R.id.ivLocationPoint;
      ImageView ivLocationPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPoint == null) {
        break missingId;
      }

      id = R.id.ivTravelPoint;
      ImageView ivTravelPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelPoint == null) {
        break missingId;
      }

      id = R.id.llAddressSearch;
      LinearLayout llAddressSearch = ViewBindings.findChildViewById(rootView, id);
      if (llAddressSearch == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llConfirmAddress;
      LinearLayout llConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmAddress == null) {
        break missingId;
      }

      id = R.id.llGoToSearch;
      LinearLayout llGoToSearch = ViewBindings.findChildViewById(rootView, id);
      if (llGoToSearch == null) {
        break missingId;
      }

      id = R.id.llLocation;
      ImageView llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rvAddressRecord;
      RecyclerView rvAddressRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressRecord == null) {
        break missingId;
      }

      id = R.id.rvPoiAddress;
      RecyclerView rvPoiAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvPoiAddress == null) {
        break missingId;
      }

      id = R.id.rvSearchAddress;
      RecyclerView rvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvFoldSearch;
      TextView tvFoldSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldSearch == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvOpenAndFold;
      TextView tvOpenAndFold = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAndFold == null) {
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

      id = R.id.viewTravelPointLine;
      View viewTravelPointLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTravelPointLine == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast of rootView is the last check made.
      return new MapActivityCandidateAddressBinding((ConstraintLayout) rootView, etSearch,
          ivAddressLabel, ivTravelPoint, llAddressSearch, llBack, llConfirmAddress, llGoToSearch,
          llLocation, mapView, rvAddressRecord, rvPoiAddress, rvSearchAddress, tvAddressDetail,
          tvFoldSearch, tvLocationAddress, tvOpenAndFold, tvPickUpFee, tvSure, viewBar,
          viewTravelPointLine);
    }
    // getResourceName renders the numeric id as package:type/entry text, for example a name ending
    // in id/etSearch when the first lookup fails; for an id these resources do not know it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a fully filled binding or throws, never returning null or a partial
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
