/*
 * Turns the driver info layout into a set of typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by id and
 * builds the binding only after every lookup succeeds. The public fields are set once in the
 * constructor and are final, so a binding keeps the same views for its whole life. If a required
 * id is missing below the root, bind throws a NullPointerException that names that id, rather than
 * returning a partly filled binding.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.CircleImageView;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

public final class TravelActivityDriverInfoBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to ConstraintLayout. A root of any other class makes bind
   * fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from id ivDriverImg. Most fields come from ids whose names differ from theirs, such as
   * driverComment from rvDriverComment, driverName from tvDriverName and bar from viewBar.
   */
  @NonNull
  public final CircleImageView driverImage;

  @NonNull
  public final RecyclerView driverComment;

  @NonNull
  public final RecyclerView driverMedal;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverNotComplete;

  @NonNull
  public final TextView driverStar;

  @NonNull
  public final TextView driverStarRate;

  @NonNull
  public final TextView notDriverComment;

  @NonNull
  public final View bar;

  @NonNull
  public final View divider;

  /**
   * Only assigns and checks nothing. The non-null promise holds because bind calls this only after
   * every lookup has returned a view.
   */
  public TravelActivityDriverInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView driverImage, @NonNull RecyclerView driverComment,
      @NonNull RecyclerView driverMedal, @NonNull StatusLayout statusLayout,
      @NonNull TextView driverName, @NonNull TextView driverNotComplete,
      @NonNull TextView driverStar, @NonNull TextView driverStarRate,
      @NonNull TextView notDriverComment, @NonNull View bar, @NonNull View divider) {
    this.rootView = rootView;
    this.driverImage = driverImage;
    this.driverComment = driverComment;
    this.driverMedal = driverMedal;
    this.statusLayout = statusLayout;
    this.driverName = driverName;
    this.driverNotComplete = driverNotComplete;
    this.driverStar = driverStar;
    this.driverStarRate = driverStarRate;
    this.notDriverComment = notDriverComment;
    this.bar = bar;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object that was passed to bind. It is never a new wrapper view.
    return rootView;
  }

  @NonNull
  public static TravelActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching nothing lets the inflater build layout params for the root
    // from parent. The root is then added by hand only if asked.
    View root = inflater.inflate(R.layout.travel_activity_driver_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityDriverInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that failed.
    // Views are checked in this order, so if both tvDriverName and viewDivider are absent, the
    // error names tvDriverName.
    missingId: {
      id = R.id.ivDriverImg;
      CircleImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      // This cast comes after the first lookup. A missing ivDriverImg is therefore reported before
      // a root of the wrong type fails here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvDriverComment;
      RecyclerView driverComment = ViewBindings.findChildViewById(rootView, id);
      if (driverComment == null) {
        break missingId;
      }

      id = R.id.rvDriverMedal;
      RecyclerView driverMedal = ViewBindings.findChildViewById(rootView, id);
      if (driverMedal == null) {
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

      id = R.id.tvDriverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.tvDriverNotComplete;
      TextView driverNotComplete = ViewBindings.findChildViewById(rootView, id);
      if (driverNotComplete == null) {
        break missingId;
      }

      id = R.id.tvDriverStar;
      TextView driverStar = ViewBindings.findChildViewById(rootView, id);
      if (driverStar == null) {
        break missingId;
      }

      id = R.id.tvDriverStarRate;
      TextView driverStarRate = ViewBindings.findChildViewById(rootView, id);
      if (driverStarRate == null) {
        break missingId;
      }

      id = R.id.tvNotDriverComment;
      TextView notDriverComment = ViewBindings.findChildViewById(rootView, id);
      if (notDriverComment == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new TravelActivityDriverInfoBinding(rootLayout, driverImage,
          driverComment, driverMedal, statusLayout, driverName, driverNotComplete, driverStar,
          driverStarRate, notDriverComment, bar, divider);
    }
    // getResourceName gives the full package:id/name form, for example ending in id/tvDriverStar.
    // A layout that disagrees with this class therefore fails at bind time with a readable id, not
    // later on first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
