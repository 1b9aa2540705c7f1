/*
 * Wraps the charter order detail layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload produces the layout's root and hands it to
 * bind, which checks a fixed list of child ids in order and either builds the binding or throws,
 * naming the first id it could not find. The constructor only stores references, so every field
 * points at a view inside the same tree as root. getRoot hands that tree back to the caller, who
 * sets it as content or adds it to a container. Nothing here changes view state; the code only
 * locates views and checks that they exist.
 */
package cn.quadavan.module_charter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds one reference per bound view. All fields are final and set once in the constructor, so a
 * binding never changes which views it points at, even if the tree is later modified. A fresh
 * inflation needs a fresh call to inflate or bind.
 */
public final class CharterActivityOrderDetailBinding implements ViewBinding {
    /**
     * The layout root is typed as ConstraintLayout because bind casts the root view to that class.
     * It is the same object getRoot returns.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView ivDepartureTripLabel;
    @NonNull public final ImageView ivReturnTripLabel;
    @NonNull public final LinearLayout llDriverInfo;
    @NonNull public final LinearLayout llOption;
    @NonNull public final LinearLayout llOrderPayType;
    @NonNull public final LinearLayout llPassenger;
    @NonNull public final LinearLayout llRefundMoney;
    @NonNull public final LinearLayout llReturnTime;
    @NonNull public final LinearLayout llSupplementMoney;
    /**
     * These three RecyclerViews are only located here. Nothing in this class sets an adapter or
     * layout manager on them.
     */
    @NonNull public final RecyclerView rvDepartureDriver;
    @NonNull public final RecyclerView rvOption;
    @NonNull public final RecyclerView rvReturnDriver;
    /**
     * StatusLayout comes from the project's common widget package. It is bound like any other
     * view, with no extra setup here.
     */
    @NonNull public final StatusLayout statusLayout;
    @NonNull public final TextView tvCarNum;
    @NonNull public final TextView tvCarType;
    @NonNull public final TextView tvCharterOrderType;
    @NonNull public final TextView tvContactPerson;
    @NonNull public final TextView tvDepartureTime;
    @NonNull public final TextView tvDriverInfoTips;
    @NonNull public final TextView tvEndAddress;
    @NonNull public final TextView tvLookContactMobile;
    @NonNull public final TextView tvOrderMoney;
    @NonNull public final TextView tvOrderNo;
    @NonNull public final TextView tvOrderNumber;
    @NonNull public final TextView tvOrderPayPrice;
    @NonNull public final TextView tvOrderPayType;
    @NonNull public final TextView tvOrderStatus;
    @NonNull public final TextView tvPassengerNum;
    @NonNull public final TextView tvRefundMoney;
    @NonNull public final TextView tvRemark;
    @NonNull public final TextView tvReturnTime;
    @NonNull public final TextView tvStartAddress;
    @NonNull public final TextView tvSupplementMoney;
    @NonNull public final View viewBar;

