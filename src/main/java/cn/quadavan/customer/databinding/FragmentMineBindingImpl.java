/*
 * Binds a map of profile details and a click listener to a profile screen layout. It shows the
 * nickname, mobile and version text, and routes taps on seven views to one item-click listener
 * with a fixed index per view. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later copies and clears those bits under the instance lock
 * and updates only the views those bits cover. Bit 0x1 stands for the map, 0x2 for the listener,
 * and 0x4 for a full refresh that also attaches the click wrappers. Taps reach
 * _internalCallbackOnClick through the OnClickListener wrappers, which read the map and listener
 * current at tap time.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadavan.customer.generated.callback.OnClickListener;

public class FragmentMineBindingImpl extends FragmentMineBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is handed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression of their
     * own (slots 11 to 16 here); slots 0 to 10 are located through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.quadavan.customer.R.id.tvBar, 11);
        sViewsWithIds.put(cn.quadavan.customer.R.id.vBar, 12);
        sViewsWithIds.put(cn.quadavan.customer.R.id.ivDriverPhoto, 13);
        sViewsWithIds.put(cn.quadavan.customer.R.id.vSpitGap, 14);
        sViewsWithIds.put(cn.quadavan.customer.R.id.llVersion, 15);
        sViewsWithIds.put(cn.quadavan.customer.R.id.llBottom, 16);
    }
    /**
     * The views in slots 1, 4, 5, 6 and 7 have no public field in the base class, so they are held
     * here in order to attach click wrappers to them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    // listeners
    private final View.OnClickListener mCallback89;
    /**
     * Each wrapper carries a source id from 1 to 7 that _internalCallbackOnClick switches on; the
     * number in a field name is not that id, for example mCallback87 has id 1.
     */
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback93;
    private final View.OnClickListener mCallback91;

    /**
     * mapBindings walks the root view and fills a 17-slot array (slots 0 to 16), which the private
     * constructor then casts into typed fields.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are observed, which is why
        // onFieldChange returns false. The argument order must match the base constructor, e.g.
        // slot 13 is cast to RCRelativeLayout and slot 0 to the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.gcssloop.widget.RCRelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.linearLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvMobile.setTag(null);
        this.tvPolicy.setTag(null);
        this.tvProtocol.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVersion.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 3);
        // The switch in _internalCallbackOnClick maps source id 1 to index 2, 2 to 4, 3 to 5, 4 to
        // 0, 5 to 1, and both 6 and 7 to index 3.
        mCallback87 = new OnClickListener(this, 1);
        mCallback92 = new OnClickListener(this, 6);
        mCallback90 = new OnClickListener(this, 4);
        mCallback88 = new OnClickListener(this, 2);
        mCallback93 = new OnClickListener(this, 7);
        mCallback91 = new OnClickListener(this, 5);
        // Starts with a full refresh, so the first executeBindings attaches the listeners and
        // fills the text views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x4 alone is enough, because every check in executeBindings masks
     * with 0x4 or 0x5, and both of those contain it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit, including the per-variable ones, is still waiting for
     * executeBindings.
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
     * Dispatches by variable id: 5 sets the detail map, 2 sets the listener, and any other id
     * returns false and changes nothing. A value of the wrong type fails with ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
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
     * Stores the map, sets bit 0x1, announces property 5, then schedules a rebind. Later changes
     * made inside the same map are not observed, so the map must be set again for the views to
     * refresh.
     */
    @Override
    public void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but no mask in executeBindings holds only 0x2, so a new listener updates no
     * view. It takes effect because the click path reads mClick at tap time.
     */
    @Override
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this path never marks the bindings dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a setter that runs during this pass sets
     * fresh bits for the next pass instead of losing them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        	// read detailMap
        	java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        	// read MyHelper.isEmpty(detailMap.get("nickname")) ? View.INVISIBLE : View.VISIBLE
        	int rootRemoveViewJavaLangStringVGONEVVISIBLE = 0;
        	// read "v"+detailMap.get("versionName")
        	java.lang.String detailMapGetVersionNameStringV = null;
        	// read detailMap.get("versionName")
        	java.lang.Object detailMapGetVersionName = null;
        	// read MyHelper.isEmpty(detailMap.get("nickname"))
        	boolean detailMapGetNicknameLangMyHelperIsEmpty = false;
        	// read detailMap.get("mobile")
        	java.lang.Object detailMapGetMobile = null;
        	// read detailMap.get("mobile") == null ? "" : detailMap.get("mobile")
        	java.lang.Object detailMapGetNicknameLangMyHelperIsEmptyDetailMapGetMobile = null;
        	// read detailMap.get("nickname")
        	java.lang.Object detailMapGetNickname = null;

        // Map values are read only when the map changed (0x1) or on a full refresh (0x4). For
        // example, dirtyFlags of 0x2 alone skips this block and every view update below it. With a
        // null map, all three reads stay null.
        if ((dirtyFlags & 0x5L) != 0) {
        	if (detailMap != null) {
        		// read detailMap.get("nickname")
        		detailMapGetNickname = detailMap.get("nickname");
        		// read detailMap.get("versionName")
        		detailMapGetVersionName = detailMap.get("versionName");
        		// read detailMap.get("mobile")
        		detailMapGetMobile = detailMap.get("mobile");
        	}

        	// read MyHelper.isEmpty(detailMap.get("nickname"))
        	detailMapGetNicknameLangMyHelperIsEmpty = cn.quadavan.customer.common.MyHelper.isEmpty(detailMapGetNickname);
        	// read "v"+detailMap.get("versionName")
        	detailMapGetVersionNameStringV = "v"+detailMapGetVersionName;
        	// read detailMap.get("mobile") == null
        	boolean detailMapGetMobileJavaNull = (detailMapGetMobile) == (null);


        	// read detailMap.get("mobile") == null ? "" : detailMap.get("mobile")
        	detailMapGetNicknameLangMyHelperIsEmptyDetailMapGetMobile = (detailMapGetMobileJavaNull) ? ("") : (detailMapGetMobile);
        if((dirtyFlags & 0x5L) != 0) {
        	if(detailMapGetNicknameLangMyHelperIsEmpty) {
        			dirtyFlags |= 0x40L;
        	}
        	else {
        			dirtyFlags |= 0x20L;
        	}
        }
        if((dirtyFlags & 0x5L) != 0) {
        	if(detailMapGetMobileJavaNull) {
        			dirtyFlags |= 0x10L;
        	}
        	else {
        			dirtyFlags |= 0x8L;
        	}
        }
                // read MyHelper.isEmpty(detailMap.get("nickname")) ? View.INVISIBLE : View.VISIBLE
                rootRemoveViewJavaLangStringVGONEVVISIBLE = ((detailMapGetNicknameLangMyHelperIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The click wrappers never change, so they are attached only on a full refresh; a plain
        // map update such as 0x1 leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback87);
            this.mboundView4.setOnClickListener(mCallback88);
            this.mboundView5.setOnClickListener(mCallback89);
            this.mboundView6.setOnClickListener(mCallback90);
            this.mboundView7.setOnClickListener(mCallback91);
            this.tvPolicy.setOnClickListener(mCallback93);
            this.tvProtocol.setOnClickListener(mCallback92);
        }
        // Writes the mobile, or empty text when that value is null, then the nickname, then "v"
        // joined to the version value, e.g. versionName "2.3" shows "v2.3". When MyHelper.isEmpty
        // reports the nickname empty, tvUserName becomes INVISIBLE but keeps its layout space.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, (java.lang.CharSequence) detailMapGetNicknameLangMyHelperIsEmptyDetailMapGetMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, (java.lang.CharSequence) detailMapGetNickname);
            this.tvUserName.setVisibility(rootRemoveViewJavaLangStringVGONEVVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, detailMapGetVersionNameStringV);
        }
    }

    /**
     * Copies mDetailMap and mClick into locals for each tap. It does nothing when the listener is
     * null; otherwise it calls onItemClick with the tapped view, the current map and an index
     * fixed by the source id.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                java.util.Map<java.lang.String, java.lang.Object> detailMap1 = mDetailMap;
                cn.quadavan.customer.custom.OnRvItemClickListener click1 = mClick;
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {
                    // Source 3 is mboundView5 and reports index 5.
                    click1.onItemClick(callbackArg_0, detailMap1, 5);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                java.util.Map<java.lang.String, java.lang.Object> detailMap1 = mDetailMap;
                cn.quadavan.customer.custom.OnRvItemClickListener click1 = mClick;
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {
                    // Source 1 is mboundView1 and reports index 2.
                    click1.onItemClick(callbackArg_0, detailMap1, 2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                java.util.Map<java.lang.String, java.lang.Object> detailMap1 = mDetailMap;
                cn.quadavan.customer.custom.OnRvItemClickListener click1 = mClick;
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {
                    // Source 6 is tvProtocol. It shares index 3 with tvPolicy (source 7), so only
                    // the passed view tells the two apart.
                    click1.onItemClick(callbackArg_0, detailMap1, 3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                java.util.Map<java.lang.String, java.lang.Object> detailMap1 = mDetailMap;
                cn.quadavan.customer.custom.OnRvItemClickListener click1 = mClick;
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {
                    // Source 4 is mboundView6 and reports index 0.
                    click1.onItemClick(callbackArg_0, detailMap1, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.util.Map<java.lang.String, java.lang.Object> detailMap1 = mDetailMap;
                cn.quadavan.customer.custom.OnRvItemClickListener click1 = mClick;
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {
                    // Source 2 is mboundView4 and reports index 4.
                    click1.onItemClick(callbackArg_0, detailMap1, 4);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                java.util.Map<java.lang.String, java.lang.Object> detailMap1 = mDetailMap;
                cn.quadavan.customer.custom.OnRvItemClickListener click1 = mClick;
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {
                    click1.onItemClick(callbackArg_0, detailMap1, 3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                java.util.Map<java.lang.String, java.lang.Object> detailMap1 = mDetailMap;
                cn.quadavan.customer.custom.OnRvItemClickListener click1 = mClick;
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {
                    // Source 5 is mboundView7 and reports index 1.
                    click1.onItemClick(callbackArg_0, detailMap1, 1);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x4
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
