/*
 * Gives typed access to the views of the express_activity_pet_home layout. inflate creates the
 * tree from that resource and passes its root to bind. bind checks twelve child ids in a fixed
 * order and, when all are found, stores nine of them plus the root through the constructor.
 * getRoot returns the ConstraintLayout root, and any absent id makes bind throw
 * NullPointerException naming it.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;

public final class ExpressActivityPetHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPetExpressAgent;

  @NonNull
  public final ConstraintLayout clRelaxCare;

  @NonNull
  public final ImageView ivStationChange;

  @NonNull
  public final TextView tvBanSendNotice;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvQueryStation;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewDivider;

  /**
   * Assigns the references without validation, in the same positional order bind uses when it
   * calls this constructor.
   */
  public ExpressActivityPetHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPetExpressAgent, @NonNull ConstraintLayout clRelaxCare,
      @NonNull ImageView ivStationChange, @NonNull TextView tvBanSendNotice,
      @NonNull TextView tvEndStation, @NonNull TextView tvQueryStation,
      @NonNull TextView tvStartStation, @NonNull View viewBar, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clPetExpressAgent = clPetExpressAgent;
    this.clRelaxCare = clRelaxCare;
    this.ivStationChange = ivStationChange;
    this.tvBanSendNotice = tvBanSendNotice;
    this.tvEndStation = tvEndStation;
    this.tvQueryStation = tvQueryStation;
    this.tvStartStation = tvStartStation;
    this.viewBar = viewBar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressActivityPetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressActivityPetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes LayoutInflater return the layout root itself. The parent, when
    // given, is used only to build matching layout params.
    View root = inflater.inflate(R.layout.express_activity_pet_home, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly,
    // and it attaches the view before bind has checked it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressActivityPetHomeBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Order matters for error messages: if clRelaxCare and tvEndStation were both missing, only
      // clRelaxCare would be named, because the block is left at the first null.
      id = R.id.clPetExpressAgent;
      ConstraintLayout clPetExpressAgent = ViewBindings.findChildViewById(rootView, id);
      if (clPetExpressAgent == null) {
        break missingId;
      }

      id = R.id.clRelaxCare;
      ConstraintLayout clRelaxCare = ViewBindings.findChildViewById(rootView, id);
      if (clRelaxCare == null) {
        break missingId;
      }

      // clStationView, llPetService and toolbar must exist for bind to succeed, but they are not
      // passed to the constructor or kept in fields.
      id = R.id.clStationView;
      ConstraintLayout clStationView = ViewBindings.findChildViewById(rootView, id);
      if (clStationView == null) {
        break missingId;
      }

      id = R.id.ivStationChange;
      ImageView ivStationChange = ViewBindings.findChildViewById(rootView, id);
      if (ivStationChange == null) {
        break missingId;
      }

      id = R.id.llPetService;
      LinearLayout llPetService = ViewBindings.findChildViewById(rootView, id);
      if (llPetService == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBanSendNotice;
      TextView tvBanSendNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvBanSendNotice == null) {
        break missingId;
      }

      id = R.id.tvEndStation;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tvQueryStation;
      TextView tvQueryStation = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryStation == null) {
        break missingId;
      }

      id = R.id.tvStartStation;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other class
      // throws ClassCastException here, after all lookups have passed.
      return new ExpressActivityPetHomeBinding((ConstraintLayout) rootView, clPetExpressAgent,
          clRelaxCare, ivStationChange, tvBanSendNotice, tvEndStation, tvQueryStation, tvStartStation,
          viewBar, viewDivider);
    }
    // id holds the id of the lookup that failed, and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
