/*
 * Binds a MemberInfo and a click listener to a member profile screen: the avatar, name, phone, VIP
 * title, uid and credit text come from the MemberInfo getters, and a tap on updatePhone goes to
 * the listener. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings copies and clears the bits under the instance lock, then updates the views. Bit
 * 0x1 stands for the MemberInfo, 0x2 for the listener, and 0x4 for a full refresh that also
 * attaches the single click wrapper. The click path reads the MemberInfo and listener current at
 * tap time.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.generated.callback.OnClickListener;
import cn.quadavan.customer.intercity2.custom_view.RoundImageView;

public class FragmentMineNewBindingImpl extends FragmentMineNewBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 8 to 18; slots 0 to 7 are
     * located through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.quadavan.customer.R.id.tvBar, 8);
        sViewsWithIds.put(cn.quadavan.customer.R.id.vBar, 9);
        sViewsWithIds.put(cn.quadavan.customer.R.id.tvTopTitle, 10);
        sViewsWithIds.put(cn.quadavan.customer.R.id.code, 11);
        sViewsWithIds.put(cn.quadavan.customer.R.id.fapiao, 12);
        sViewsWithIds.put(cn.quadavan.customer.R.id.person, 13);
        sViewsWithIds.put(cn.quadavan.customer.R.id.yhq, 14);
        sViewsWithIds.put(cn.quadavan.customer.R.id.ll_integral, 15);
        sViewsWithIds.put(cn.quadavan.customer.R.id.ll_kefu, 16);
        sViewsWithIds.put(cn.quadavan.customer.R.id.set, 17);
        sViewsWithIds.put(cn.quadavan.customer.R.id.exit, 18);
    }
    /**
     * The root ConstraintLayout has no field in the base class, so it is held here only to clear
     * its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback13;

    /**
     * mapBindings fills 19 slots (0 to 18) from the root view, and the private constructor casts
     * them into the base class fields.
     */
    public FragmentMineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: avator is slot 1, name 2, phone 3,
        // updatePhone 4, type 5, uid 6 and integral 7.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.avator.setTag(null);
        this.integral.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.type.setTag(null);
        this.uid.setTag(null);
        this.updatePhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // The single wrapper gets source id 1. Setting bit 0x4 makes the first pass attach it and
        // fill every view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4. That is enough, because both masks in executeBindings,
     * 0x4 and 0x5, contain it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 10 sets the MemberInfo and id 2 the listener. Any other id returns false, and a value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setMemberInfo((cn.quadavan.customer.intercity2.bean.MemberInfo) variable);
        }
        else if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, announces property 10 and schedules a rebind. Later changes made inside the
     * same MemberInfo object are not observed, so the object must be set again for the views to
     * refresh.
     */
    @Override
    public void setMemberInfo(@Nullable cn.quadavan.customer.intercity2.bean.MemberInfo MemberInfo) {
        this.mMemberInfo = MemberInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings covers bit 0x2 alone, so a new listener updates no view. It still
     * takes effect because the click handler reads mClick at tap time.
     */
    @Override
    public void setClick(@Nullable OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so this never marks the bindings dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter called during this pass sets bits
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // MyHelper.isEmpty(memberInfo.nickname) ? View.GONE : View.VISIBLE
        int nicknameJavaLangStringVISIBLEVGONE = 0;
        // memberInfo
        cn.quadavan.customer.intercity2.bean.MemberInfo memberInfo = mMemberInfo;
        // memberInfo.uid
        java.lang.String memberInfoUid = null;
        // memberInfo.avatar
        java.lang.String memberInfoAvatar = null;
        // memberInfo.nickname
        java.lang.String memberInfoNickname = null;
        // memberInfo.mobile
        java.lang.String memberInfoMobile = null;
        // memberInfo.credit1
        java.lang.String memberInfoCredit1 = null;
        // click
        OnRvItemClickListener click = mClick;
        // MyHelper.isEmpty(memberInfo.nickname) ? "请登录" : memberInfo.nickname
        java.lang.String MyHelperIsEmptyNicknameNicknameJavaLangStringNickname = null;
        // memberInfo.vipTitle
        java.lang.String memberInfoVipTitle = null;
        // MyHelper.isEmpty(memberInfo.nickname)
        boolean MyHelperIsEmptyNickname = false;

        // Runs when the MemberInfo changed (0x1) or on a full refresh (0x4). With a null
        // MemberInfo, every getter result stays null and the nickname check runs on null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (memberInfo != null) {
                // read memberInfo.uid
                memberInfoUid = memberInfo.getUid();
                // read memberInfo.avatar
                memberInfoAvatar = memberInfo.getAvatar();
                // read memberInfo.nickname
                memberInfoNickname = memberInfo.getNickname();
                // read memberInfo.mobile
                memberInfoMobile = memberInfo.getMobile();
                // read memberInfo.credit1
                memberInfoCredit1 = memberInfo.getCredit1();
                // read memberInfo.vipTitle
                memberInfoVipTitle = memberInfo.getVipTitle();
            }
            // read MyHelper.isEmpty(memberInfo.nickname)
            MyHelperIsEmptyNickname = cn.quadavan.customer.common.MyHelper.isEmpty(memberInfoNickname);
        if((dirtyFlags & 0x5L) != 0) {
        	if(MyHelperIsEmptyNickname) {
        			dirtyFlags |= 0x10L | 0x40L;
        	}
        	else {
        			dirtyFlags |= 0x8L | 0x20L;
        	}
        }
                // read MyHelper.isEmpty(memberInfo.nickname) ? "请登录" : memberInfo.nickname
                MyHelperIsEmptyNicknameNicknameJavaLangStringNickname = ((MyHelperIsEmptyNickname) ? ("请登录") : (memberInfoNickname));
                // read MyHelper.isEmpty(memberInfo.nickname) ? View.GONE : View.VISIBLE
                nicknameJavaLangStringVISIBLEVGONE = ((MyHelperIsEmptyNickname) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The click wrapper never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.updatePhone.setOnClickListener(mCallback13);
        }
        // When MyHelper.isEmpty reports the nickname empty, name shows a fixed placeholder and
        // phone becomes GONE, taking no space. Otherwise name shows the nickname and phone is
        // VISIBLE. The avatar string is passed to BindAttr.loadImage.
        if ((dirtyFlags & 0x5L) != 0) {
            cn.quadavan.customer.common.BindAttr.loadImage(this.avator, memberInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integral, memberInfoCredit1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, MyHelperIsEmptyNicknameNicknameJavaLangStringNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, memberInfoMobile);
            this.phone.setVisibility(nicknameJavaLangStringVISIBLEVGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, memberInfoVipTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uid, memberInfoUid);
        }
    }

    /**
     * Only one wrapper exists, with source id 1, so sourceId is not checked. The handler copies
     * the MemberInfo and listener into locals, does nothing without a listener, and otherwise
     * calls onItemClick with the tapped view, the MemberInfo and index 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // memberInfo
        cn.quadavan.customer.intercity2.bean.MemberInfo memberInfo = mMemberInfo;
        // click
        OnRvItemClickListener click = mClick;
        boolean clickJavaLangObjectNull = false;

        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // memberInfo is null here if none has been set.
            click.onItemClick(callbackArg_0, memberInfo, 1);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
