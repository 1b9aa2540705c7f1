/*
 * Binds the campus home layout. inflate creates the tree and passes it to bind, which looks up the
 * fourteen child views one by one in field order. The first lookup that comes back null ends the
 * search, and the id it used is reported in the exception. Otherwise all fourteen views, plus the
 * LinearLayout root, go into the private constructor, and callers set up the views through the
 * public final fields.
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

/** Holds the views of travel_activity_campus_home; bind fills every field or throws. */
public final class TravelActivityCampusHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so a widget of any class carrying the id binds here; its id in the layout
   * is viewStatusBar, which differs from this field's name.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView ivCampusShare;

  @NonNull
  public final ImageView idPositionIv;

  /**
   * The binding only holds the RecyclerViews; it gives none of them an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView idTabRecycler;

  @NonNull
  public final LinearLayout llStartStation;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final LinearLayout llEndStation;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvQueryTravel;

  @NonNull
  public final RecyclerView idHotTravelRecycler;

  @NonNull
  public final ImageView ivMoreFilter;

  @NonNull
  public final RecyclerView idFilterRecycler;

  @NonNull
  public final RecyclerView idListRecycler;

  /**
   * Whether this block shows is not decided here; it keeps the visibility it was inflated with.
   */
  @NonNull
  public final LinearLayout llHotTravelEmpty;

  /**
   * Stores the arguments as given, without checks; being private, it is called only by bind, after
   * every lookup has succeeded.
   */
  private TravelActivityCampusHomeBinding(@NonNull LinearLayout rootView, @NonNull View statusBarView, @NonNull ImageView ivCampusShare, @NonNull ImageView idPositionIv, @NonNull RecyclerView idTabRecycler, @NonNull LinearLayout llStartStation, @NonNull TextView tvStartStation, @NonNull LinearLayout llEndStation, @NonNull TextView tvEndStation, @NonNull TextView tvQueryTravel, @NonNull RecyclerView idHotTravelRecycler, @NonNull ImageView ivMoreFilter, @NonNull RecyclerView idFilterRecycler, @NonNull RecyclerView idListRecycler, @NonNull LinearLayout llHotTravelEmpty) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.ivCampusShare = ivCampusShare;
    this.idPositionIv = idPositionIv;
    this.idTabRecycler = idTabRecycler;
    this.llStartStation = llStartStation;
    this.tvStartStation = tvStartStation;
    this.llEndStation = llEndStation;
    this.tvEndStation = tvEndStation;
    this.tvQueryTravel = tvQueryTravel;
    this.idHotTravelRecycler = idHotTravelRecycler;
    this.ivMoreFilter = ivMoreFilter;
    this.idFilterRecycler = idFilterRecycler;
    this.idListRecycler = idListRecycler;
    this.llHotTravelEmpty = llHotTravelEmpty;
  }

  /**
   * Typed as LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityCampusHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityCampusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while attach is false, so the root measures as its child would;
    // attaching is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_activity_campus_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityCampusHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id before its lookup, so a break leaves id naming exactly the view not
    // found.
    missingId: {
      // Looked up under viewStatusBar but stored as statusBarView, so the id and the field name
      // differ for this view alone.
      id = R.id.viewStatusBar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.ivCampusShare;
      ImageView ivCampusShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCampusShare == null) {
        break missingId;
      }

      id = R.id.idPositionIv;
      ImageView idPositionIv = ViewBindings.findChildViewById(rootView, id);
      if (idPositionIv == null) {
        break missingId;
      }

      id = R.id.idTabRecycler;
      // A view with the right id but another class throws ClassCastException at the assignment,
      // not the missing-view exception.
      RecyclerView idTabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idTabRecycler == null) {
        break missingId;
      }

      id = R.id.llStartStation;
      LinearLayout llStartStation = ViewBindings.findChildViewById(rootView, id);
      if (llStartStation == null) {
        break missingId;
      }

      id = R.id.tvStartStation;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.llEndStation;
      LinearLayout llEndStation = ViewBindings.findChildViewById(rootView, id);
      if (llEndStation == null) {
        break missingId;
      }

      id = R.id.tvEndStation;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tvQueryTravel;
      TextView tvQueryTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryTravel == null) {
        break missingId;
      }

      id = R.id.idHotTravelRecycler;
      RecyclerView idHotTravelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idHotTravelRecycler == null) {
        break missingId;
      }

      id = R.id.ivMoreFilter;
      ImageView ivMoreFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreFilter == null) {
        break missingId;
      }

      id = R.id.idFilterRecycler;
      RecyclerView idFilterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idFilterRecycler == null) {
        break missingId;
      }

      // If only idListRecycler is missing, for example, all earlier lookups pass and the message
      // ends with its resource name.
      id = R.id.idListRecycler;
      RecyclerView idListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idListRecycler == null) {
        break missingId;
      }

      id = R.id.llHotTravelEmpty;
      LinearLayout llHotTravelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llHotTravelEmpty == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new TravelActivityCampusHomeBinding((LinearLayout) rootView, statusBarView, ivCampusShare, idPositionIv, idTabRecycler, llStartStation, tvStartStation, llEndStation, tvEndStation, tvQueryTravel, idHotTravelRecycler, ivMoreFilter, idFilterRecycler, idListRecycler, llHotTravelEmpty);
    }
    // getResourceName gives the full name, made of package, type and entry, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
