/*
 * Holds typed references to one layout's views: a LinearLayout root and fifteen child views in
 * final fields, set once by the constructor. Callers get an instance from bind, either directly on
 * an inflated root or through the inflate overloads, which inflate the layout and then call bind.
 * bind resolves eighteen ids in a fixed order, including three views it keeps no field for, and
 * throws a NullPointerException naming the first absent id instead of returning a partial binding.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;
import cn.quadavan.library_common.widget.XEditText;

public final class HomeActivityPassengerOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from R.id.etCardNo; the next three input fields come from etContactMobile,
   * etGuardianName and etPassengerName, in that order.
   */
  @NonNull
  public final XEditText cardNoInput;

  @NonNull
  public final XEditText contactMobileInput;

  @NonNull
  public final XEditText guardianNameInput;

  @NonNull
  public final XEditText passengerNameInput;

  @NonNull
  public final LinearLayout guardianLayout;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Typed as ImageView although its id is R.id.tvAddressBook, so the view with that id must be an
   * ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView addressBookIcon;

  @NonNull
  public final TextView cardAuth;

  @NonNull
  public final TextView cardNoTitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextView passengerAuth;

  @NonNull
  public final TextView sure;

  @NonNull
  public final View bar;

  public HomeActivityPassengerOptionBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText cardNoInput, @NonNull XEditText contactMobileInput,
      @NonNull XEditText guardianNameInput, @NonNull XEditText passengerNameInput,
      @NonNull LinearLayout guardianLayout, @NonNull RadioGroup radioGroup,
      @NonNull ImageView addressBookIcon, @NonNull TextView cardAuth, @NonNull TextView cardNoTitle,
      @NonNull TextView cardTitle, @NonNull TextView cardType, @NonNull TextView contactTitle,
      @NonNull TextView passengerAuth, @NonNull TextView sure, @NonNull View bar) {
    this.rootView = rootView;
    this.cardNoInput = cardNoInput;
    this.contactMobileInput = contactMobileInput;
    this.guardianNameInput = guardianNameInput;
    this.passengerNameInput = passengerNameInput;
    this.guardianLayout = guardianLayout;
    this.radioGroup = radioGroup;
    this.addressBookIcon = addressBookIcon;
    this.cardAuth = cardAuth;
    this.cardNoTitle = cardNoTitle;
    this.cardTitle = cardTitle;
    this.cardType = cardType;
    this.contactTitle = contactTitle;
    this.passengerAuth = passengerAuth;
    this.sure = sure;
    this.bar = bar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityPassengerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityPassengerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_passenger_option, parent, false);
    // Attaching is done by hand because the inflater was told not to attach, so attachToParent
    // true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityPassengerOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.etCardNo;
      XEditText cardNoInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNoInput == null) {
        break missingId;
      }

      id = R.id.etContactMobile;
      XEditText contactMobileInput = ViewBindings.findChildViewById(rootView, id);
      if (contactMobileInput == null) {
        break missingId;
      }

      id = R.id.etGuardianName;
      XEditText guardianNameInput = ViewBindings.findChildViewById(rootView, id);
      if (guardianNameInput == null) {
        break missingId;
      }

      id = R.id.etPassengerName;
      XEditText passengerNameInput = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameInput == null) {
        break missingId;
      }

      id = R.id.llGuardianView;
      LinearLayout guardianLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardianLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // rbAdult, rbChild and the toolbar after them must exist for bind to succeed, even though
      // the constructor takes none of them; removing one from the layout makes bind throw.
      id = R.id.rbAdult;
      RadioButton rbAdult = ViewBindings.findChildViewById(rootView, id);
      if (rbAdult == null) {
        break missingId;
      }

      id = R.id.rbChild;
      RadioButton rbChild = ViewBindings.findChildViewById(rootView, id);
      if (rbChild == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddressBook;
      // The result is cast to ImageView on assignment, so a view of another type under this id
      // throws ClassCastException before the null check is reached.
      ImageView addressBookIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressBookIcon == null) {
        break missingId;
      }

      id = R.id.tvCardAuth;
      TextView cardAuth = ViewBindings.findChildViewById(rootView, id);
      if (cardAuth == null) {
        break missingId;
      }

      id = R.id.tvCardNoTitle;
      TextView cardNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNoTitle == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.tvContactTitle;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.tvPassengerAuth;
      TextView passengerAuth = ViewBindings.findChildViewById(rootView, id);
      if (passengerAuth == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root must be a LinearLayout for this
      // cast to pass.
      return new HomeActivityPassengerOptionBinding((LinearLayout) rootView, cardNoInput,
          contactMobileInput, guardianNameInput, passengerNameInput, guardianLayout, radioGroup,
          addressBookIcon, cardAuth, cardNoTitle, cardTitle, cardType, contactTitle, passengerAuth,
          sure, bar);
    }
    // id holds the failing lookup: with the first eight views found but R.id.toolbar missing, the
    // message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
