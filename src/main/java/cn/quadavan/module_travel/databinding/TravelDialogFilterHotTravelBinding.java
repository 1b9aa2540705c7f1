/*
 * Binds the travel_dialog_filter_hot_travel layout, exposing a title, a cancel icon, a record
 * RecyclerView and the two texts tvReset and tvCertainly. inflate creates the view tree,
 * optionally adds it to a parent, and hands the root to bind. bind resolves the five children in
 * declaration order. It stops at the first ID it cannot find and throws a NullPointerException
 * naming it, so the private constructor runs only when every child exists.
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

/** Holds the views of travel_dialog_filter_hot_travel; bind fills every field or throws. */
public final class TravelDialogFilterHotTravelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHotTravelTitle;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Only the view itself is bound here. Rows appear once a caller gives it an adapter and a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvCertainly;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private TravelDialogFilterHotTravelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHotTravelTitle, @NonNull ImageView ivCancel, @NonNull RecyclerView rvRecordList, @NonNull TextView tvReset, @NonNull TextView tvCertainly) {
    this.rootView = rootView;
    this.tvHotTravelTitle = tvHotTravelTitle;
    this.ivCancel = ivCancel;
    this.rvRecordList = rvRecordList;
    this.tvReset = tvReset;
    this.tvCertainly = tvCertainly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogFilterHotTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogFilterHotTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. addView below does the attaching, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_dialog_filter_hot_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogFilterHotTravelBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, which becomes the one reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.tvHotTravelTitle;
      TextView tvHotTravelTitle = ViewBindings.findChildViewById(rootView, id);
      // Leaves the labeled block at once, skipping the remaining lookups and the constructor.
      if (tvHotTravelTitle == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rvRecordList;
      RecyclerView rvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvCertainly;
      TextView tvCertainly = ViewBindings.findChildViewById(rootView, id);
      if (tvCertainly == null) {
        break missingId;
      }

      return new TravelDialogFilterHotTravelBinding((LinearLayout) rootView, tvHotTravelTitle, ivCancel, rvRecordList, tvReset, tvCertainly);
    }
    // Converts the failing int ID to its resource name. For example, a missing ivCancel yields a
    // message ending in id/ivCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
