/*
 * Turns the express_activity_order_detail layout into one object whose public final fields point
 * at its views, so the order detail screen can reach them without doing its own lookups. A caller
 * gets an instance from inflate, which builds the view tree from the layout, or from bind, when
 * the tree already exists; both inflate forms end in bind. bind finds each view by id under the
 * given root and builds the object only when it finds all of them; otherwise it throws, naming the
 * first id it could not find. The private constructor sets the fields once, and getRoot hands back
 * the LinearLayout at the top of the tree.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.quadavan.library_common.widget.StatusLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

/** Binds express_activity_order_detail: the views the screen reads, each by its id. */
public final class ExpressActivityOrderDetailBinding implements ViewBinding {
  /**
   * The top of the tree. It is kept private and read through getRoot. bind casts the root it is
   * given to LinearLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout loadStatus;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id. Every other field
   * names a narrower class that the found view must match.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvStartPassengerName;

  @NonNull
  public final TextView tvStartMobile;

  @NonNull
  public final TextView tvLookStartMobile;

  @NonNull
  public final TextView tvEditStartPassenger;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvEndPassengerName;

  @NonNull
  public final TextView tvEndMobile;

  @NonNull
  public final TextView tvLookEndMobile;

  @NonNull
  public final TextView tvEditEndPassenger;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderLine;

  @NonNull
  public final TextView tvPackInfo;

  @NonNull
  public final LinearLayout llPetBreed;

  @NonNull
  public final TextView tvPetBreedName;

  @NonNull
  public final LinearLayout llPetBoxSpec;

  @NonNull
  public final LinearLayout llPetBoxInfo;

  @NonNull
  public final LinearLayout llPetRetinue;

  @NonNull
  public final TextView tvPetAccompanyPeople;

  @NonNull
  public final LinearLayout llGoodsVolume;

  @NonNull
  public final TextView tvPackSize;

  @NonNull
  public final LinearLayout llAgencyGoodsCashType;

  @NonNull
  public final TextView tvIsCodPayment;

  @NonNull
  public final LinearLayout llAgencyGoodsCash;

  @NonNull
  public final TextView tvCodPrice;

  @NonNull
  public final LinearLayout llExpressRetinue;

  @NonNull
  public final TextView tvCompanionPeople;

  /**
   * The binding only finds this RecyclerView and sets neither a layout manager nor an adapter. It
   * shows no rows until the screen attaches both.
   */
  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final LinearLayout llPickDriverInfo;

  @NonNull
  public final TextView tvPickupLine;

  @NonNull
  public final LinearLayout llMainDriverInfo;

  @NonNull
  public final TextView tvMainHaulLine;

  @NonNull
  public final LinearLayout llSendDriverInfo;

  @NonNull
  public final TextView tvDispatchLine;

  /**
   * The fields from here to tvShouldPay are the fee lines of the order. The binding writes no text
   * into them, so each shows what the layout gives it until the screen sets it.
   */
  @NonNull
  public final TextView tvBaseMoney;

  @NonNull
  public final TextView tvWeightMoney;

  @NonNull
  public final TextView tvStartPickUpMoney;

  @NonNull
  public final TextView tvStartAdditionalMoney;

  @NonNull
  public final TextView tvEndPickUpMoney;

  @NonNull
  public final TextView tvEndAdditionalMoney;

  @NonNull
  public final LinearLayout llInsuranceCharge;

  @NonNull
  public final TextView tvInsuredFeeMoney;

  @NonNull
  public final TextView tvNightMoney;

  @NonNull
  public final LinearLayout llRetinueFee;

  @NonNull
  public final TextView tvPersonnelMoney;

  @NonNull
  public final LinearLayout llPetBoxSpecFee;

  @NonNull
  public final TextView tvPackageMoney;

  @NonNull
  public final LinearLayout llPetBaseAdditional;

  @NonNull
  public final TextView tvBaseAdditionalMoney;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final LinearLayout llOtherMoney;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvShouldPay;

  @NonNull
  public final TextView tvRemark;

  /**
   * The second RecyclerView. As with rvImageList, nothing in this binding sets it up.
   */
  @NonNull
  public final RecyclerView rvOptionList;

