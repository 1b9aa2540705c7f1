/*
 * Holds typed references to the views of the fragment_express_new layout. It also holds seven
 * bindable maps: detail, data, arrange, sender, receiver, flow-fee and main-fee values. Unlike the
 * other fragment bindings shown here, it has no click listener variable, so any click handling
 * must go through the view fields. Each map has an abstract setter for subclasses and a concrete
 * getter that returns the stored field. The static inflate and bind factories forward to
 * ViewDataBinding with R.layout.fragment_express_new, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

/**
 * Callers work against this type, and a subclass supplies the seven setters and their dirty
 * tracking.
 */
public abstract class FragmentExpressNewBinding extends ViewDataBinding {

    /**
     * The view fields are final and filled once by the constructor.
     */
    @NonNull
    public final ImageView ivTransposition;
    @NonNull
    public final LinearLayout llAct;
    @NonNull
    public final LinearLayout llAddGoods;
    @NonNull
    public final LinearLayout llAddGoods2;
    @NonNull
    public final LinearLayout llAgree;
    @NonNull
    public final LinearLayout llCarInfo;
    @NonNull
    public final LinearLayout llCredit;
    @NonNull
    public final LinearLayout llGoodsContainer;
    @NonNull
    public final LinearLayout llInsureService;
    @NonNull
    public final LinearLayout llReceiver;
    @NonNull
    public final LinearLayout llSender;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final TextView tvContract;
    @NonNull
    public final TextView tvCredit;
    @NonNull
    public final TextView tvEndCity;
    @NonNull
    public final TextView tvFeeDetail;
    @NonNull
    public final TextView tvISee;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvStartCity;
    @NonNull
    public final WebView wv;
    /**
     * Every bindable map is a protected String-to-Object map that starts as null. A subclass
     * setter writes it, and its getter reads it back without copying.
     */
    @Bindable
    protected Map<String, Object> mDetailMap;
    @Bindable
    protected Map<String, Object> mDataMap;
    @Bindable
    protected Map<String, Object> mArrangeMap;
    @Bindable
    protected Map<String, Object> mSenderMap;
    @Bindable
    protected Map<String, Object> mReceiverMap;
    @Bindable
    protected Map<String, Object> mFlowFeeMap;
    @Bindable
    protected Map<String, Object> mMainFeeMap;

    /**
     * Only stores view references; _localFieldCount is handed unchanged to ViewDataBinding.
     */
    protected FragmentExpressNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivTransposition, LinearLayout llAct, LinearLayout llAddGoods,
        LinearLayout llAddGoods2, LinearLayout llAgree, LinearLayout llCarInfo,
        LinearLayout llCredit, LinearLayout llGoodsContainer, LinearLayout llInsureService,
        LinearLayout llReceiver, LinearLayout llSender, NestedScrollView nsv, TextView tvContract,
        TextView tvCredit, TextView tvEndCity, TextView tvFeeDetail, TextView tvISee,
        TextView tvPay, TextView tvProtocol, TextView tvStartCity, WebView wv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTransposition = ivTransposition;
        this.llAct = llAct;
        this.llAddGoods = llAddGoods;
        this.llAddGoods2 = llAddGoods2;
        this.llAgree = llAgree;
        this.llCarInfo = llCarInfo;
        this.llCredit = llCredit;
        this.llGoodsContainer = llGoodsContainer;
        this.llInsureService = llInsureService;
        this.llReceiver = llReceiver;
        this.llSender = llSender;
        this.nsv = nsv;
        this.tvContract = tvContract;
        this.tvCredit = tvCredit;
        this.tvEndCity = tvEndCity;
        this.tvFeeDetail = tvFeeDetail;
        this.tvISee = tvISee;
        this.tvPay = tvPay;
        this.tvProtocol = tvProtocol;
        this.tvStartCity = tvStartCity;
        this.wv = wv;
    }

    /**
     * Like the six setters that follow, it is abstract, so the stored value and any view refresh
     * depend on the subclass.
     */
    public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

    @Nullable
    public Map<String, Object> getDetailMap() {
        // Null until setDetailMap has stored a map.
        return mDetailMap;
    }

    public abstract void setDataMap(@Nullable Map<String, Object> dataMap);

    @Nullable
    public Map<String, Object> getDataMap() {
        return mDataMap;
    }

    public abstract void setArrangeMap(@Nullable Map<String, Object> arrangeMap);

    @Nullable
    public Map<String, Object> getArrangeMap() {
        return mArrangeMap;
    }

    public abstract void setSenderMap(@Nullable Map<String, Object> senderMap);

    @Nullable
    public Map<String, Object> getSenderMap() {
        return mSenderMap;
    }

    public abstract void setReceiverMap(@Nullable Map<String, Object> receiverMap);

    @Nullable
    public Map<String, Object> getReceiverMap() {
        return mReceiverMap;
    }

    public abstract void setFlowFeeMap(@Nullable Map<String, Object> flowFeeMap);

    @Nullable
    public Map<String, Object> getFlowFeeMap() {
        // Returns whichever flow-fee map was stored last, with no copy.
        return mFlowFeeMap;
    }

    public abstract void setMainFeeMap(@Nullable Map<String, Object> mainFeeMap);

    @Nullable
    public Map<String, Object> getMainFeeMap() {
        return mMainFeeMap;
    }

    @NonNull
    public static FragmentExpressNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpressNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view later.
        return ViewDataBinding.<FragmentExpressNewBinding>inflateInternal(inflater, R.layout.fragment_express_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExpressNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpressNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root view is not yet in any hierarchy.
        return ViewDataBinding.<FragmentExpressNewBinding>inflateInternal(inflater, R.layout.fragment_express_new, null, false, component);
    }

    public static FragmentExpressNewBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_express_new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExpressNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is fragment_express_new.
        return (FragmentExpressNewBinding)bind(component, view, R.layout.fragment_express_new);
    }
}
