/*
 * Wraps the views of the map_activity_charter_address layout. Its LinearLayout root holds the
 * library's Toolbar, an XEditText, an ImageView, a TextView, two LinearLayouts, two RecyclerViews
 * and a plain View. The inflate overloads create the tree and hand it to bind. bind resolves each
 * child by id, stops at the first one absent, and otherwise passes all nine children to the
 * constructor.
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

public final class MapActivityCharterAddressBinding implements ViewBinding {
  /**
   * This root is a LinearLayout, unlike the ConstraintLayout roots of the carpool and candidate
   * bindings, matching the cast at the end of bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XEditText etAddress;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout llSearchRecord;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final RecyclerView rvSearchRecord;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * The Toolbar type is the library_common widget imported above, not the platform or AndroidX
   * class, so only that widget's methods are reachable through this field.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final View viewBar;

  public MapActivityCharterAddressBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etAddress, @NonNull ImageView ivClean,
      @NonNull LinearLayout llSearchRecord, @NonNull LinearLayout llSearchResult,
      @NonNull RecyclerView rvSearchRecord, @NonNull RecyclerView rvSearchResult,
      @NonNull Toolbar toolbar, @NonNull TextView tvCity, @NonNull View viewBar) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.ivClean = ivClean;
    this.llSearchRecord = llSearchRecord;
    this.llSearchResult = llSearchResult;
    this.rvSearchRecord = rvSearchRecord;
    this.rvSearchResult = rvSearchResult;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with no parent the root's XML layout params are dropped, and the caller
   * decides where the view goes.
   */
  @NonNull
  public static MapActivityCharterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapActivityCharterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here; attachToRoot is false so the returned view is
    // this layout's root, the one bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.map_activity_charter_address, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view, but it must be a LinearLayout whose descendants carry all
   * nine ids with the declared classes.
   */
  @NonNull
  public static MapActivityCharterAddressBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.etAddress;
      XEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.ivClean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.llSearchRecord;
      LinearLayout llSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (llSearchRecord == null) {
        break missingId;
      }

      id = R.id.llSearchResult;
      LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.rvSearchRecord;
      RecyclerView rvSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRecord == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The declared type drives the lookup's cast, so a view under this id that is a different
      // Toolbar class fails with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast of rootView is the last check made.
      return new MapActivityCharterAddressBinding((LinearLayout) rootView, etAddress, ivClean,
          llSearchRecord, llSearchResult, rvSearchRecord, rvSearchResult, toolbar, tvCity, viewBar);
    }
    // Converts the failed id into its resource name, for instance text ending in id/ivClean when
    // ivClean is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
