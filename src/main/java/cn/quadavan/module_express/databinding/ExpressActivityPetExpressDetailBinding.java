/*
 * Holds typed references to the views of the express_activity_pet_express_detail layout, so
 * callers do not have to look each one up by id. Either inflate overload builds the view tree from
 * that resource, can attach it to a parent, and passes the root to bind. bind resolves every
 * required child id in a fixed order and then calls the constructor, which only stores what bind
 * found. getRoot returns the ConstraintLayout root for use as the screen's content. If any checked
 * id is absent, bind throws NullPointerException naming that id and returns no partly filled
 * binding.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Every field is final and set once in the constructor, so a binding always describes one inflated
 * tree; re-inflating the layout needs a new instance from inflate or bind.
 */
public final class ExpressActivityPetExpressDetailBinding implements ViewBinding {
  /**
   * The layout root, typed as ConstraintLayout because bind casts the received view to that class;
   * a layout whose root element is of another class fails in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clCancelChangeRule;

  @NonNull
  public final LinearLayout llPetCostDetail;

  @NonNull
  public final LinearLayout llPetRemaek;

  @NonNull
  public final LinearLayout llRetinueInfo;

  @NonNull
  public final RecyclerView rvPetBox;

  @NonNull
  public final RecyclerView rvPetBreed;

  @NonNull
  public final RecyclerView rvPetWeight;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvBanSendNotice;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndPassenger;

  @NonNull
  public final TextView tvPetAdd;

  @NonNull
  public final TextView tvPetNum;

  @NonNull
  public final TextView tvPetPay;

  @NonNull
  public final TextView tvPetPayPrice;

  @NonNull
  public final TextView tvPetProtocol;

  @NonNull
  public final TextView tvPetReduce;

  @NonNull
  public final TextView tvPetRemark;

  @NonNull
  public final TextView tvRetinueAdd;

  @NonNull
  public final TextView tvRetinueNum;

  @NonNull
  public final TextView tvRetinueReduce;

  @NonNull
  public final TextView tvRetinueTips;

  @NonNull
  public final TextView tvSectionArea;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartPassenger;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewRuleImg;

  /**
   * Stores each reference exactly as given, with no checks. The NonNull annotations only guide
   * lint and are not enforced at runtime, so a direct caller must pass real views. Parameters are
   * positional and bind relies on this order.
   */
  public ExpressActivityPetExpressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout clCancelChangeRule,
      @NonNull LinearLayout llPetCostDetail, @NonNull LinearLayout llPetRemaek,
      @NonNull LinearLayout llRetinueInfo, @NonNull RecyclerView rvPetBox,
      @NonNull RecyclerView rvPetBreed, @NonNull RecyclerView rvPetWeight,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvBanSendNotice,
      @NonNull TextView tvDepartureTime, @NonNull TextView tvEndAddress,
      @NonNull TextView tvEndPassenger, @NonNull TextView tvPetAdd, @NonNull TextView tvPetNum,
      @NonNull TextView tvPetPay, @NonNull TextView tvPetPayPrice, @NonNull TextView tvPetProtocol,
      @NonNull TextView tvPetReduce, @NonNull TextView tvPetRemark, @NonNull TextView tvRetinueAdd,
      @NonNull TextView tvRetinueNum, @NonNull TextView tvRetinueReduce,
      @NonNull TextView tvRetinueTips, @NonNull TextView tvSectionArea,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartPassenger, @NonNull View viewBar,
      @NonNull View viewRuleImg) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clCancelChangeRule = clCancelChangeRule;
    this.llPetCostDetail = llPetCostDetail;
    this.llPetRemaek = llPetRemaek;
    this.llRetinueInfo = llRetinueInfo;
    this.rvPetBox = rvPetBox;
    this.rvPetBreed = rvPetBreed;
    this.rvPetWeight = rvPetWeight;
    this.statusLayout = statusLayout;
    this.tvBanSendNotice = tvBanSendNotice;
    this.tvDepartureTime = tvDepartureTime;
    this.tvEndAddress = tvEndAddress;
    this.tvEndPassenger = tvEndPassenger;
    this.tvPetAdd = tvPetAdd;
    this.tvPetNum = tvPetNum;
    this.tvPetPay = tvPetPay;
    this.tvPetPayPrice = tvPetPayPrice;
    this.tvPetProtocol = tvPetProtocol;
    this.tvPetReduce = tvPetReduce;
    this.tvPetRemark = tvPetRemark;
    this.tvRetinueAdd = tvRetinueAdd;
    this.tvRetinueNum = tvRetinueNum;
    this.tvRetinueReduce = tvRetinueReduce;
    this.tvRetinueTips = tvRetinueTips;
    this.tvSectionArea = tvSectionArea;
    this.tvStartAddress = tvStartAddress;
    this.tvStartPassenger = tvStartPassenger;
    this.viewBar = viewBar;
    this.viewRuleImg = viewRuleImg;
  }

  /**
   * Returns the same object bind received, typed as View as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressActivityPetExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no container to resolve the root's layout
    // attributes against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressActivityPetExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent. Passing parent still lets it create layout params that match the parent's
    // type.
    View root = inflater.inflate(R.layout.express_activity_pet_express_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is attached before bind runs, so it stays in the parent even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so its lookups search only this layout's
    // own tree.
    return bind(root);
  }

  @NonNull
  public static ExpressActivityPetExpressDetailBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first in the
      // sequence is reported. For example, with both clCancelChangeRule and tvPetAdd missing, the
      // message names clCancelChangeRule.
      id = R.id.checkbox;
      // The generic result of findChildViewById is cast to the type of the local variable. A view
      // of another class under this id therefore fails here with ClassCastException instead of
      // yielding null.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clCancelChangeRule;
      ConstraintLayout clCancelChangeRule = ViewBindings.findChildViewById(rootView, id);
      if (clCancelChangeRule == null) {
        break missingId;
      }

      // llPay is one of five ids here, with llPetServiceInfo, toolbar, tvLookRule and tvRuleTitle,
      // that must be present for bind to succeed even though the found view is not stored in any
      // field.
      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llPetCostDetail;
      LinearLayout llPetCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPetCostDetail == null) {
        break missingId;
      }

      id = R.id.llPetRemaek;
      LinearLayout llPetRemaek = ViewBindings.findChildViewById(rootView, id);
      if (llPetRemaek == null) {
        break missingId;
      }

      id = R.id.llPetServiceInfo;
      LinearLayout llPetServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPetServiceInfo == null) {
        break missingId;
      }

      id = R.id.llRetinueInfo;
      LinearLayout llRetinueInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRetinueInfo == null) {
        break missingId;
      }

      id = R.id.rvPetBox;
      RecyclerView rvPetBox = ViewBindings.findChildViewById(rootView, id);
      if (rvPetBox == null) {
        break missingId;
      }

      id = R.id.rvPetBreed;
      RecyclerView rvPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (rvPetBreed == null) {
        break missingId;
      }

      id = R.id.rvPetWeight;
      RecyclerView rvPetWeight = ViewBindings.findChildViewById(rootView, id);
      if (rvPetWeight == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // Looked up as the library Toolbar class, so a layout that puts a different toolbar class
      // under this id fails with ClassCastException.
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

      id = R.id.tvEndPassenger;
      TextView tvEndPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPassenger == null) {
        break missingId;
      }

      id = R.id.tvLookRule;
      TextView tvLookRule = ViewBindings.findChildViewById(rootView, id);
      if (tvLookRule == null) {
        break missingId;
      }

      id = R.id.tvPetAdd;
      TextView tvPetAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAdd == null) {
        break missingId;
      }

      id = R.id.tvPetNum;
      TextView tvPetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNum == null) {
        break missingId;
      }

      id = R.id.tvPetPay;
      TextView tvPetPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPetPay == null) {
        break missingId;
      }

      id = R.id.tvPetPayPrice;
      TextView tvPetPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPetPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPetProtocol;
      TextView tvPetProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPetProtocol == null) {
        break missingId;
      }

      id = R.id.tvPetReduce;
      TextView tvPetReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvPetReduce == null) {
        break missingId;
      }

      id = R.id.tvPetRemark;
      TextView tvPetRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvPetRemark == null) {
        break missingId;
      }

      id = R.id.tvRetinueAdd;
      TextView tvRetinueAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvRetinueAdd == null) {
        break missingId;
      }

      id = R.id.tvRetinueNum;
      TextView tvRetinueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRetinueNum == null) {
        break missingId;
      }

      id = R.id.tvRetinueReduce;
      TextView tvRetinueReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvRetinueReduce == null) {
        break missingId;
      }

      id = R.id.tvRetinueTips;
      TextView tvRetinueTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRetinueTips == null) {
        break missingId;
      }

      id = R.id.tvRuleTitle;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tvSectionArea;
      TextView tvSectionArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionArea == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvStartPassenger;
      TextView tvStartPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPassenger == null) {
        break missingId;
      }

      id = R.id.viewBar;
      // viewBar and viewRuleImg are looked up as plain View, so any view class satisfies these two
      // ids.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewRuleImg;
      View viewRuleImg = ViewBindings.findChildViewById(rootView, id);
      if (viewRuleImg == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded. The arguments follow the
      // constructor's parameter order, and the five ids that are only checked are left out.
      return new ExpressActivityPetExpressDetailBinding((ConstraintLayout) rootView, checkbox,
          clCancelChangeRule, llPetCostDetail, llPetRemaek, llRetinueInfo, rvPetBox, rvPetBreed,
          rvPetWeight, statusLayout, tvBanSendNotice, tvDepartureTime, tvEndAddress, tvEndPassenger,
          tvPetAdd, tvPetNum, tvPetPay, tvPetPayPrice, tvPetProtocol, tvPetReduce, tvPetRemark,
          tvRetinueAdd, tvRetinueNum, tvRetinueReduce, tvRetinueTips, tvSectionArea,
          tvStartAddress, tvStartPassenger, viewBar, viewRuleImg);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null.
    // getResourceName turns it into a readable package:type/entry name, so a missing checkbox is
    // reported with a name ending in id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports a layout mismatch only through this exception or a ClassCastException from the
    // casts above; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