  /**
   * Private, so instances come only from bind, which passes views already checked to be non-null.
   * The parameters follow the field order, not the sorted order in which bind looks the views up.
   * A new view therefore needs a field, a parameter, an assignment, a lookup in bind and an
   * argument in the same slot of the call at the end of bind.
   */
  private ExpressActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout loadStatus, @NonNull View statusBarView, @NonNull TextView tvMore, @NonNull TextView tvOrderStatus, @NonNull TextView tvStartPassengerName, @NonNull TextView tvStartMobile, @NonNull TextView tvLookStartMobile, @NonNull TextView tvEditStartPassenger, @NonNull TextView tvStartAddress, @NonNull TextView tvEndPassengerName, @NonNull TextView tvEndMobile, @NonNull TextView tvLookEndMobile, @NonNull TextView tvEditEndPassenger, @NonNull TextView tvEndAddress, @NonNull TextView tvSendTime, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderLine, @NonNull TextView tvPackInfo, @NonNull LinearLayout llPetBreed, @NonNull TextView tvPetBreedName, @NonNull LinearLayout llPetBoxSpec, @NonNull LinearLayout llPetBoxInfo, @NonNull LinearLayout llPetRetinue, @NonNull TextView tvPetAccompanyPeople, @NonNull LinearLayout llGoodsVolume, @NonNull TextView tvPackSize, @NonNull LinearLayout llAgencyGoodsCashType, @NonNull TextView tvIsCodPayment, @NonNull LinearLayout llAgencyGoodsCash, @NonNull TextView tvCodPrice, @NonNull LinearLayout llExpressRetinue, @NonNull TextView tvCompanionPeople, @NonNull RecyclerView rvImageList, @NonNull TextView tvOrderNo, @NonNull TextView tvPayType, @NonNull TextView tvPayStatus, @NonNull TextView tvPayTime, @NonNull LinearLayout llPickDriverInfo, @NonNull TextView tvPickupLine, @NonNull LinearLayout llMainDriverInfo, @NonNull TextView tvMainHaulLine, @NonNull LinearLayout llSendDriverInfo, @NonNull TextView tvDispatchLine, @NonNull TextView tvBaseMoney, @NonNull TextView tvWeightMoney, @NonNull TextView tvStartPickUpMoney, @NonNull TextView tvStartAdditionalMoney, @NonNull TextView tvEndPickUpMoney, @NonNull TextView tvEndAdditionalMoney, @NonNull LinearLayout llInsuranceCharge, @NonNull TextView tvInsuredFeeMoney, @NonNull TextView tvNightMoney, @NonNull LinearLayout llRetinueFee, @NonNull TextView tvPersonnelMoney, @NonNull LinearLayout llPetBoxSpecFee, @NonNull TextView tvPackageMoney, @NonNull LinearLayout llPetBaseAdditional, @NonNull TextView tvBaseAdditionalMoney, @NonNull TextView tvDiscountMoney, @NonNull LinearLayout llOtherMoney, @NonNull TextView tvOtherFee, @NonNull TextView tvShouldPay, @NonNull TextView tvRemark, @NonNull RecyclerView rvOptionList) {
    // Plain assignments with no checks of their own. The @NonNull promise on each field rests
    // wholly on the lookups in bind.
    this.rootView = rootView;
    this.loadStatus = loadStatus;
    this.statusBarView = statusBarView;
    this.tvMore = tvMore;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStartPassengerName = tvStartPassengerName;
    this.tvStartMobile = tvStartMobile;
    this.tvLookStartMobile = tvLookStartMobile;
    this.tvEditStartPassenger = tvEditStartPassenger;
    this.tvStartAddress = tvStartAddress;
    this.tvEndPassengerName = tvEndPassengerName;
    this.tvEndMobile = tvEndMobile;
    this.tvLookEndMobile = tvLookEndMobile;
    this.tvEditEndPassenger = tvEditEndPassenger;
    this.tvEndAddress = tvEndAddress;
    this.tvSendTime = tvSendTime;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderLine = tvOrderLine;
    this.tvPackInfo = tvPackInfo;
    this.llPetBreed = llPetBreed;
    this.tvPetBreedName = tvPetBreedName;
    this.llPetBoxSpec = llPetBoxSpec;
    this.llPetBoxInfo = llPetBoxInfo;
    this.llPetRetinue = llPetRetinue;
    this.tvPetAccompanyPeople = tvPetAccompanyPeople;
    this.llGoodsVolume = llGoodsVolume;
    this.tvPackSize = tvPackSize;
    this.llAgencyGoodsCashType = llAgencyGoodsCashType;
    this.tvIsCodPayment = tvIsCodPayment;
    this.llAgencyGoodsCash = llAgencyGoodsCash;
    this.tvCodPrice = tvCodPrice;
    this.llExpressRetinue = llExpressRetinue;
    this.tvCompanionPeople = tvCompanionPeople;
    this.rvImageList = rvImageList;
    this.tvOrderNo = tvOrderNo;
    this.tvPayType = tvPayType;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
    this.llPickDriverInfo = llPickDriverInfo;
    this.tvPickupLine = tvPickupLine;
    this.llMainDriverInfo = llMainDriverInfo;
    this.tvMainHaulLine = tvMainHaulLine;
    this.llSendDriverInfo = llSendDriverInfo;
    this.tvDispatchLine = tvDispatchLine;
    this.tvBaseMoney = tvBaseMoney;
    this.tvWeightMoney = tvWeightMoney;
    this.tvStartPickUpMoney = tvStartPickUpMoney;
    this.tvStartAdditionalMoney = tvStartAdditionalMoney;
    this.tvEndPickUpMoney = tvEndPickUpMoney;
    this.tvEndAdditionalMoney = tvEndAdditionalMoney;
    this.llInsuranceCharge = llInsuranceCharge;
    this.tvInsuredFeeMoney = tvInsuredFeeMoney;
    this.tvNightMoney = tvNightMoney;
    this.llRetinueFee = llRetinueFee;
    this.tvPersonnelMoney = tvPersonnelMoney;
    this.llPetBoxSpecFee = llPetBoxSpecFee;
    this.tvPackageMoney = tvPackageMoney;
    this.llPetBaseAdditional = llPetBaseAdditional;
    this.tvBaseAdditionalMoney = tvBaseAdditionalMoney;
    this.tvDiscountMoney = tvDiscountMoney;
    this.llOtherMoney = llOtherMoney;
    this.tvOtherFee = tvOtherFee;
    this.tvShouldPay = tvShouldPay;
    this.tvRemark = tvRemark;
    this.rvOptionList = rvOptionList;
  }

  /**
   * Returns the same LinearLayout on every call. Its return type is narrower than the View that
   * ViewBinding declares, so callers can use the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. LayoutInflater then has no parent from which to build LayoutParams, so
    // the layout_ attributes on the root element are dropped until the view is added somewhere
    // that supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. A non-null parent
    // still lets LayoutInflater build the root's LayoutParams from it. With attachToRoot true,
    // inflate would return the parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.express_activity_order_detail, parent, false);
    // parent is @Nullable but is dereferenced here. Calling with attachToParent true and a null
    // parent throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If an id is missing, the exception comes after the inflated
    // view has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ExpressActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set again just before each lookup. After a break it
    // still holds the id whose lookup came back null, which the error path needs.
    int id;
    // Labeled block: each lookup either finds its view and falls through to the next, or breaks
    // out to the code after the block. The only normal way out is the return at the end, so the
    // lines after the block run only on a failed lookup. Lookups are sorted by id name in
    // character-code order (capitals before lowercase), so when several views are missing, the
    // first in that order is reported. For example, with both llOtherMoney and tvRemark absent,
    // the message names llOtherMoney.
    missingId: {
      id = R.id.llAgencyGoodsCash;
      // ViewBindings.findChildViewById returns null when no view under rootView carries the id.
      // The null check below turns that case into a break.
      LinearLayout llAgencyGoodsCash = ViewBindings.findChildViewById(rootView, id);
      if (llAgencyGoodsCash == null) {
        break missingId;
      }

      id = R.id.llAgencyGoodsCashType;
      LinearLayout llAgencyGoodsCashType = ViewBindings.findChildViewById(rootView, id);
      if (llAgencyGoodsCashType == null) {
        break missingId;
      }

      id = R.id.llExpressRetinue;
      LinearLayout llExpressRetinue = ViewBindings.findChildViewById(rootView, id);
      if (llExpressRetinue == null) {
        break missingId;
      }

      id = R.id.llGoodsVolume;
      LinearLayout llGoodsVolume = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsVolume == null) {
        break missingId;
      }

      id = R.id.llInsuranceCharge;
      LinearLayout llInsuranceCharge = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceCharge == null) {
        break missingId;
      }

      id = R.id.llMainDriverInfo;
      LinearLayout llMainDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMainDriverInfo == null) {
        break missingId;
      }

      id = R.id.llOtherMoney;
      LinearLayout llOtherMoney = ViewBindings.findChildViewById(rootView, id);
      if (llOtherMoney == null) {
        break missingId;
      }

      id = R.id.llPetBaseAdditional;
      LinearLayout llPetBaseAdditional = ViewBindings.findChildViewById(rootView, id);
      if (llPetBaseAdditional == null) {
        break missingId;
      }

      id = R.id.llPetBoxInfo;
      LinearLayout llPetBoxInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPetBoxInfo == null) {
        break missingId;
      }

      id = R.id.llPetBoxSpec;
      LinearLayout llPetBoxSpec = ViewBindings.findChildViewById(rootView, id);
      if (llPetBoxSpec == null) {
        break missingId;
      }

      id = R.id.llPetBoxSpecFee;
      LinearLayout llPetBoxSpecFee = ViewBindings.findChildViewById(rootView, id);
      if (llPetBoxSpecFee == null) {
        break missingId;
      }

      id = R.id.llPetBreed;
      LinearLayout llPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (llPetBreed == null) {
        break missingId;
      }

      id = R.id.llPetRetinue;
      LinearLayout llPetRetinue = ViewBindings.findChildViewById(rootView, id);
      if (llPetRetinue == null) {
        break missingId;
      }

      id = R.id.llPickDriverInfo;
      LinearLayout llPickDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPickDriverInfo == null) {
        break missingId;
      }

      id = R.id.llRetinueFee;
      LinearLayout llRetinueFee = ViewBindings.findChildViewById(rootView, id);
      if (llRetinueFee == null) {
        break missingId;
      }

      id = R.id.llSendDriverInfo;
      LinearLayout llSendDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSendDriverInfo == null) {
        break missingId;
      }

      // Assigning the result to a StatusLayout local checks its class. A view of another class
      // under this id fails with a ClassCastException instead of the missing-id error.
      id = R.id.loadStatus;
      StatusLayout loadStatus = ViewBindings.findChildViewById(rootView, id);
      if (loadStatus == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.rvOptionList;
      RecyclerView rvOptionList = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionList == null) {
        break missingId;
      }

      // Because the local is a plain View, a view of any class passes this lookup. Only a missing
      // id stops it.
      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvBaseAdditionalMoney;
      TextView tvBaseAdditionalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseAdditionalMoney == null) {
        break missingId;
      }

      id = R.id.tvBaseMoney;
      TextView tvBaseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseMoney == null) {
        break missingId;
      }

      id = R.id.tvCodPrice;
      TextView tvCodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCodPrice == null) {
        break missingId;
      }

      id = R.id.tvCompanionPeople;
      TextView tvCompanionPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanionPeople == null) {
        break missingId;
      }

      id = R.id.tvDiscountMoney;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tvDispatchLine;
      TextView tvDispatchLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchLine == null) {
        break missingId;
      }

      id = R.id.tvEditEndPassenger;
      TextView tvEditEndPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEndPassenger == null) {
        break missingId;
      }

      id = R.id.tvEditStartPassenger;
      TextView tvEditStartPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvEditStartPassenger == null) {
        break missingId;
      }

      id = R.id.tvEndAdditionalMoney;
      TextView tvEndAdditionalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAdditionalMoney == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvEndMobile;
      TextView tvEndMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvEndMobile == null) {
        break missingId;
      }

      id = R.id.tvEndPassengerName;
      TextView tvEndPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPassengerName == null) {
        break missingId;
      }

      id = R.id.tvEndPickUpMoney;
      TextView tvEndPickUpMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPickUpMoney == null) {
        break missingId;
      }

      id = R.id.tvInsuredFeeMoney;
      TextView tvInsuredFeeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredFeeMoney == null) {
        break missingId;
      }

      id = R.id.tvIsCodPayment;
      TextView tvIsCodPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCodPayment == null) {
        break missingId;
      }

      id = R.id.tvLookEndMobile;
      TextView tvLookEndMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvLookEndMobile == null) {
        break missingId;
      }

      id = R.id.tvLookStartMobile;
      TextView tvLookStartMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvLookStartMobile == null) {
        break missingId;
      }

      id = R.id.tvMainHaulLine;
      TextView tvMainHaulLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHaulLine == null) {
        break missingId;
      }

      // Worked case: if the layout had no tvMore, every lookup above passes. id becomes
      // R.id.tvMore, the check breaks out, and the thrown message ends with the resource name for
      // tvMore, of the form package:id/tvMore.
      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNightMoney;
      TextView tvNightMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNightMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderLine;
      TextView tvOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLine == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOtherFee;
      TextView tvOtherFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFee == null) {
        break missingId;
      }

      id = R.id.tvPackInfo;
      TextView tvPackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackInfo == null) {
        break missingId;
      }

      id = R.id.tvPackSize;
      TextView tvPackSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPackSize == null) {
        break missingId;
      }

      id = R.id.tvPackageMoney;
      TextView tvPackageMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageMoney == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPersonnelMoney;
      TextView tvPersonnelMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonnelMoney == null) {
        break missingId;
      }

      id = R.id.tvPetAccompanyPeople;
      TextView tvPetAccompanyPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAccompanyPeople == null) {
        break missingId;
      }

      id = R.id.tvPetBreedName;
      TextView tvPetBreedName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBreedName == null) {
        break missingId;
      }

      id = R.id.tvPickupLine;
      TextView tvPickupLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLine == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tvShouldPay;
      TextView tvShouldPay = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPay == null) {
        break missingId;
      }

      id = R.id.tvStartAdditionalMoney;
      TextView tvStartAdditionalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAdditionalMoney == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvStartMobile;
      TextView tvStartMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMobile == null) {
        break missingId;
      }

      id = R.id.tvStartPassengerName;
      TextView tvStartPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPassengerName == null) {
        break missingId;
      }

      id = R.id.tvStartPickUpMoney;
      TextView tvStartPickUpMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPickUpMoney == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every view of the binding was
      // found.
      id = R.id.tvWeightMoney;
      TextView tvWeightMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightMoney == null) {
        break missingId;
      }

      // The locals found in sorted order are passed here in the constructor's own order. The root
      // is cast to LinearLayout at this point, after all the child lookups.
      return new ExpressActivityOrderDetailBinding((LinearLayout) rootView, loadStatus, statusBarView, tvMore, tvOrderStatus, tvStartPassengerName, tvStartMobile, tvLookStartMobile, tvEditStartPassenger, tvStartAddress, tvEndPassengerName, tvEndMobile, tvLookEndMobile, tvEditEndPassenger, tvEndAddress, tvSendTime, tvOrderTime, tvOrderLine, tvPackInfo, llPetBreed, tvPetBreedName, llPetBoxSpec, llPetBoxInfo, llPetRetinue, tvPetAccompanyPeople, llGoodsVolume, tvPackSize, llAgencyGoodsCashType, tvIsCodPayment, llAgencyGoodsCash, tvCodPrice, llExpressRetinue, tvCompanionPeople, rvImageList, tvOrderNo, tvPayType, tvPayStatus, tvPayTime, llPickDriverInfo, tvPickupLine, llMainDriverInfo, tvMainHaulLine, llSendDriverInfo, tvDispatchLine, tvBaseMoney, tvWeightMoney, tvStartPickUpMoney, tvStartAdditionalMoney, tvEndPickUpMoney, tvEndAdditionalMoney, llInsuranceCharge, tvInsuredFeeMoney, tvNightMoney, llRetinueFee, tvPersonnelMoney, llPetBoxSpecFee, tvPackageMoney, llPetBaseAdditional, tvBaseAdditionalMoney, tvDiscountMoney, llOtherMoney, tvOtherFee, tvShouldPay, tvRemark, rvOptionList);
    }
    // Runs only after a break. getResources().getResourceName turns the numeric id into a readable
    // package:type/entry name. The local named missingId shares its spelling with the block label,
    // which Java allows because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException, not a custom type. inflate does not catch
    // it, so it reaches whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
