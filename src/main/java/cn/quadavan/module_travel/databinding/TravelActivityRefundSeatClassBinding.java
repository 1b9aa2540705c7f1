/*
 * Binds the views of the travel_activity_refund_seat_class layout to typed fields, either by
 * inflating that layout or by wrapping a root inflated elsewhere. Both inflate overloads end in
 * bind. bind looks up each required id under the root in a fixed order and calls the constructor
 * only when every one is found; otherwise it throws a NullPointerException naming the first
 * missing id. The included rule section is exposed as its own nested binding, and no field changes
 * after construction.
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

/**
 * Every field of an instance built by bind holds a non-null reference, because each lookup is
 * checked before the constructor runs.
 */
public final class TravelActivityRefundSeatClassBinding implements ViewBinding {
  /**
   * bind casts the root it receives to this type after all lookups pass, so a root of another
   * class fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built by wrapping the view found under ilClassRefundRule in that section's own binding, which
   * gives typed access to its children.
   */
  @NonNull
  public final TravelLayoutClassRefundRuleBinding ilClassRefundRule;

  @NonNull
  public final LinearLayout llLearningClassFinishTips;

  @NonNull
  public final LinearLayout llOptionMenu;

  @NonNull
  public final LinearLayout llRevealAnswer;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvClassAnswer;

  @NonNull
  public final TextView tvClassAsk;

  @NonNull
  public final TextView tvClassNum;

  @NonNull
  public final TextView tvRefundNext;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewTopBg;

  /**
   * Stores the arguments as given, with no checks of its own; only bind verifies that each view
   * exists.
   */
  public TravelActivityRefundSeatClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull TravelLayoutClassRefundRuleBinding ilClassRefundRule,
      @NonNull LinearLayout llLearningClassFinishTips, @NonNull LinearLayout llOptionMenu,
      @NonNull LinearLayout llRevealAnswer, @NonNull StatusLayout statusLayout,
      @NonNull TextView tvClassAnswer, @NonNull TextView tvClassAsk, @NonNull TextView tvClassNum,
      @NonNull TextView tvRefundNext, @NonNull View viewBar, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.ilClassRefundRule = ilClassRefundRule;
    this.llLearningClassFinishTips = llLearningClassFinishTips;
    this.llOptionMenu = llOptionMenu;
    this.llRevealAnswer = llRevealAnswer;
    this.statusLayout = statusLayout;
    this.tvClassAnswer = tvClassAnswer;
    this.tvClassAsk = tvClassAsk;
    this.tvClassNum = tvClassNum;
    this.tvRefundNext = tvRefundNext;
    this.viewBar = viewBar;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static TravelActivityRefundSeatClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to inflate only so the root's layout params are generated from it. Attaching is
   * left to the addView below, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static TravelActivityRefundSeatClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_activity_refund_seat_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's children. A view found under an id but of another class throws
   * ClassCastException at the typed assignment instead of counting as missing.
   */
  @NonNull
  public static TravelActivityRefundSeatClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ilClassRefundRule;
      View ilClassRefundRule = ViewBindings.findChildViewById(rootView, id);
      if (ilClassRefundRule == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining ids are
      // checked.
      TravelLayoutClassRefundRuleBinding binding_ilClassRefundRule = TravelLayoutClassRefundRuleBinding.bind(ilClassRefundRule);

      // llClassNum, and toolbar further down, must exist for bind to succeed, even though no field
      // keeps them.
      id = R.id.llClassNum;
      LinearLayout llClassNum = ViewBindings.findChildViewById(rootView, id);
      if (llClassNum == null) {
        break missingId;
      }

      id = R.id.llLearningClassFinishTips;
      LinearLayout llLearningClassFinishTips = ViewBindings.findChildViewById(rootView, id);
      if (llLearningClassFinishTips == null) {
        break missingId;
      }

      id = R.id.llOptionMenu;
      LinearLayout llOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (llOptionMenu == null) {
        break missingId;
      }

      id = R.id.llRevealAnswer;
      LinearLayout llRevealAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llRevealAnswer == null) {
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

      id = R.id.tvClassAnswer;
      TextView tvClassAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAnswer == null) {
        break missingId;
      }

      id = R.id.tvClassAsk;
      TextView tvClassAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAsk == null) {
        break missingId;
      }

      id = R.id.tvClassNum;
      TextView tvClassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNum == null) {
        break missingId;
      }

      id = R.id.tvRefundNext;
      TextView tvRefundNext = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNext == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      return new TravelActivityRefundSeatClassBinding((ConstraintLayout) rootView,
          binding_ilClassRefundRule, llLearningClassFinishTips, llOptionMenu, llRevealAnswer,
          statusLayout, tvClassAnswer, tvClassAsk, tvClassNum, tvRefundNext, viewBar, viewTopBg);
    }
    // Checks run top to bottom. With toolbar and tvClassAsk both absent, the block is left at
    // toolbar, and its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
