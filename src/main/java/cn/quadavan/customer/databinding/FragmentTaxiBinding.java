/*
 * Holds the views of the fragment_taxi layout as final, non-null fields, together with one
 * bindable TaxiData value whose setter a subclass implements. An instance comes from an inflate
 * overload, which builds the tree from R.layout.fragment_taxi, or from bind on a tree already
 * built from it. The caller then supplies data through setTaxiData and reads it back with
 * getTaxiData. Every inflate path ends in ViewDataBinding.inflateInternal with the same layout id.
 * The overloads without a component argument use the default binding component.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.bean.TaxiData;
import cn.quadavan.customer.custom.BubbleFrameLayout;

import com.baidu.mapapi.map.TextureMapView;
import com.gcssloop.widget.RCRelativeLayout;

public abstract class FragmentTaxiBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCall;
    @NonNull
    public final TextView btnCancelCalling;
    /**
     * btnCall and btnCancelCalling are TextView and btnCancelOrder is a LinearLayout, not Button.
     * They accept click listeners like any View, but Button-specific code does not apply to them.
     */
    @NonNull
    public final LinearLayout btnCancelOrder;
    @NonNull
    public final Button btnComment;
    @NonNull
    public final Button btnCommentItem1;
    @NonNull
    public final Button btnCommentItem2;
    @NonNull
    public final Button btnCommentItem3;
    @NonNull
    public final Button btnCommentItem4;
    @NonNull
    public final TextView btnHide;
    @NonNull
    public final ConstraintLayout clDriver;
    @NonNull
    public final CardView cvAddress;
    @NonNull
    public final CardView cvCallingHint;
    @NonNull
    public final CardView cvDriverLPN;
    @NonNull
    public final CardView cvEndHint;
    @NonNull
    public final CardView cvStartHint;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etCommentOther;
    /**
     * fivCancel is an RCRelativeLayout, a container rather than an image view, so image setters
     * are not available on it.
     */
    @NonNull
    public final RCRelativeLayout fivCancel;
    @NonNull
    public final FrameLayout flCurLocation;
    @NonNull
    public final ImageButton ibCommentClose;
    /**
     * The five star buttons are separate fields with no array or list behind them, so code that
     * updates them all must touch each field by name.
     */
    @NonNull
    public final ImageButton ibStar1;
    @NonNull
    public final ImageButton ibStar2;
    @NonNull
    public final ImageButton ibStar3;
    @NonNull
    public final ImageButton ibStar4;
    @NonNull
    public final ImageButton ibStar5;
    @NonNull
    public final ImageView ivCar;
    @NonNull
    public final ImageView ivCurPoint;
    @NonNull
    public final ImageView ivCurPointPlaceholder;
    @NonNull
    public final ImageView ivDriverPhoto;
    /**
     * Prefixes do not fix the type: llCall, llCalling and llOrder are CardView, llTip is a
     * BubbleFrameLayout, llStartAddress and llEndAddress are TableRow, and rlPOI is a
     * LinearLayout. Check the declared type before casting or reusing a view.
     */
    @NonNull
    public final CardView llCall;
    @NonNull
    public final LinearLayout llCallFareRule;
    @NonNull
    public final LinearLayout llCallService;
    @NonNull
    public final CardView llCalling;
    @NonNull
    public final LinearLayout llCarInfo;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llDriver;
    @NonNull
    public final TableRow llEndAddress;
    @NonNull
    public final CardView llOrder;
    @NonNull
    public final TableRow llStartAddress;
    @NonNull
    public final LinearLayout llTaxiTaker;
    @NonNull
    public final BubbleFrameLayout llTip;
    @NonNull
    public final ListView lvPOI;
    /**
     * The only map widget in the layout, a TextureMapView from the Baidu map SDK; the binding
     * merely holds the reference.
     */
    @NonNull
    public final TextureMapView mvCustomer;
    @NonNull
    public final LinearLayout rlPOI;
    /**
     * tvBar, tvCarNum, tvEnd and tvStart use the fully qualified android.widget.TextView, which is
     * the same class as the imported TextView; the spelling makes no difference to callers.
     */
    @NonNull
    public final android.widget.TextView tvBar;
    @NonNull
    public final TextView tvBar2;
    @NonNull
    public final TextView tvCallingTime;
    @NonNull
    public final android.widget.TextView tvCarNum;
    @NonNull
    public final TextView tvDriverLPN;
    @NonNull
    public final TextView tvDriverName;
    @NonNull
    public final TextView tvDriverProgress;
    @NonNull
    public final TextView tvDriverTip;
    @NonNull
    public final android.widget.TextView tvEnd;
    @NonNull
    public final TextView tvFare;
    @NonNull
    public final TextView tvGetOnTime;
    @NonNull
    public final TextView tvOriginalFare;
    @NonNull
    public final TextView tvServiceScore;
    @NonNull
    public final TextView tvStarTip;
    @NonNull
    public final android.widget.TextView tvStart;
    @NonNull
    public final TextView tvTipStartAddr;
    @NonNull
    public final TextView tvTipStartArea;
    /**
     * Written only through the subclass's setTaxiData; it is null until that runs.
     */
    @Bindable
    protected TaxiData mTaxiData;
    /**
     * Takes 61 views and stores each in the field of the same name, in parameter order. Runs of
     * one type, such as btnCommentItem1 to btnCommentItem4 or ibStar1 to ibStar5, mean a caller
     * that swaps arguments still compiles but wires the wrong views.
     */
    protected FragmentTaxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCall, TextView btnCancelCalling, LinearLayout btnCancelOrder, Button btnComment,
        Button btnCommentItem1, Button btnCommentItem2, Button btnCommentItem3,
        Button btnCommentItem4, TextView btnHide, ConstraintLayout clDriver, CardView cvAddress,
        CardView cvCallingHint, CardView cvDriverLPN, CardView cvEndHint, CardView cvStartHint,
        EditText etAddress, EditText etCommentOther, RCRelativeLayout fivCancel,
        FrameLayout flCurLocation, ImageButton ibCommentClose, ImageButton ibStar1,
        ImageButton ibStar2, ImageButton ibStar3, ImageButton ibStar4, ImageButton ibStar5,
        ImageView ivCar, ImageView ivCurPoint, ImageView ivCurPointPlaceholder,
        ImageView ivDriverPhoto, CardView llCall, LinearLayout llCallFareRule,
        LinearLayout llCallService, CardView llCalling, LinearLayout llCarInfo,
        LinearLayout llComment, LinearLayout llDriver, TableRow llEndAddress, CardView llOrder,
        TableRow llStartAddress, LinearLayout llTaxiTaker, BubbleFrameLayout llTip, ListView lvPOI,
        TextureMapView mvCustomer, LinearLayout rlPOI, android.widget.TextView tvBar, TextView tvBar2,
        TextView tvCallingTime, android.widget.TextView tvCarNum, TextView tvDriverLPN,
        TextView tvDriverName, TextView tvDriverProgress, TextView tvDriverTip,
        android.widget.TextView tvEnd, TextView tvFare, TextView tvGetOnTime,
        TextView tvOriginalFare, TextView tvServiceScore, TextView tvStarTip,
        android.widget.TextView tvStart, TextView tvTipStartAddr, TextView tvTipStartArea) {
        // _localFieldCount goes straight to the base class, which sizes its tracking of observable
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnCancelCalling = btnCancelCalling;
        this.btnCancelOrder = btnCancelOrder;
        this.btnComment = btnComment;
        this.btnCommentItem1 = btnCommentItem1;
        this.btnCommentItem2 = btnCommentItem2;
        this.btnCommentItem3 = btnCommentItem3;
        this.btnCommentItem4 = btnCommentItem4;
        this.btnHide = btnHide;
        this.clDriver = clDriver;
        this.cvAddress = cvAddress;
        this.cvCallingHint = cvCallingHint;
        this.cvDriverLPN = cvDriverLPN;
        this.cvEndHint = cvEndHint;
        this.cvStartHint = cvStartHint;
        this.etAddress = etAddress;
        this.etCommentOther = etCommentOther;
        this.fivCancel = fivCancel;
        this.flCurLocation = flCurLocation;
        this.ibCommentClose = ibCommentClose;
        this.ibStar1 = ibStar1;
        this.ibStar2 = ibStar2;
        this.ibStar3 = ibStar3;
        this.ibStar4 = ibStar4;
        this.ibStar5 = ibStar5;
        this.ivCar = ivCar;
        this.ivCurPoint = ivCurPoint;
        this.ivCurPointPlaceholder = ivCurPointPlaceholder;
        this.ivDriverPhoto = ivDriverPhoto;
        this.llCall = llCall;
        this.llCallFareRule = llCallFareRule;
        this.llCallService = llCallService;
        this.llCalling = llCalling;
        this.llCarInfo = llCarInfo;
        this.llComment = llComment;
        this.llDriver = llDriver;
        this.llEndAddress = llEndAddress;
        this.llOrder = llOrder;
        this.llStartAddress = llStartAddress;
        this.llTaxiTaker = llTaxiTaker;
        this.llTip = llTip;
        this.lvPOI = lvPOI;
        this.mvCustomer = mvCustomer;
        this.rlPOI = rlPOI;
        this.tvBar = tvBar;
        this.tvBar2 = tvBar2;
        this.tvCallingTime = tvCallingTime;
        this.tvCarNum = tvCarNum;
        this.tvDriverLPN = tvDriverLPN;
        this.tvDriverName = tvDriverName;
        this.tvDriverProgress = tvDriverProgress;
        this.tvDriverTip = tvDriverTip;
        this.tvEnd = tvEnd;
        this.tvFare = tvFare;
        this.tvGetOnTime = tvGetOnTime;
        this.tvOriginalFare = tvOriginalFare;
        this.tvServiceScore = tvServiceScore;
        this.tvStarTip = tvStarTip;
        this.tvStart = tvStart;
        this.tvTipStartAddr = tvTipStartAddr;
        this.tvTipStartArea = tvTipStartArea;
    }

    /**
     * Abstract so the implementation can mark the binding dirty and schedule a rebind as well as
     * store the value.
     */
    public abstract void setTaxiData(@Nullable TaxiData taxiData);

    @Nullable
    public TaxiData getTaxiData() {
        // Returns whatever setTaxiData last stored, possibly null.
        return mTaxiData;
    }

    @NonNull
    public static FragmentTaxiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated four-argument overload with the default component; when
        // attachToRoot is true the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTaxiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds a fresh tree from R.layout.fragment_taxi on each call, so each binding returned
        // owns its own set of views.
        return ViewDataBinding.<FragmentTaxiBinding>inflateInternal(inflater, R.layout.fragment_taxi, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaxiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root is detached and no parent
        // layout params are applied; the caller must add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTaxiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentTaxiBinding>inflateInternal(inflater, R.layout.fragment_taxi, null, false, component);
    }

    @NonNull
    public static FragmentTaxiBinding bind(@NonNull View view) {
        // The view must be the root of a tree built from R.layout.fragment_taxi; the cast assumes
        // that layout maps to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTaxiBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component first and the layout id last, the argument order
        // ViewDataBinding.bind takes.
        return (FragmentTaxiBinding)bind(component, view, R.layout.fragment_taxi);
    }
}
