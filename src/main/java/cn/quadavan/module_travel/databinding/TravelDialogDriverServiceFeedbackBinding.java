/*
 * Inflates travel_dialog_driver_service_feedback, or binds an existing view, and keeps eight child
 * views beside the LinearLayout root. One of them is a CircleImageView from the common widget
 * library. Both inflate overloads pass the inflated root to bind. bind checks the eight ids in
 * field order and throws, naming the first one absent. The private constructor is reached only
 * when all eight are found.
 */
package cn.quadavan.module_travel.databinding;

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
import cn.quadavan.library_common.widget.CircleImageView;

/**
 * getRoot here is declared to return View although rootView is a LinearLayout, so callers needing
 * LinearLayout methods read rootView directly.
 */
public final class TravelDialogDriverServiceFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final CircleImageView ivDriverHead;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The argument order must match bind's call. The five TextViews can be swapped without a compile
   * error, so a misordered edit goes unnoticed until run time.
   */
  private TravelDialogDriverServiceFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvQuestionIndex, @NonNull CircleImageView ivDriverHead, @NonNull TextView tvDriverName, @NonNull TextView tvQuestion, @NonNull RecyclerView rvOption, @NonNull TextView tvSkip, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvQuestionIndex = tvQuestionIndex;
    this.ivDriverHead = ivDriverHead;
    this.tvDriverName = tvDriverName;
    this.tvQuestion = tvQuestion;
    this.rvOption = rvOption;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogDriverServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogDriverServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root. addView below attaches only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_dialog_driver_service_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogDriverServiceFeedbackBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvQuestionIndex;
      TextView tvQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      // Assigned to a CircleImageView, so a view of a different class under this id fails with
      // ClassCastException instead of reaching the break.
      id = R.id.ivDriverHead;
      CircleImageView ivDriverHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverHead == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new TravelDialogDriverServiceFeedbackBinding((LinearLayout) rootView, ivClose, tvQuestionIndex, ivDriverHead, tvDriverName, tvQuestion, rvOption, tvSkip, tvSubmit);
    }
    // For example, if every lookup through rvOption succeeds and tvSkip is missing, id is
    // R.id.tvSkip and the message ends with its package:id/tvSkip name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
