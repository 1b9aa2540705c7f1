/*
 * Binds the charter_activity_home layout, whose root is a ConstraintLayout, to final fields for
 * its checkbox, images, rows, lists, status layout and text views. Inflate creates the tree
 * unattached, optionally adds it to a parent, then calls bind. bind looks up every required id in
 * a fixed order and stops at the first one not found. The constructor only stores what bind found,
 * so arguments must follow its parameter order. Three ids that bind requires have no field here.
 */
package cn.quadavan.module_charter.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

public final class CharterActivityHomeBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout, which getRoot returns widened to a plain View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivCharterCarImage;

  @NonNull
  public final ImageView ivCharterCarInfoOpen;

  @NonNull
  public final ImageView ivTabMenuBg;

  /**
   * The LinearLayout fields, like all the others, follow the same alphabetical order as bind's
   * lookups and the constructor's parameters. That shared order keeps the three lists easy to
   * compare when an id is added or removed.
   */
  @NonNull
  public final LinearLayout llCharterCarTypeInfo;

  @NonNull
  public final LinearLayout llContactPerson;

  @NonNull
  public final LinearLayout llDepartureTime;

  @NonNull
  public final LinearLayout llEndAddress;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llReturnTime;

  @NonNull
  public final LinearLayout llSelectCharterCarType;

  @NonNull
  public final LinearLayout llStartAddress;

  @NonNull
  public final LinearLayout llTravelNumber;

  @NonNull
  public final LinearLayout llTravelPassenger;

  /**
   * bind sets no adapter or layout manager on these RecyclerView fields; it only finds and stores
   * them.
   */
  @NonNull
  public final RecyclerView rvCharterCarType;

  @NonNull
  public final RecyclerView rvCharterTypeMenu;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final RecyclerView rvTabMenu;

  /**
   * StatusLayout comes from library_common's widget package. bind casts the found view to it, so
   * the layout must declare that class for this id.
   */
  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Each TextView field maps to the layout id of the same name, as bind's lookups show.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCharterCarDesc;

  @NonNull
  public final TextView tvCharterCarType;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvDepartureTimeTitle;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvReturnTimeTitle;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTravelNumber;

  @NonNull
  public final TextView tvTravelPassenger;

  /**
   * Typed as plain View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View viewReturnTimeLine;

  /**
   * Stores the root and the found children without checks. Because it is public, a caller building
   * a binding by hand bypasses bind's presence checks and must pass non-null views in parameter
   * order.
   */
  public CharterActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivCharterCarImage, @NonNull ImageView ivCharterCarInfoOpen,
      @NonNull ImageView ivTabMenuBg, @NonNull LinearLayout llCharterCarTypeInfo,
      @NonNull LinearLayout llContactPerson, @NonNull LinearLayout llDepartureTime,
      @NonNull LinearLayout llEndAddress, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llReturnTime, @NonNull LinearLayout llSelectCharterCarType,
      @NonNull LinearLayout llStartAddress, @NonNull LinearLayout llTravelNumber,
      @NonNull LinearLayout llTravelPassenger, @NonNull RecyclerView rvCharterCarType,
      @NonNull RecyclerView rvCharterTypeMenu, @NonNull RecyclerView rvPassenger,
      @NonNull RecyclerView rvTabMenu, @NonNull StatusLayout statusLayout, @NonNull TextView tvAdd,
      @NonNull TextView tvAgreement, @NonNull TextView tvCarNumber,
      @NonNull TextView tvCharterCarDesc, @NonNull TextView tvCharterCarType,
      @NonNull TextView tvContactPerson, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvDepartureTimeTitle, @NonNull TextView tvEndAddress,
      @NonNull TextView tvReduce, @NonNull TextView tvRemark, @NonNull TextView tvReserve,
      @NonNull TextView tvReturnTime, @NonNull TextView tvReturnTimeTitle,
      @NonNull TextView tvStartAddress, @NonNull TextView tvTravelNumber,
      @NonNull TextView tvTravelPassenger, @NonNull View viewReturnTimeLine) {
    // Plain assignments in declaration order; no view is looked up or validated here.
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivCharterCarImage = ivCharterCarImage;
    this.ivCharterCarInfoOpen = ivCharterCarInfoOpen;
    this.ivTabMenuBg = ivTabMenuBg;
    this.llCharterCarTypeInfo = llCharterCarTypeInfo;
    this.llContactPerson = llContactPerson;
    this.llDepartureTime = llDepartureTime;
    this.llEndAddress = llEndAddress;
    this.llRemark = llRemark;
    this.llReturnTime = llReturnTime;
    this.llSelectCharterCarType = llSelectCharterCarType;
    this.llStartAddress = llStartAddress;
    this.llTravelNumber = llTravelNumber;
    this.llTravelPassenger = llTravelPassenger;
    this.rvCharterCarType = rvCharterCarType;
    this.rvCharterTypeMenu = rvCharterTypeMenu;
    this.rvPassenger = rvPassenger;
    this.rvTabMenu = rvTabMenu;
    this.statusLayout = statusLayout;
    this.tvAdd = tvAdd;
    this.tvAgreement = tvAgreement;
    this.tvCarNumber = tvCarNumber;
    this.tvCharterCarDesc = tvCharterCarDesc;
    this.tvCharterCarType = tvCharterCarType;
    this.tvContactPerson = tvContactPerson;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDepartureTimeTitle = tvDepartureTimeTitle;
    this.tvEndAddress = tvEndAddress;
    this.tvReduce = tvReduce;
    this.tvRemark = tvRemark;
    this.tvReserve = tvReserve;
    this.tvReturnTime = tvReturnTime;
    this.tvReturnTimeTitle = tvReturnTimeTitle;
    this.tvStartAddress = tvStartAddress;
    this.tvTravelNumber = tvTravelNumber;
    this.tvTravelPassenger = tvTravelPassenger;
    this.viewReturnTimeLine = viewReturnTimeLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static CharterActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false for attach lets the parent generate layout params for the root
    // while inflate still returns the root. addView follows only on request and would throw on a
    // null parent.
    View root = inflater.inflate(R.layout.charter_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterActivityHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break and names the
    // view that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both toolbar and tvAdd were
      // absent, id would hold R.id.toolbar because it is checked first, and only that name would
      // appear in the message.
      id = R.id.checkbox;
      // findChildViewById's result is cast to the variable's type at assignment. A view of the
      // wrong class under this id therefore throws ClassCastException rather than taking the
      // missing-view path.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // clTabLayout is required here but not passed to the constructor, so its absence still fails
      // binding even though the binding holds no field for it.
      id = R.id.clTabLayout;
      ConstraintLayout clTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTabLayout == null) {
        break missingId;
      }

      id = R.id.ivCharterCarImage;
      ImageView ivCharterCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCharterCarImage == null) {
        break missingId;
      }

      id = R.id.ivCharterCarInfoOpen;
      ImageView ivCharterCarInfoOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivCharterCarInfoOpen == null) {
        break missingId;
      }

      id = R.id.ivTabMenuBg;
      ImageView ivTabMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMenuBg == null) {
        break missingId;
      }

      // llBottomView, like clTabLayout, is checked for presence only.
      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llCharterCarTypeInfo;
      LinearLayout llCharterCarTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCharterCarTypeInfo == null) {
        break missingId;
      }

      id = R.id.llContactPerson;
      LinearLayout llContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (llContactPerson == null) {
        break missingId;
      }

      id = R.id.llDepartureTime;
      LinearLayout llDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (llDepartureTime == null) {
        break missingId;
      }

      id = R.id.llEndAddress;
      LinearLayout llEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddress == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llReturnTime;
      LinearLayout llReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (llReturnTime == null) {
        break missingId;
      }

      id = R.id.llSelectCharterCarType;
      LinearLayout llSelectCharterCarType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCharterCarType == null) {
        break missingId;
      }

      id = R.id.llStartAddress;
      LinearLayout llStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddress == null) {
        break missingId;
      }

      id = R.id.llTravelNumber;
      LinearLayout llTravelNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTravelNumber == null) {
        break missingId;
      }

      id = R.id.llTravelPassenger;
      LinearLayout llTravelPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llTravelPassenger == null) {
        break missingId;
      }

      id = R.id.rvCharterCarType;
      RecyclerView rvCharterCarType = ViewBindings.findChildViewById(rootView, id);
      if (rvCharterCarType == null) {
        break missingId;
      }

      id = R.id.rvCharterTypeMenu;
      RecyclerView rvCharterTypeMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvCharterTypeMenu == null) {
        break missingId;
      }

      id = R.id.rvPassenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.rvTabMenu;
      RecyclerView rvTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvTabMenu == null) {
        break missingId;
      }

      // The layout must declare this id with StatusLayout or a subclass of it, or the cast fails.
      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // Per the imports, this Toolbar is library_common's widget, not the platform or AndroidX
      // class. Like clTabLayout, it is checked but not kept.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvCarNumber;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tvCharterCarDesc;
      TextView tvCharterCarDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCharterCarDesc == null) {
        break missingId;
      }

      id = R.id.tvCharterCarType;
      TextView tvCharterCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCharterCarType == null) {
        break missingId;
      }

      id = R.id.tvContactPerson;
      TextView tvContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvDepartureTimeTitle;
      TextView tvDepartureTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvReserve;
      TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tvReturnTime;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tvReturnTimeTitle;
      TextView tvReturnTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvTravelNumber;
      TextView tvTravelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelNumber == null) {
        break missingId;
      }

      id = R.id.tvTravelPassenger;
      TextView tvTravelPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPassenger == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every id in the chain was found.
      id = R.id.viewReturnTimeLine;
      View viewReturnTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewReturnTimeLine == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameters by position. Many share a type,
      // so a swapped pair still compiles and puts the wrong view in a field.
      return new CharterActivityHomeBinding((ConstraintLayout) rootView, checkbox, ivCharterCarImage,
          ivCharterCarInfoOpen, ivTabMenuBg, llCharterCarTypeInfo, llContactPerson, llDepartureTime,
          llEndAddress, llRemark, llReturnTime, llSelectCharterCarType, llStartAddress,
          llTravelNumber, llTravelPassenger, rvCharterCarType, rvCharterTypeMenu, rvPassenger,
          rvTabMenu, statusLayout, tvAdd, tvAgreement, tvCarNumber, tvCharterCarDesc,
          tvCharterCarType, tvContactPerson, tvDepartureTime, tvDepartureTimeTitle, tvEndAddress,
          tvReduce, tvRemark, tvReserve, tvReturnTime, tvReturnTimeTitle, tvStartAddress,
          tvTravelNumber, tvTravelPassenger, viewReturnTimeLine);
    }
    // getResourceName turns the int id into a package:type/entry string, for example one ending in
    // id/tvRemark when that lookup failed. It throws Resources.NotFoundException if the id is
    // unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw int, so the error text identifies
    // which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