    public CharterActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDepartureTripLabel, @NonNull ImageView ivReturnTripLabel,
            @NonNull LinearLayout llDriverInfo, @NonNull LinearLayout llOption,
            @NonNull LinearLayout llOrderPayType, @NonNull LinearLayout llPassenger,
            @NonNull LinearLayout llRefundMoney, @NonNull LinearLayout llReturnTime,
            @NonNull LinearLayout llSupplementMoney, @NonNull RecyclerView rvDepartureDriver,
            @NonNull RecyclerView rvOption, @NonNull RecyclerView rvReturnDriver,
            @NonNull StatusLayout statusLayout, @NonNull TextView tvCarNum,
            @NonNull TextView tvCarType, @NonNull TextView tvCharterOrderType,
            @NonNull TextView tvContactPerson, @NonNull TextView tvDepartureTime,
            @NonNull TextView tvDriverInfoTips, @NonNull TextView tvEndAddress,
            @NonNull TextView tvLookContactMobile, @NonNull TextView tvOrderMoney,
            @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvOrderPayPrice, @NonNull TextView tvOrderPayType,
            @NonNull TextView tvOrderStatus, @NonNull TextView tvPassengerNum,
            @NonNull TextView tvRefundMoney, @NonNull TextView tvRemark,
            @NonNull TextView tvReturnTime, @NonNull TextView tvStartAddress,
            @NonNull TextView tvSupplementMoney, @NonNull View viewBar) {
        // Fields, parameters, assignments, bind's lookups and bind's constructor call all list the
        // views in the same order. Adding a view means updating every one of them together.
        // Otherwise positional arguments of the same type, such as the many TextViews, shift
        // silently onto the wrong fields.
        this.root = rootView;
        this.ivDepartureTripLabel = ivDepartureTripLabel;
        this.ivReturnTripLabel = ivReturnTripLabel;
        this.llDriverInfo = llDriverInfo;
        this.llOption = llOption;
        this.llOrderPayType = llOrderPayType;
        this.llPassenger = llPassenger;
        this.llRefundMoney = llRefundMoney;
        this.llReturnTime = llReturnTime;
        this.llSupplementMoney = llSupplementMoney;
        this.rvDepartureDriver = rvDepartureDriver;
        this.rvOption = rvOption;
        this.rvReturnDriver = rvReturnDriver;
        this.statusLayout = statusLayout;
        this.tvCarNum = tvCarNum;
        this.tvCarType = tvCarType;
        this.tvCharterOrderType = tvCharterOrderType;
        this.tvContactPerson = tvContactPerson;
        this.tvDepartureTime = tvDepartureTime;
        this.tvDriverInfoTips = tvDriverInfoTips;
        this.tvEndAddress = tvEndAddress;
        this.tvLookContactMobile = tvLookContactMobile;
        this.tvOrderMoney = tvOrderMoney;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderPayPrice = tvOrderPayPrice;
        this.tvOrderPayType = tvOrderPayType;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPassengerNum = tvPassengerNum;
        this.tvRefundMoney = tvRefundMoney;
        this.tvRemark = tvRemark;
        this.tvReturnTime = tvReturnTime;
        this.tvStartAddress = tvStartAddress;
        this.tvSupplementMoney = tvSupplementMoney;
        this.viewBar = viewBar;
    }

    /**
     * Returns the ConstraintLayout root as a plain View to satisfy ViewBinding. Callers needing
     * ConstraintLayout methods can read the root field directly.
     */
    @Override
    @NonNull
    public final View getRoot() { return root; }

    /**
     * Shorthand for the no-parent case, such as a screen's content view. It passes null and false,
     * so LayoutInflater builds no LayoutParams from the root's layout_ attributes.
     */
    @NonNull
    public static CharterActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot always false, so LayoutInflater returns the layout root itself
     * rather than the parent. The parent is still passed so matching LayoutParams can be built
     * from the root's layout_ attributes. Attaching is then done by hand only when asked, which
     * requires a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static CharterActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.charter_activity_order_detail, parent, false);
        // addView runs before bind. If a lookup in bind fails, the exception is thrown after the
        // root is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the freshly inflated root, so a missing id at this point means the layout
        // resource lacks a view that bind requires.
        return bind(root);
    }

    /**
     * Checks that every required id exists below rootView and stops at the first absent one.
     * Example: if both llDriverInfo and tvRemark are missing, the lookups stop at llDriverInfo, id
     * still holds R.id.llDriverInfo, and the exception names only that view. A found view whose
     * class differs from the declared local type fails differently: findChildViewById returns a
     * generic type, so the assignment throws ClassCastException.
     */
    @NonNull
    public static CharterActivityOrderDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id holds the last one tried for the error message.
        int id;
        // Labeled block: every break jumps past the return to the error path below. Reaching the
        // end of the block therefore means all lookups succeeded.
        missingId: {
            id = R.id.ivDepartureTripLabel;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no view carries the id.
            ImageView ivDepartureTripLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivDepartureTripLabel == null) {
                break missingId;
            }

            id = R.id.ivReturnTripLabel;
            ImageView ivReturnTripLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivReturnTripLabel == null) {
                break missingId;
            }

            id = R.id.llCharterDayNum;
            LinearLayout llCharterDayNum = ViewBindings.findChildViewById(rootView, id);
            if (llCharterDayNum == null) {
                break missingId;
            }

            id = R.id.llDriverInfo;
            LinearLayout llDriverInfo = ViewBindings.findChildViewById(rootView, id);
            if (llDriverInfo == null) {
                break missingId;
            }

            id = R.id.llOption;
            LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
            if (llOption == null) {
                break missingId;
            }

            id = R.id.llOrderPayType;
            LinearLayout llOrderPayType = ViewBindings.findChildViewById(rootView, id);
            if (llOrderPayType == null) {
                break missingId;
            }

            id = R.id.llPassenger;
            LinearLayout llPassenger = ViewBindings.findChildViewById(rootView, id);
            if (llPassenger == null) {
                break missingId;
            }

            id = R.id.llRefundMoney;
            LinearLayout llRefundMoney = ViewBindings.findChildViewById(rootView, id);
            if (llRefundMoney == null) {
                break missingId;
            }

            id = R.id.llReturnTime;
            LinearLayout llReturnTime = ViewBindings.findChildViewById(rootView, id);
            if (llReturnTime == null) {
                break missingId;
            }

            id = R.id.llSupplementMoney;
            LinearLayout llSupplementMoney = ViewBindings.findChildViewById(rootView, id);
            if (llSupplementMoney == null) {
                break missingId;
            }

            // The driver and option lists are required just like the plain views. An empty list is
            // still a found view, so bind never depends on their contents.
            id = R.id.rvDepartureDriver;
            RecyclerView rvDepartureDriver = ViewBindings.findChildViewById(rootView, id);
            if (rvDepartureDriver == null) {
                break missingId;
            }

            id = R.id.rvOption;
            RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
            if (rvOption == null) {
                break missingId;
            }

            id = R.id.rvReturnDriver;
            RecyclerView rvReturnDriver = ViewBindings.findChildViewById(rootView, id);
            if (rvReturnDriver == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCarNum;
            TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNum == null) {
                break missingId;
            }

            id = R.id.tvCarType;
            TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
            if (tvCarType == null) {
                break missingId;
            }

            id = R.id.tvCharterDayNum;
            TextView tvCharterDayNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCharterDayNum == null) {
                break missingId;
            }

            id = R.id.tvCharterOrderType;
            TextView tvCharterOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvCharterOrderType == null) {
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

            id = R.id.tvDriverInfoTips;
            TextView tvDriverInfoTips = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverInfoTips == null) {
                break missingId;
            }

            id = R.id.tvEndAddress;
            TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvEndAddress == null) {
                break missingId;
            }

            id = R.id.tvLookContactMobile;
            TextView tvLookContactMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvLookContactMobile == null) {
                break missingId;
            }

            id = R.id.tvOrderMoney;
            TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderMoney == null) {
                break missingId;
            }

            id = R.id.tvOrderNo;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tvOrderNumber;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tvOrderPayPrice;
            TextView tvOrderPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayPrice == null) {
                break missingId;
            }

            id = R.id.tvOrderPayType;
            TextView tvOrderPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayType == null) {
                break missingId;
            }

            id = R.id.tvOrderStatus;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tvPassengerNum;
            TextView tvPassengerNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerNum == null) {
                break missingId;
            }

            id = R.id.tvRefundMoney;
            TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundMoney == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvReturnTime;
            TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnTime == null) {
                break missingId;
            }

            id = R.id.tvStartAddress;
            TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStartAddress == null) {
                break missingId;
            }

            id = R.id.tvSupplementMoney;
            TextView tvSupplementMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplementMoney == null) {
                break missingId;
            }

            // viewBar is looked up as a plain View, so a view of any class with that id satisfies
            // it and no type cast can fail here.
            id = R.id.viewBar;
            View viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only here, after every lookup. A layout whose
            // root is another class first reports any missing ids, and throws ClassCastException
            // only once all views are found. The arguments are positional and many share the
            // TextView type, so their order must match the constructor exactly.
            return new CharterActivityOrderDetailBinding((ConstraintLayout) rootView,
                    ivDepartureTripLabel, ivReturnTripLabel, llDriverInfo, llOption, llOrderPayType,
                    llPassenger, llRefundMoney, llReturnTime, llSupplementMoney, rvDepartureDriver,
                    rvOption, rvReturnDriver, statusLayout, tvCarNum, tvCarType,
                    tvCharterOrderType, tvContactPerson, tvDepartureTime, tvDriverInfoTips,
                    tvEndAddress, tvLookContactMobile, tvOrderMoney, tvOrderNo, tvOrderNumber,
                    tvOrderPayPrice, tvOrderPayType, tvOrderStatus, tvPassengerNum, tvRefundMoney,
                    tvRemark, tvReturnTime, tvStartAddress, tvSupplementMoney, viewBar);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for a
        // readable message. It can itself throw Resources.NotFoundException if these resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it propagates through either inflate overload as well,
        // and no binding object is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
