/*
 * Holds typed references to one layout's views: a ConstraintLayout root and twelve child views,
 * each in a final field fixed by the constructor. The inflate overloads inflate the layout and
 * pass its root to bind, which can also be given an existing root directly. bind looks up thirteen
 * ids in a fixed order and builds the object only when all are present, so a layout lacking any of
 * them fails at bind time rather than later, when a field is used.
 */
package cn.quadavan.module_home.databinding;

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
import cn.quadavan.library_common.widget.XEditText;

import com.google.android.material.tabs.TabLayout;

public final class HomeActivityPassengerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names do not match their ids: this one comes from R.id.llAddPassenger, and every other
   * field's source id is the one looked up for it in bind.
   */
  @NonNull
  public final LinearLayout addPassengerLayout;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout updateContactLayout;

  @NonNull
  public final RecyclerView passengerList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView addPassenger;

  /**
   * Comes from R.id.tvNot, and yesButton below comes from R.id.tvYes.
   */
  @NonNull
  public final TextView notButton;

  @NonNull
  public final TextView passengerSure;

  @NonNull
  public final TextView yesButton;

  @NonNull
  public final View bar;

  public HomeActivityPassengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addPassengerLayout, @NonNull LinearLayout optionLayout,
      @NonNull LinearLayout updateContactLayout, @NonNull RecyclerView passengerList,
      @NonNull StatusLayout statusLayout, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView addPassenger, @NonNull TextView notButton, @NonNull TextView passengerSure,
      @NonNull TextView yesButton, @NonNull View bar) {
    this.rootView = rootView;
    this.addPassengerLayout = addPassengerLayout;
    this.optionLayout = optionLayout;
    this.updateContactLayout = updateContactLayout;
    this.passengerList = passengerList;
    this.statusLayout = statusLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.addPassenger = addPassenger;
    this.notButton = notButton;
    this.passengerSure = passengerSure;
    this.yesButton = yesButton;
    this.bar = bar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_passenger, parent, false);
    // The inflater uses parent only for layout params, because attaching is turned off there; a
    // caller asking to attach must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityPassengerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Checked first: its absence fails the bind just as a stored view's would, and if it and
      // later views are all missing, the message names etPassengerSearch.
      id = R.id.etPassengerSearch;
      XEditText etPassengerSearch = ViewBindings.findChildViewById(rootView, id);
      if (etPassengerSearch == null) {
        break missingId;
      }

      id = R.id.llAddPassenger;
      LinearLayout addPassengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPassengerLayout == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.llUpdateContact;
      LinearLayout updateContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateContactLayout == null) {
        break missingId;
      }

      id = R.id.rvPassenger;
      // Each assignment casts the found view to the declared type, so a view under this id that is
      // not a RecyclerView throws ClassCastException rather than being skipped.
      RecyclerView passengerList = ViewBindings.findChildViewById(rootView, id);
      if (passengerList == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddPassenger;
      TextView addPassenger = ViewBindings.findChildViewById(rootView, id);
      if (addPassenger == null) {
        break missingId;
      }

      id = R.id.tvNot;
      TextView notButton = ViewBindings.findChildViewById(rootView, id);
      if (notButton == null) {
        break missingId;
      }

      id = R.id.tvPassengerSure;
      TextView passengerSure = ViewBindings.findChildViewById(rootView, id);
      if (passengerSure == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups pass; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new HomeActivityPassengerBinding((ConstraintLayout) rootView, addPassengerLayout,
          optionLayout, updateContactLayout, passengerList, statusLayout, tabLayout, toolbar,
          addPassenger, notButton, passengerSure, yesButton, bar);
    }
    // id still holds the lookup that broke out: if tvYes is absent while every earlier id is
    // found, the message ends in id/tvYes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
