/*
 * Binds the candidate order layout. inflate creates the tree and hands it to bind, which fetches
 * thirty child views in the order the fields are declared, from the status bar down to the
 * create-order button. A null from any lookup stops the search and raises an exception naming that
 * id; otherwise every view and the LinearLayout root go through the private constructor into
 * public final fields. The binding only gathers references: it sets no text, listener, adapter or
 * checked state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quadavan.customer.R;

/** The views of travel_activity_candidate: a waitlist order being made (section, parks, day and window, deadline, passengers, contact, addresses, prepay). */
public final class TravelActivityCandidateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so a widget of any class carrying the statusBar id binds here.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCandidateQueue;

  @NonNull
  public final TextView tvStartPlace;

  /**
   * tvRuntime sits between the start and end place texts in both the field order and the lookup
   * order.
   */
  @NonNull
  public final TextView tvRuntime;

  @NonNull
  public final TextView tvEndPlace;

  /**
   * The start and end park lists share the RecyclerView type but are separate views; neither
   * receives an adapter in this class.
   */
  @NonNull
  public final RecyclerView rvStartPark;

  @NonNull
  public final RecyclerView rvEndPark;

  @NonNull
  public final TextView tvSelectedCandidateDate;

  @NonNull
  public final TextView tvCandidateTimeTips;

  /**
   * LinearLayout fields are stored by type only; this class never changes their visibility or
   * children.
   */
  @NonNull
  public final LinearLayout llCandidateTime;

  @NonNull
  public final TextView tvStartCandidateTime;

  @NonNull
  public final TextView tvEndCandidateTime;

  /**
   * The deadline time and its tip are two distinct text views; updating one never touches the
   * other.
   */
  @NonNull
  public final TextView tvLastCashingTime;

  @NonNull
  public final TextView tvLastCashingTimeTips;

  /**
   * Passenger selection is a LinearLayout and the chosen passengers a RecyclerView; both are plain
   * references with no behaviour attached here.
   */
  @NonNull
  public final LinearLayout llSelectPassenger;

  @NonNull
  public final RecyclerView rvSelectedPassenger;

  @NonNull
  public final LinearLayout llSelectedContact;

  @NonNull
  public final TextView tvContactMobile;

  /**
   * The binding attaches no click listener to this icon.
   */
  @NonNull
  public final ImageView ivEditMobile;

  /**
   * Start and end address each have a container, a tip text and an address text, stored as three
   * separate fields apiece.
   */
  @NonNull
  public final LinearLayout llStartAddress;

  @NonNull
  public final TextView tvStartAddressTips;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final LinearLayout llEndAddress;

  @NonNull
  public final TextView tvEndAddressTips;

  @NonNull
  public final TextView tvEndAddress;

  /**
   * Like every field, it is final and non-null after bind, so callers can use it without a null
   * check.
   */
  @NonNull
  public final TextView tvGoToCharter;

  /**
   * The checkbox is held as inflated; this class neither reads nor sets whether it is checked.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView tvServiceNotice;

  @NonNull
  public final TextView tvPrepayPrice;

  /**
   * Last of the thirty lookups in bind, so its absence is reported only when every earlier view
   * was found.
   */
  @NonNull
  public final TextView tvCreateOrder;

  /**
   * Takes the root and thirty views in the exact order bind finds them; being private and
   * unchecked, it relies on bind having rejected every null first.
   */
  private TravelActivityCandidateBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull TextView tvCandidateQueue, @NonNull TextView tvStartPlace, @NonNull TextView tvRuntime, @NonNull TextView tvEndPlace, @NonNull RecyclerView rvStartPark, @NonNull RecyclerView rvEndPark, @NonNull TextView tvSelectedCandidateDate, @NonNull TextView tvCandidateTimeTips, @NonNull LinearLayout llCandidateTime, @NonNull TextView tvStartCandidateTime, @NonNull TextView tvEndCandidateTime, @NonNull TextView tvLastCashingTime, @NonNull TextView tvLastCashingTimeTips, @NonNull LinearLayout llSelectPassenger, @NonNull RecyclerView rvSelectedPassenger, @NonNull LinearLayout llSelectedContact, @NonNull TextView tvContactMobile, @NonNull ImageView ivEditMobile, @NonNull LinearLayout llStartAddress, @NonNull TextView tvStartAddressTips, @NonNull TextView tvStartAddress, @NonNull LinearLayout llEndAddress, @NonNull TextView tvEndAddressTips, @NonNull TextView tvEndAddress, @NonNull TextView tvGoToCharter, @NonNull CheckBox cbAgreement, @NonNull TextView tvServiceNotice, @NonNull TextView tvPrepayPrice, @NonNull TextView tvCreateOrder) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.tvCandidateQueue = tvCandidateQueue;
    this.tvStartPlace = tvStartPlace;
    this.tvRuntime = tvRuntime;
    this.tvEndPlace = tvEndPlace;
    this.rvStartPark = rvStartPark;
    this.rvEndPark = rvEndPark;
    this.tvSelectedCandidateDate = tvSelectedCandidateDate;
    this.tvCandidateTimeTips = tvCandidateTimeTips;
    this.llCandidateTime = llCandidateTime;
    this.tvStartCandidateTime = tvStartCandidateTime;
    this.tvEndCandidateTime = tvEndCandidateTime;
    this.tvLastCashingTime = tvLastCashingTime;
    this.tvLastCashingTimeTips = tvLastCashingTimeTips;
    this.llSelectPassenger = llSelectPassenger;
    this.rvSelectedPassenger = rvSelectedPassenger;
    this.llSelectedContact = llSelectedContact;
    this.tvContactMobile = tvContactMobile;
    this.ivEditMobile = ivEditMobile;
    this.llStartAddress = llStartAddress;
    this.tvStartAddressTips = tvStartAddressTips;
    this.tvStartAddress = tvStartAddress;
    this.llEndAddress = llEndAddress;
    this.tvEndAddressTips = tvEndAddressTips;
    this.tvEndAddress = tvEndAddress;
    this.tvGoToCharter = tvGoToCharter;
    this.cbAgreement = cbAgreement;
    this.tvServiceNotice = tvServiceNotice;
    this.tvPrepayPrice = tvPrepayPrice;
    this.tvCreateOrder = tvCreateOrder;
  }

  /**
   * Returned as LinearLayout, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityCandidateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, since attach is false; the root is attached by hand
    // next, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.travel_activity_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityCandidateBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, any break jumps past the return to the throw, with id still set to
    // the view that was missing.
    missingId: {
      // Looked up first, so when several views are missing the message names statusBar before any
      // other.
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }
      id = R.id.tvCandidateQueue;
      TextView tvCandidateQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateQueue == null) {
        break missingId;
      }
      id = R.id.tvStartPlace;
      TextView tvStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlace == null) {
        break missingId;
      }
      id = R.id.tvRuntime;
      TextView tvRuntime = ViewBindings.findChildViewById(rootView, id);
      if (tvRuntime == null) {
        break missingId;
      }
      id = R.id.tvEndPlace;
      TextView tvEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlace == null) {
        break missingId;
      }
      id = R.id.rvStartPark;
      // A found view of the wrong class, such as a view with this id that is not a RecyclerView,
      // throws ClassCastException at this assignment rather than the missing-view exception.
      RecyclerView rvStartPark = ViewBindings.findChildViewById(rootView, id);
      if (rvStartPark == null) {
        break missingId;
      }
      id = R.id.rvEndPark;
      RecyclerView rvEndPark = ViewBindings.findChildViewById(rootView, id);
      if (rvEndPark == null) {
        break missingId;
      }
      id = R.id.tvSelectedCandidateDate;
      TextView tvSelectedCandidateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCandidateDate == null) {
        break missingId;
      }
      id = R.id.tvCandidateTimeTips;
      TextView tvCandidateTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateTimeTips == null) {
        break missingId;
      }
      id = R.id.llCandidateTime;
      LinearLayout llCandidateTime = ViewBindings.findChildViewById(rootView, id);
      if (llCandidateTime == null) {
        break missingId;
      }
      id = R.id.tvStartCandidateTime;
      // A layout lacking both tvStartCandidateTime and tvContactMobile, for example, reports
      // tvStartCandidateTime, since it comes earlier in the chain.
      TextView tvStartCandidateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCandidateTime == null) {
        break missingId;
      }
      id = R.id.tvEndCandidateTime;
      TextView tvEndCandidateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCandidateTime == null) {
        break missingId;
      }
      id = R.id.tvLastCashingTime;
      TextView tvLastCashingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCashingTime == null) {
        break missingId;
      }
      id = R.id.tvLastCashingTimeTips;
      TextView tvLastCashingTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCashingTimeTips == null) {
        break missingId;
      }
      id = R.id.llSelectPassenger;
      LinearLayout llSelectPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPassenger == null) {
        break missingId;
      }
      id = R.id.rvSelectedPassenger;
      RecyclerView rvSelectedPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedPassenger == null) {
        break missingId;
      }
      id = R.id.llSelectedContact;
      // Each lookup searches from rootView, so tvContactMobile below is found by its own id
      // whether or not it sits inside this container.
      LinearLayout llSelectedContact = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedContact == null) {
        break missingId;
      }
      id = R.id.tvContactMobile;
      TextView tvContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMobile == null) {
        break missingId;
      }
      id = R.id.ivEditMobile;
      ImageView ivEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMobile == null) {
        break missingId;
      }
      id = R.id.llStartAddress;
      LinearLayout llStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddress == null) {
        break missingId;
      }
      id = R.id.tvStartAddressTips;
      TextView tvStartAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddressTips == null) {
        break missingId;
      }
      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }
      id = R.id.llEndAddress;
      LinearLayout llEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddress == null) {
        break missingId;
      }
      id = R.id.tvEndAddressTips;
      TextView tvEndAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddressTips == null) {
        break missingId;
      }
      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }
      id = R.id.tvGoToCharter;
      TextView tvGoToCharter = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToCharter == null) {
        break missingId;
      }
      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }
      id = R.id.tvServiceNotice;
      TextView tvServiceNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNotice == null) {
        break missingId;
      }
      id = R.id.tvPrepayPrice;
      TextView tvPrepayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepayPrice == null) {
        break missingId;
      }
      id = R.id.tvCreateOrder;
      // Reached only after the twenty-nine earlier lookups have succeeded.
      TextView tvCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateOrder == null) {
        break missingId;
      }
      // The root cast throws ClassCastException when the layout's top view is not a LinearLayout,
      // even though every child was found.
      return new TravelActivityCandidateBinding((LinearLayout) rootView, statusBar, tvCandidateQueue, tvStartPlace, tvRuntime, tvEndPlace, rvStartPark, rvEndPark, tvSelectedCandidateDate, tvCandidateTimeTips, llCandidateTime, tvStartCandidateTime, tvEndCandidateTime, tvLastCashingTime, tvLastCashingTimeTips, llSelectPassenger, rvSelectedPassenger, llSelectedContact, tvContactMobile, ivEditMobile, llStartAddress, tvStartAddressTips, tvStartAddress, llEndAddress, tvEndAddressTips, tvEndAddress, tvGoToCharter, cbAgreement, tvServiceNotice, tvPrepayPrice, tvCreateOrder);
    }
    // getResourceName turns the numeric id into its full resource name, so the message gives the
    // id's package, type and entry, ending for example in id/tvCreateOrder when that button is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so callers that inflate this layout
    // need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
