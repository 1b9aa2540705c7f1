/*
 * Binds the travel_activity_remark layout to public final fields for its list, status container,
 * two text views and bar view. Inflating through either overload ends in bind. bind looks up each
 * required id in order and builds the binding only when all are present; otherwise it throws with
 * the first missing id's resource name.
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
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

/**
 * Fields are assigned once in the constructor and never reassigned.
 */
public final class TravelActivityRemarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Exposed without an adapter; the caller sets one.
   */
  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewBar;

  public TravelActivityRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRemark, @NonNull StatusLayout statusLayout,
      @NonNull TextView tvServicePhone, @NonNull TextView tvSure, @NonNull View viewBar) {
    this.rootView = rootView;
    this.rvRemark = rvRemark;
    this.statusLayout = statusLayout;
    this.tvServicePhone = tvServicePhone;
    this.tvSure = tvSure;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get layout params; attaching, when asked, is a separate
   * addView, so parent must not be null then.
   */
  @NonNull
  public static TravelActivityRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_activity_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the constructor call casts it once all lookups
   * pass.
   */
  @NonNull
  public static TravelActivityRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // llRemarkTitle, llSure and toolbar are checked like the rest but get no field, so a layout
      // lacking any one of them still fails here.
      id = R.id.llRemarkTitle;
      LinearLayout llRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkTitle == null) {
        break missingId;
      }

      id = R.id.llSure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.rvRemark;
      RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvServicePhone;
      TextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePhone == null) {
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

      return new TravelActivityRemarkBinding((ConstraintLayout) rootView, rvRemark, statusLayout,
          tvServicePhone, tvSure, viewBar);
    }
    // With llSure absent, the search stops at its check and llSure's name is reported, even if
    // later views such as tvSure are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
