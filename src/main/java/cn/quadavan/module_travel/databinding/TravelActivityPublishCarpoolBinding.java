/*
 * Wraps the travel_activity_publish_carpool layout in an object that holds typed references to its
 * child views. Callers get an instance from either inflate overload, which inflates the layout and
 * passes its root to bind, or by calling bind on a tree they already have. bind finds each needed
 * child by id before it calls the constructor, so an instance returned by bind has every field
 * pointing into that one tree. The object keeps no other state, and getRoot returns the
 * ConstraintLayout that bind was given.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * References are final, so an instance stays tied to the tree it was built from; each inflate or
 * bind call builds a new instance.
 */
public final class TravelActivityPublishCarpoolBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout there, so the layout's root must be
   * of that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llEndAddress;

  @NonNull
  public final LinearLayout llStartAddress;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvPublishCarpool;

  @NonNull
  public final TextView tvServiceProtocol;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final View viewBar;

  /**
   * Stores its arguments in order without checking them; bind is the path that ensures each one is
   * a view found in the layout.
   */
  public TravelActivityPublishCarpoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout llEndAddress,
      @NonNull LinearLayout llStartAddress, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvEndAddress, @NonNull TextView tvPassengerName,
      @NonNull TextView tvPublishCarpool, @NonNull TextView tvServiceProtocol,
      @NonNull TextView tvStartAddress, @NonNull View viewBar) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llEndAddress = llEndAddress;
    this.llStartAddress = llStartAddress;
    this.tvDepartureTime = tvDepartureTime;
    this.tvEndAddress = tvEndAddress;
    this.tvPassengerName = tvPassengerName;
    this.tvPublishCarpool = tvPublishCarpool;
    this.tvServiceProtocol = tvServiceProtocol;
    this.tvStartAddress = tvStartAddress;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static TravelActivityPublishCarpoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static TravelActivityPublishCarpoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root, while false keeps it
    // detached so the attach step below decides.
    View root = inflater.inflate(R.layout.travel_activity_publish_carpool, parent, false);
    // The root is added before bind runs, so if bind then throws, the view stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityPublishCarpoolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this labeled block skips the return and leaves id set to the lookup that
    // failed; if all lookups pass, the method returns from inside the block.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivCarFee;
      ImageView ivCarFee = ViewBindings.findChildViewById(rootView, id);
      if (ivCarFee == null) {
        break missingId;
      }

      id = R.id.llEndAddress;
      LinearLayout llEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddress == null) {
        break missingId;
      }

      id = R.id.llPayView;
      LinearLayout llPayView = ViewBindings.findChildViewById(rootView, id);
      if (llPayView == null) {
        break missingId;
      }

      id = R.id.llStartAddress;
      LinearLayout llStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddress == null) {
        break missingId;
      }

      // The generic lookup is cast to Toolbar at this assignment, so a view with this id of
      // another class throws ClassCastException instead of the missing-view error.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tvPublishCarpool;
      TextView tvPublishCarpool = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishCarpool == null) {
        break missingId;
      }

      id = R.id.tvServiceProtocol;
      TextView tvServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProtocol == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvTotalPayPrice;
      TextView tvTotalPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayPrice == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Arguments are positional and several are TextViews, so a swap here still compiles but
      // fills the wrong fields.
      return new TravelActivityPublishCarpoolBinding((ConstraintLayout) rootView, checkbox,
          llEndAddress, llStartAddress, tvDepartureTime, tvEndAddress, tvPassengerName,
          tvPublishCarpool, tvServiceProtocol, tvStartAddress, viewBar);
    }
    // Reached only through a break. For example, if checkbox and ivCarFee are found but
    // llEndAddress is not, id is R.id.llEndAddress and the message ends with its full name in
    // package:id/llEndAddress form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
