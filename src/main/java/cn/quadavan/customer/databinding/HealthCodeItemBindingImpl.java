package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.generated.callback.OnClickListener;
import cn.quadavan.customer.intercity2.custom_view.RoundImageView;

import com.daimajia.numberprogressbar.NumberProgressBar;

import java.util.Map;

public class HealthCodeItemBindingImpl extends HealthCodeItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_health, 11);
        sViewsWithIds.put(R.id.iv_health, 12);
        sViewsWithIds.put(R.id.tv_health, 13);
        sViewsWithIds.put(R.id.ll_xc, 14);
        sViewsWithIds.put(R.id.iv_xc, 15);
        sViewsWithIds.put(R.id.tv_xc, 16);
        sViewsWithIds.put(R.id.ivHealthCode, 17);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ConstraintLayout mboundView5;
    @NonNull
    private final FrameLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback82;
    @Nullable
    private final View.OnClickListener mCallback80;
    @Nullable
    private final View.OnClickListener mCallback81;

    public HealthCodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HealthCodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[12]
            , (ImageView) bindings[17]
            , (RoundImageView) bindings[15]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (NumberProgressBar) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 3);
        mCallback80 = new OnClickListener(this, 1);
        mCallback81 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((Map<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable Map<String, Object> itemMap) {
        this.mItemMap = itemMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object idCard = null;
        Object healthCodeImg = null;
        Object mobile = null;
        Object isConfirm = null;
        Object userName = null;
        Object uploadStatus = null;
        boolean idCardNull = false;
        boolean mobileNull = false;
        boolean userNameNull = false;
        boolean uploadStatusNull = false;
        boolean notConfirmed = false;
        boolean uploadStatusNotEmpty = false;
        boolean uploadStatusNotReUpload = false;
        int healthCodeImgVisibility = 0;
        int uploadAreaVisibility = 0;
        int framelayoutXcVISIBLEInvisible = 0;
        int progressBarVisibility = 0;
        Object idCardOrEmpty = null;
        Object userNameOrEmpty = null;
        Object mobileOrEmpty = null;
        Object uploadText = null;
        Object reUploadText = null;
        Map<String, Object> itemMap = mItemMap;

        if ((dirtyFlags & 0x6L) != 0) {
                        if (itemMap != null) {
                            idCard = itemMap.get("id_card");
                            healthCodeImg = itemMap.get("health_code_img");
                            mobile = itemMap.get("mobile");
                            isConfirm = itemMap.get("is_confirm");
                            userName = itemMap.get("user_name");
                            uploadStatus = itemMap.get("_uploadStatus");
                        }

                        idCardNull = idCard == null;
                        boolean healthCodeImgEmpty = MyHelper.isEmpty(healthCodeImg);
                        mobileNull = mobile == null;
                        boolean isConfirmValue = "1".equals(isConfirm);
                        userNameNull = userName == null;
                        boolean uploadStatusEmpty = MyHelper.isEmpty(uploadStatus);
                        uploadStatusNull = uploadStatus == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(idCardNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(healthCodeImgEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(mobileNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isConfirmValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userNameNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uploadStatusNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read MyHelper.isEmpty(healthCodeImg) ? View.VISIBLE : View.INVISIBLE
                uploadAreaVisibility = (healthCodeImgEmpty) ? View.VISIBLE : View.INVISIBLE;
                boolean healthCodeImgNotEmpty = !healthCodeImgEmpty;
                notConfirmed = !isConfirmValue;
                // read isConfirm == "1" ? View.INVISIBLE : View.VISIBLE
                framelayoutXcVISIBLEInvisible = (isConfirmValue) ? View.INVISIBLE : View.VISIBLE;
                uploadStatusNotEmpty = !uploadStatusEmpty;
            if((dirtyFlags & 0x6L) != 0) {
                if(healthCodeImgNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uploadStatusNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read !MyHelper.isEmpty(healthCodeImg) ? View.VISIBLE : View.INVISIBLE
                healthCodeImgVisibility = (healthCodeImgNotEmpty) ? View.VISIBLE : View.INVISIBLE;
        }
        // 0x100 is set only when the upload status is not empty
        if ((dirtyFlags & 0x100L) != 0) {
                uploadStatusNotReUpload = !"重新上传".equals(uploadStatus);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                uploadText = (uploadStatusNull) ? "上传图片" : uploadStatus;
                reUploadText = (uploadStatusNull) ? "重新上传" : uploadStatus;
                userNameOrEmpty = (userNameNull) ? "" : userName;
                idCardOrEmpty = (idCardNull) ? "" : idCard;
                mobileOrEmpty = (mobileNull) ? "" : mobile;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // the progress bar shows while an upload status other than "重新上传" is set
                boolean uploading = (uploadStatusNotEmpty) ? (uploadStatusNotReUpload) : (false);
            if((dirtyFlags & 0x6L) != 0) {
                if(uploading) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                progressBarVisibility = (uploading) ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, (CharSequence) userNameOrEmpty);
            TextViewBindingAdapter.setText(this.mboundView3, (CharSequence) mobileOrEmpty);
            TextViewBindingAdapter.setText(this.mboundView4, (CharSequence) idCardOrEmpty);
            this.mboundView5.setVisibility(healthCodeImgVisibility);
            ViewBindingAdapter.setOnClick(this.mboundView5, mCallback81, notConfirmed);
            this.mboundView6.setVisibility(framelayoutXcVISIBLEInvisible);
            TextViewBindingAdapter.setText(this.mboundView7, (CharSequence) reUploadText);
            this.mboundView8.setVisibility(uploadAreaVisibility);
            ViewBindingAdapter.setOnClick(this.mboundView8, mCallback82, notConfirmed);
            TextViewBindingAdapter.setText(this.mboundView9, (CharSequence) uploadText);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        OnRvItemClickListener click = mClick;
        // itemMap
        Map<String, Object> itemMap = mItemMap;



        switch(sourceId) {
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onItemClick(callbackArg_0, itemMap, (int) ('\u0002'));
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onItemClick(callbackArg_0, itemMap, (int) ('\u0004'));
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onItemClick(callbackArg_0, itemMap, (int) ('\u0001'));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
