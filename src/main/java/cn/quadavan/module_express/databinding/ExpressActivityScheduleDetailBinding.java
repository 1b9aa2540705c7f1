/*
 * Binds the views of the express_activity_schedule_detail layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id in a fixed order, stops at the first one
 * missing, and throws with that id's resource name. The binding is built only after every lookup
 * succeeds, so a constructed instance has a found view behind every field. clPayInfo, llPayCost
 * and toolbar must exist but get no field, and getRoot returns the root that bind received.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;
import cn.quadavan.library_common.widget.XEditText;

/**
 * Every field is final and assigned once in the constructor, so the references never change after
 * bind returns. Each one points into the tree rooted at rootView.
 */
public final class ExpressActivityScheduleDetailBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts its argument to that type before construction;
     * getRoot hands the same object back typed as View.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final XEditText etAgencyGoodsCash;

    @NonNull
    public final ImageView ivCompanySelected;

    @NonNull
    public final LinearLayout llAgencyGoodsCash;

    @NonNull
    public final LinearLayout llAgencyGoodsCashType;

    @NonNull
    public final LinearLayout llCompanyDiscount;

    @NonNull
    public final LinearLayout llDiscount;

    @NonNull
    public final LinearLayout llRetinueInfo;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView rvDiscount;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final Switch switchAgencyGoodsCashType;

    @NonNull
    public final TextView tvCompanyDiscountCount;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCostDetail;

    @NonNull
    public final TextView tvDepartureTime;

    @NonNull
    public final TextView tvEndAddress;

    @NonNull
    public final TextView tvEndPassenger;

    @NonNull
    public final TextView tvEndStationPark;

    @NonNull
    public final TextView tvExpressRemark;

    @NonNull
    public final TextView tvGoodsInfo;

    @NonNull
    public final TextView tvInsuranceService;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvPayTitle;

    @NonNull
    public final TextView tvPayWay;

    @NonNull
    public final TextView tvRetinueAdd;

    @NonNull
    public final TextView tvRetinueNum;

    @NonNull
    public final TextView tvRetinueReduce;

    @NonNull
    public final TextView tvRetinueTips;

    @NonNull
    public final TextView tvServiceAgreement;

    @NonNull
    public final TextView tvStartAddress;

    @NonNull
    public final TextView tvStartPassenger;

    @NonNull
    public final TextView tvStartStationPark;

    @NonNull
    public final TextView tvTakeGoodsTime;

    @NonNull
    public final TextView tvWedgeClause;

    /**
     * These lines and the other View-typed fields below are plain View, so bind accepts any view
     * class carrying these ids and fails only on a null result, never on a type mismatch.
     */
    @NonNull
    public final View viewAgencyGoodsCashLine;

    @NonNull
    public final View viewAgencyGoodsCashTypeLine;

    @NonNull
    public final View viewBar;

    @NonNull
    public final View viewCompanyDiscountLine;

    @NonNull
    public final View viewLine;

    public ExpressActivityScheduleDetailBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                                 @NonNull CheckBox cbAgree,
                                                 @NonNull XEditText etAgencyGoodsCash, @NonNull ImageView ivCompanySelected,
                                                 @NonNull LinearLayout llAgencyGoodsCash, @NonNull LinearLayout llAgencyGoodsCashType,
                                                 @NonNull LinearLayout llCompanyDiscount, @NonNull LinearLayout llDiscount,
                                                 @NonNull LinearLayout llRetinueInfo,
                                                 @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvDiscount,
                                                 @NonNull StatusLayout statusLayout, @NonNull Switch switchAgencyGoodsCashType,
                                                 @NonNull TextView tvCompanyDiscountCount, @NonNull TextView tvCompanyName,
                                                 @NonNull TextView tvCostDetail, @NonNull TextView tvDepartureTime, @NonNull TextView tvEndAddress,
                                                 @NonNull TextView tvEndPassenger, @NonNull TextView tvEndStationPark, @NonNull TextView tvExpressRemark,
                                                 @NonNull TextView tvGoodsInfo, @NonNull TextView tvInsuranceService, @NonNull TextView tvPay, @NonNull TextView tvPayPrice,
                                                 @NonNull TextView tvPayTitle, @NonNull TextView tvPayWay, @NonNull TextView tvRetinueAdd, @NonNull TextView tvRetinueNum,
                                                 @NonNull TextView tvRetinueReduce, @NonNull TextView tvRetinueTips, @NonNull TextView tvServiceAgreement,
                                                 @NonNull TextView tvStartAddress, @NonNull TextView tvStartPassenger, @NonNull TextView tvStartStationPark,
                                                 @NonNull TextView tvTakeGoodsTime, @NonNull TextView tvWedgeClause, @NonNull View viewAgencyGoodsCashLine,
                                                 @NonNull View viewAgencyGoodsCashTypeLine, @NonNull View viewBar, @NonNull View viewCompanyDiscountLine,
                                                 @NonNull View viewLine) {
        this.rootView = rootView;
        this.cbAgree = cbAgree;
        this.etAgencyGoodsCash = etAgencyGoodsCash;
        this.ivCompanySelected = ivCompanySelected;
        this.llAgencyGoodsCash = llAgencyGoodsCash;
        this.llAgencyGoodsCashType = llAgencyGoodsCashType;
        this.llCompanyDiscount = llCompanyDiscount;
        this.llDiscount = llDiscount;
        this.llRetinueInfo = llRetinueInfo;
        this.nestedScrollView = nestedScrollView;
        this.rvDiscount = rvDiscount;
        this.statusLayout = statusLayout;
        this.switchAgencyGoodsCashType = switchAgencyGoodsCashType;
        this.tvCompanyDiscountCount = tvCompanyDiscountCount;
        this.tvCompanyName = tvCompanyName;
        this.tvCostDetail = tvCostDetail;
        this.tvDepartureTime = tvDepartureTime;
        this.tvEndAddress = tvEndAddress;
        this.tvEndPassenger = tvEndPassenger;
        this.tvEndStationPark = tvEndStationPark;
        this.tvExpressRemark = tvExpressRemark;
        this.tvGoodsInfo = tvGoodsInfo;
        this.tvInsuranceService = tvInsuranceService;
        this.tvPay = tvPay;
        this.tvPayPrice = tvPayPrice;
        this.tvPayTitle = tvPayTitle;
        this.tvPayWay = tvPayWay;
        this.tvRetinueAdd = tvRetinueAdd;
        this.tvRetinueNum = tvRetinueNum;
        this.tvRetinueReduce = tvRetinueReduce;
        this.tvRetinueTips = tvRetinueTips;
        this.tvServiceAgreement = tvServiceAgreement;
        this.tvStartAddress = tvStartAddress;
        this.tvStartPassenger = tvStartPassenger;
        this.tvStartStationPark = tvStartStationPark;
        this.tvTakeGoodsTime = tvTakeGoodsTime;
        this.tvWedgeClause = tvWedgeClause;
        this.viewAgencyGoodsCashLine = viewAgencyGoodsCashLine;
        this.viewAgencyGoodsCashTypeLine = viewAgencyGoodsCashTypeLine;
        this.viewBar = viewBar;
        this.viewCompanyDiscountLine = viewCompanyDiscountLine;
        this.viewLine = viewLine;
    }

    /**
     * Declared as View to satisfy ViewBinding. It returns the stored ConstraintLayout, so the
     * caller gets the whole inflated tree, not one child.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment. Without a parent, the inflater turns none of the
     * root's layout_ attributes into LayoutParams until the root is added to some container.
     */
    @NonNull
    public static ExpressActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. Passing parent still lets the
        // inflater build the root's LayoutParams from it, and inflate then returns the root itself
        // rather than the parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.express_activity_schedule_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. The root is added before bind runs, so a missing child still throws after the
        // root has joined the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so the same presence checks apply whether the tree was
        // inflated or passed in from elsewhere.
        return bind(root);
    }

    @NonNull
    public static ExpressActivityScheduleDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed. The code after the block reads it to build the error message.
        int id;
        // Each lookup sets id first and breaks out of this block on a null result, so the return
        // at the end runs only when every lookup found its view. Example: if tvPay is absent, id
        // is R.id.tvPay when the break happens, the lookups from tvPayPrice onward never run, and
        // the message names tvPay.
        missingId:
        {
            id = R.id.cbAgree;
            // findChildViewById returns a generic type that Java casts to the declared type on
            // assignment. A view that has this id but a different class fails with
            // ClassCastException, not with the missing-view error.
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            // Only checked for presence, not kept in the binding
            id = R.id.clPayInfo;
            androidx.constraintlayout.widget.ConstraintLayout clPayInfo = ViewBindings.findChildViewById(rootView, id);
            if (clPayInfo == null) {
                break missingId;
            }

            id = R.id.etAgencyGoodsCash;
            // XEditText comes from library_common. The lookup needs the view with this id to be
            // that class or a subclass, or the assignment cast throws.
            XEditText etAgencyGoodsCash = ViewBindings.findChildViewById(rootView, id);
            if (etAgencyGoodsCash == null) {
                break missingId;
            }

            id = R.id.ivCompanySelected;
            ImageView ivCompanySelected = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanySelected == null) {
                break missingId;
            }

            id = R.id.llAgencyGoodsCash;
            LinearLayout llAgencyGoodsCash = ViewBindings.findChildViewById(rootView, id);
            if (llAgencyGoodsCash == null) {
                break missingId;
            }

            id = R.id.llAgencyGoodsCashType;
            LinearLayout llAgencyGoodsCashType = ViewBindings.findChildViewById(rootView, id);
            if (llAgencyGoodsCashType == null) {
                break missingId;
            }

            id = R.id.llCompanyDiscount;
            LinearLayout llCompanyDiscount = ViewBindings.findChildViewById(rootView, id);
            if (llCompanyDiscount == null) {
                break missingId;
            }

            id = R.id.llDiscount;
            LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
            if (llDiscount == null) {
                break missingId;
            }

            id = R.id.llPayCost;
            // llPayCost is required just like clPayInfo: if it is absent, bind throws, yet no
            // field or constructor argument receives it.
            LinearLayout llPayCost = ViewBindings.findChildViewById(rootView, id);
            if (llPayCost == null) {
                break missingId;
            }

            id = R.id.llRetinueInfo;
            LinearLayout llRetinueInfo = ViewBindings.findChildViewById(rootView, id);
            if (llRetinueInfo == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rvDiscount;
            RecyclerView rvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (rvDiscount == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            // StatusLayout is a library_common widget, looked up and type-checked the same way as
            // the framework views.
            StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.switchAgencyGoodsCashType;
            Switch switchAgencyGoodsCashType = ViewBindings.findChildViewById(rootView, id);
            if (switchAgencyGoodsCashType == null) {
                break missingId;
            }

            // toolbar is required too, as a cn.quadavan.library_common.widget.Toolbar, but is not
            // stored either.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCompanyDiscountCount;
            TextView tvCompanyDiscountCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyDiscountCount == null) {
                break missingId;
            }

            id = R.id.tvCompanyName;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tvCostDetail;
            TextView tvCostDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCostDetail == null) {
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

            id = R.id.tvEndStationPark;
            TextView tvEndStationPark = ViewBindings.findChildViewById(rootView, id);
            if (tvEndStationPark == null) {
                break missingId;
            }

            id = R.id.tvExpressRemark;
            TextView tvExpressRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressRemark == null) {
                break missingId;
            }

            id = R.id.tvGoodsInfo;
            TextView tvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsInfo == null) {
                break missingId;
            }

            id = R.id.tvInsuranceService;
            TextView tvInsuranceService = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuranceService == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPayPrice;
            TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPayPrice == null) {
                break missingId;
            }

            id = R.id.tvPayTitle;
            TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTitle == null) {
                break missingId;
            }

            id = R.id.tvPayWay;
            TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWay == null) {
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

            id = R.id.tvServiceAgreement;
            TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceAgreement == null) {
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

            id = R.id.tvStartStationPark;
            TextView tvStartStationPark = ViewBindings.findChildViewById(rootView, id);
            if (tvStartStationPark == null) {
                break missingId;
            }

            id = R.id.tvTakeGoodsTime;
            TextView tvTakeGoodsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeGoodsTime == null) {
                break missingId;
            }

            id = R.id.tvWedgeClause;
            TextView tvWedgeClause = ViewBindings.findChildViewById(rootView, id);
            if (tvWedgeClause == null) {
                break missingId;
            }

            id = R.id.viewAgencyGoodsCashLine;
            View viewAgencyGoodsCashLine = ViewBindings.findChildViewById(rootView, id);
            if (viewAgencyGoodsCashLine == null) {
                break missingId;
            }

            id = R.id.viewAgencyGoodsCashTypeLine;
            View viewAgencyGoodsCashTypeLine = ViewBindings.findChildViewById(rootView, id);
            if (viewAgencyGoodsCashTypeLine == null) {
                break missingId;
            }

            id = R.id.viewBar;
            View viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            id = R.id.viewCompanyDiscountLine;
            View viewCompanyDiscountLine = ViewBindings.findChildViewById(rootView, id);
            if (viewCompanyDiscountLine == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast runs only after all lookups pass. A missing child therefore surfaces
            // as the NullPointerException below, while a root that is not a ConstraintLayout
            // surfaces as ClassCastException. Argument order must match the constructor's
            // parameter list exactly, because many parameters share the TextView type and a swap
            // would still compile.
            return new ExpressActivityScheduleDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cbAgree,
                    etAgencyGoodsCash, ivCompanySelected, llAgencyGoodsCash,
                    llAgencyGoodsCashType, llCompanyDiscount, llDiscount, llRetinueInfo,
                    nestedScrollView, rvDiscount, statusLayout, switchAgencyGoodsCashType,
                    tvCompanyDiscountCount, tvCompanyName, tvCostDetail, tvDepartureTime, tvEndAddress,
                    tvEndPassenger, tvEndStationPark, tvExpressRemark, tvGoodsInfo, tvInsuranceService,
                    tvPay, tvPayPrice, tvPayTitle, tvPayWay, tvRetinueAdd, tvRetinueNum,
                    tvRetinueReduce, tvRetinueTips, tvServiceAgreement, tvStartAddress, tvStartPassenger,
                    tvStartStationPark, tvTakeGoodsTime, tvWedgeClause, viewAgencyGoodsCashLine,
                    viewAgencyGoodsCashTypeLine, viewBar, viewCompanyDiscountLine, viewLine);
        }
        // Reached only through a break. getResourceName turns the failed id into its full name, of
        // the form package:id/entry. It throws Resources.NotFoundException instead if rootView's
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view surfaces as this NullPointerException type. Code that wants to tell a
        // layout mismatch apart from other failures has to catch it and read the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
