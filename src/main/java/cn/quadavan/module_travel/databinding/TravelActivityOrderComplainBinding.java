/*
 * Binds the travel_activity_order_complain layout, a ConstraintLayout root whose fields are two
 * XEditTexts, three LinearLayouts, a RecyclerView, ten TextViews and a plain View. inflate
 * produces the tree, and bind resolves every child in alphabetical order of id name, so the
 * alphabetically first missing id is the one reported. Two further children, llSubmit and toolbar,
 * are checked but have no field. Many fields share the TextView type, so each one is correct only
 * if bind and the constructor agree on argument order.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;
import cn.quadavan.library_common.widget.XEditText;

public final class TravelActivityOrderComplainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XEditText etContent;

  @NonNull
  public final XEditText etMobile;

  @NonNull
  public final LinearLayout llSectionView;

  @NonNull
  public final LinearLayout llSelectImage;

  @NonNull
  public final LinearLayout llTourGroupInfo;

  @NonNull
  public final RecyclerView rvComplainImage;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvEndStationName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvStartStationName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTourDepartureTime;

  @NonNull
  public final TextView tvTourTitle;

  @NonNull
  public final View viewBar;

  /**
   * Ten TextView parameters sit side by side (tvEndStationName, tvOrderTime, tvSelectNum and so
   * on), and the compiler cannot catch two of them swapped. Any change here must be mirrored in
   * the call at the end of bind.
   */
  public TravelActivityOrderComplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull XEditText etContent, @NonNull XEditText etMobile, @NonNull LinearLayout llSectionView,
      @NonNull LinearLayout llSelectImage, @NonNull LinearLayout llTourGroupInfo,
      @NonNull RecyclerView rvComplainImage, @NonNull TextView tvContentNum,
      @NonNull TextView tvEndStationName, @NonNull TextView tvOrderTime,
      @NonNull TextView tvSelectNum, @NonNull TextView tvServicePhone,
      @NonNull TextView tvStartStationName, @NonNull TextView tvSubmit,
      @NonNull TextView tvTourDepartureTime, @NonNull TextView tvTourTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etMobile = etMobile;
    this.llSectionView = llSectionView;
    this.llSelectImage = llSelectImage;
    this.llTourGroupInfo = llTourGroupInfo;
    this.rvComplainImage = rvComplainImage;
    this.tvContentNum = tvContentNum;
    this.tvEndStationName = tvEndStationName;
    this.tvOrderTime = tvOrderTime;
    this.tvSelectNum = tvSelectNum;
    this.tvServicePhone = tvServicePhone;
    this.tvStartStationName = tvStartStationName;
    this.tvSubmit = tvSubmit;
    this.tvTourDepartureTime = tvTourDepartureTime;
    this.tvTourTitle = tvTourTitle;
    this.viewBar = viewBar;
  }

  /**
   * Returns the ConstraintLayout root typed as View to satisfy ViewBinding; it is the same object
   * as the rootView field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityOrderComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form creates the root with no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose getRoot is the newly inflated root, whether or not it was added to
   * parent.
   */
  @NonNull
  public static TravelActivityOrderComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which the ConstraintLayout
    // cast in bind depends on; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.travel_activity_order_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also wrap a root inflated elsewhere, as long as it is a ConstraintLayout containing
   * all eighteen ids; unlike inflate, it creates no views.
   */
  @NonNull
  public static TravelActivityOrderComplainBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups run inside this block, and each one overwrites id first, so the throw
    // afterwards names exactly one view: the earliest absent one. For example, it names
    // R.id.etMobile if both etMobile and tvTourTitle are missing.
    missingId: {
      id = R.id.etContent;
      XEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etMobile;
      XEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.llSectionView;
      LinearLayout llSectionView = ViewBindings.findChildViewById(rootView, id);
      if (llSectionView == null) {
        break missingId;
      }

      id = R.id.llSelectImage;
      LinearLayout llSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (llSelectImage == null) {
        break missingId;
      }

      // llSubmit and, further down, toolbar must exist for bind to succeed, though the returned
      // binding exposes neither.
      id = R.id.llSubmit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.llTourGroupInfo;
      LinearLayout llTourGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTourGroupInfo == null) {
        break missingId;
      }

      id = R.id.rvComplainImage;
      RecyclerView rvComplainImage = ViewBindings.findChildViewById(rootView, id);
      if (rvComplainImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContentNum;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tvEndStationName;
      TextView tvEndStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStationName == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tvServicePhone;
      TextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePhone == null) {
        break missingId;
      }

      id = R.id.tvStartStationName;
      TextView tvStartStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStationName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTourDepartureTime;
      TextView tvTourDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTourDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvTourTitle;
      TextView tvTourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTourTitle == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Arguments are listed in constructor order; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new TravelActivityOrderComplainBinding((ConstraintLayout) rootView, etContent, etMobile,
          llSectionView, llSelectImage, llTourGroupInfo, rvComplainImage, tvContentNum,
          tvEndStationName, tvOrderTime, tvSelectNum, tvServicePhone, tvStartStationName, tvSubmit,
          tvTourDepartureTime, tvTourTitle, viewBar);
    }
    // When every lookup succeeds, the block returns and this line is not reached; it runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
