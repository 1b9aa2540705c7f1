/*
 * Maps the supplement detail layout to typed view references. Either inflate overload builds the
 * layout and hands its root to bind. bind resolves the required children in a fixed order and
 * throws a NullPointerException naming the first absent ID. Otherwise it passes the views to the
 * constructor, whose final fields are then fixed, and getRoot returns the ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

public final class TravelActivitySupplementDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the project's StatusLayout, so the view with this ID must be that widget or a
   * subclass; another type fails with ClassCastException in bind.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSupplementStatus;

  @NonNull
  public final TextView tvSupplementTitle;

  @NonNull
  public final TextView tvSupplementType;

  /**
   * Held as a plain View, so the layout may use any view type for this ID.
   */
  @NonNull
  public final View viewBar;

  /**
   * Stores the references without checking them; only bind verifies that they are non-null.
   */
  public TravelActivitySupplementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvCreateTime, @NonNull TextView tvPay,
      @NonNull TextView tvPayStatus, @NonNull TextView tvProblem, @NonNull TextView tvRemark,
      @NonNull TextView tvSupplementStatus, @NonNull TextView tvSupplementTitle,
      @NonNull TextView tvSupplementType, @NonNull View viewBar) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.tvCreateTime = tvCreateTime;
    this.tvPay = tvPay;
    this.tvPayStatus = tvPayStatus;
    this.tvProblem = tvProblem;
    this.tvRemark = tvRemark;
    this.tvSupplementStatus = tvSupplementStatus;
    this.tvSupplementTitle = tvSupplementTitle;
    this.tvSupplementType = tvSupplementType;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivitySupplementDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are ignored and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivitySupplementDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not the parent;
    // attaching, when asked for, is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.travel_activity_supplement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivitySupplementDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return, leaving id at the lookup that failed
    // for the throw below.
    missingId: {
      // llOption, and toolbar further down, must exist for bind to succeed, though neither is
      // handed to the constructor or kept in a field.
      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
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

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvProblem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSupplementStatus;
      TextView tvSupplementStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementStatus == null) {
        break missingId;
      }

      id = R.id.tvSupplementTitle;
      TextView tvSupplementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementTitle == null) {
        break missingId;
      }

      id = R.id.tvSupplementType;
      TextView tvSupplementType = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementType == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new TravelActivitySupplementDetailBinding((ConstraintLayout) rootView, statusLayout,
          tvCreateTime, tvPay, tvPayStatus, tvProblem, tvRemark, tvSupplementStatus,
          tvSupplementTitle, tvSupplementType, viewBar);
    }
    // Turns the failed ID into its full resource name; if tvProblem is missing while the earlier
    // lookups succeeded, for instance, the message ends in ':id/tvProblem'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
