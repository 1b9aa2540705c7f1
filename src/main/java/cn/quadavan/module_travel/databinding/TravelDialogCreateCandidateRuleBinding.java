/*
 * Inflates travel_dialog_create_candidate_rule, or binds an existing view, and keeps an ImageView
 * and two TextViews beside the LinearLayout root. Both inflate overloads finish in bind. bind
 * looks up the three ids in order and throws on the first one missing, so no field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quadavan.customer.R;

/** The views of travel_dialog_create_candidate_rule: the waitlist rules shown before making an order. */
public final class TravelDialogCreateCandidateRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvAgree;

  /**
   * Only bind calls this, with views it has already checked.
   */
  private TravelDialogCreateCandidateRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvRuleContent, @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvRuleContent = tvRuleContent;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogCreateCandidateRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogCreateCandidateRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root. Attaching happens on the next
    // line only, and then parent must be non-null.
    View root = inflater.inflate(R.layout.travel_dialog_create_candidate_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogCreateCandidateRuleBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and reaches the throw with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.tvRuleContent;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }
      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }
      // With all three views found, the only failure left is a ClassCastException, raised when the
      // root is not a LinearLayout.
      return new TravelDialogCreateCandidateRuleBinding((LinearLayout) rootView, ivClose, tvRuleContent, tvAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
