/*
 * Holds direct references to the views of the address-change detail layout, so callers reach them
 * without their own lookups. inflate builds the view tree from that layout and passes its root to
 * bind. bind looks up each required child id in a fixed order and either returns a binding holding
 * them or throws, naming the first id it could not find. The included passenger section is wrapped
 * in its own binding type rather than held as a plain view. Every field is final and set once in
 * the constructor, so an instance stays tied to the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

public final class TravelActivityChangeAddressDetailNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for the included passenger section, built from the view found under ilSectionPassenger
   * so that its own children can be reached through it.
   */
  @NonNull
  public final TravelAdapterSectionSupplementBinding ilSectionPassenger;

  @NonNull
  public final RecyclerView rvChangeAddress;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCostDifferent;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayStatusName;

  @NonNull
  public final TextView tvPayStatusTitle;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeTitle;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvSupplementNo;

  @NonNull
  public final TextView tvSupplementStatus;

  @NonNull
  public final View viewAddressDivider;

  @NonNull
  public final View viewBar;

  /**
   * Only stores the views it is given. The lookups and presence checks live in bind, so calling
   * this directly skips them.
   */
  public TravelActivityChangeAddressDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TravelAdapterSectionSupplementBinding ilSectionPassenger,
      @NonNull RecyclerView rvChangeAddress, @NonNull StatusLayout statusLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCancel, @NonNull TextView tvCostDifferent,
      @NonNull TextView tvPay, @NonNull TextView tvPayStatusName,
      @NonNull TextView tvPayStatusTitle, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTimeTitle, @NonNull TextView tvProblem, @NonNull TextView tvSupplementNo,
      @NonNull TextView tvSupplementStatus, @NonNull View viewAddressDivider,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.ilSectionPassenger = ilSectionPassenger;
    this.rvChangeAddress = rvChangeAddress;
    this.statusLayout = statusLayout;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvCostDifferent = tvCostDifferent;
    this.tvPay = tvPay;
    this.tvPayStatusName = tvPayStatusName;
    this.tvPayStatusTitle = tvPayStatusTitle;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeTitle = tvPayTimeTitle;
    this.tvProblem = tvProblem;
    this.tvSupplementNo = tvSupplementNo;
    this.tvSupplementStatus = tvSupplementStatus;
    this.viewAddressDivider = viewAddressDivider;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static TravelActivityChangeAddressDetailNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityChangeAddressDetailNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root from the parent's type.
    // Passing false keeps the root detached, so the returned view is the layout root and not the
    // parent. Attaching is then done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.travel_activity_change_address_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityChangeAddressDetailNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a check fails, the labeled block is left with
    // id still set to that view, so the code after the block can report it.
    int id;
    missingId: {
      id = R.id.ilSectionPassenger;
      // findChildViewById searches below rootView for the id, and a null result means the layout
      // lacks that view.
      View ilSectionPassenger = ViewBindings.findChildViewById(rootView, id);
      if (ilSectionPassenger == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run.
      TravelAdapterSectionSupplementBinding binding_ilSectionPassenger = TravelAdapterSectionSupplementBinding.bind(ilSectionPassenger);

      // Must be present for bind to succeed. If it is absent, the block exits here and the error
      // names llOption.
      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.rvChangeAddress;
      RecyclerView rvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvChangeAddress == null) {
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCostDifferent;
      TextView tvCostDifferent = ViewBindings.findChildViewById(rootView, id);
      if (tvCostDifferent == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayStatusName;
      TextView tvPayStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatusName == null) {
        break missingId;
      }

      id = R.id.tvPayStatusTitle;
      TextView tvPayStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayTimeTitle;
      TextView tvPayTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvProblem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tvSupplementNo;
      TextView tvSupplementNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementNo == null) {
        break missingId;
      }

      id = R.id.tvSupplementStatus;
      TextView tvSupplementStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementStatus == null) {
        break missingId;
      }

      id = R.id.viewAddressDivider;
      View viewAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressDivider == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order, because many are TextViews and a swap would still compile.
      return new TravelActivityChangeAddressDetailNewBinding((ConstraintLayout) rootView,
          binding_ilSectionPassenger, rvChangeAddress, statusLayout, tabLayout, tvCancel,
          tvCostDifferent, tvPay, tvPayStatusName, tvPayStatusTitle, tvPayTime, tvPayTimeTitle,
          tvProblem, tvSupplementNo, tvSupplementStatus, viewAddressDivider, viewBar);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, a missing tvPay yields a message ending in id/tvPay.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view therefore fails here, at binding time, instead of later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
