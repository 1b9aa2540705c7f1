/*
 * Binds one history-version list item: a card whose seven text views show a version label, a
 * formatted publish time and up to five update-detail lines, all taken from a String-keyed map.
 * setItemMap stores the map, raises dirty bit 0x2 and requests a rebind. The data binding runtime
 * later calls executeBindings, which takes and clears the dirty bits under the object lock, reads
 * the map, and pushes text and visibility into the views. invalidateAll uses bit 0x4 for a full
 * refresh, and either bit (mask 0x6) triggers the whole recompute. The click listener is only
 * stored and is never read during binding.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HistoryVersionItemBindingImpl extends HistoryVersionItemBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Text views 1 and 2 hold the version and publish-time labels, and views 3 to 7 hold
     * update-detail entries 0 to 4 in that order; each of those five is hidden when its entry is
     * absent.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public HistoryVersionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the eight tagged views of the item, at indexes 0 to 7, into an array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HistoryVersionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of zero local fields means the binding observes no Observable objects, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared after capture so the binding-tag markers do not stay on the
        // views as their tags.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Registers this binding on the root view so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every view even before a
        // map is set; with a null map the version label shows its prefix followed by null and
        // every detail line is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4 rather than ORing into them; that bit alone satisfies the
        // 0x6 mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, for example after setItemMap until the next executeBindings
     * clears mDirtyFlags.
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
     * Generic setter used by the data binding runtime: id 2 routes to setClick and id 8 to
     * setItemMap after an unchecked cast, so a value of the wrong type throws ClassCastException.
     * Any other id leaves state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((java.util.Map<java.lang.String,java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener; it sets no dirty bit and requests no rebind, so changing it alone
     * never refreshes the views.
     */
    @Override
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        this.mClick = Click;
    }

    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String,java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 marks the map as changed, and it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 8, the same id that setVariable routes here, before scheduling the
        // rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observed fields exist, so no field change can ever require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter running during binding
        // sets fresh bits for the next pass instead of having them cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The map is read once into a local so this pass uses one consistent map even if
        // setItemMap replaces the field meanwhile.
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapUpdateTime = null;
        java.lang.String textVersionandroidStringVersionItemMapVersion = null;
        java.lang.String textPublishTimeandroidStringPublishTimeDateUtilSecondsS2STextVersionUpdateTimeyyyyMMddHHmm = null;
        java.lang.String text0Text = null;
        java.lang.String text2 = null;
        java.lang.String text1 = null;
        java.lang.String text3Text = null;
        java.lang.Object itemMapVersion = null;
        java.lang.String text4Text = null;
        int mboundView5VISIBLEMboundView5VISIBLE8 = 0;
        java.util.List<java.lang.String> versionUpdateDetail = null;
        java.lang.String text0 = null;
        int mboundView3VISIBLEMboundView3VISIBLE8 = 0;
        boolean versionUpdateDetailSize2Int2 = false;
        java.lang.String text1Text = null;
        java.lang.String text2Text = null;
        boolean versionUpdateDetailSize1Int1 = false;
        boolean versionUpdateDetailSize3Int3 = false;
        int mboundView4VISIBLEMboundView4VISIBLE8 = 0;
        java.lang.Object itemMapVersionUpdateDetail = null;
        java.lang.String text3 = null;
        boolean versionUpdateDetailSize4Int4 = false;
        int versionUpdateDetailSize = 0;
        int mboundView6VISIBLEMboundView6VISIBLE8 = 0;
        int mboundView7VISIBLEMboundView7VISIBLE8 = 0;
        java.lang.String textVersionUpdateTimeyyyyMMddHHmm = null;
        java.lang.String text4 = null;
        boolean versionUpdateDetailSize0Int0 = false;

        // Everything is recomputed only when the map changed (0x2) or a full refresh was requested
        // (0x4); otherwise no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null map the three reads stay null, so the size becomes 0 and all detail
                // lines hide. The string concatenations below turn each missing value into the
                // text null; for example, the version label becomes its prefix plus null.
                if (itemMap != null) {
                    // read itemMap.get("update_time")
                    itemMapUpdateTime = itemMap.get("update_time");
                    // read itemMap.get("version_update_detail")
                    itemMapVersionUpdateDetail = itemMap.get("version_update_detail");
                    // read itemMap.get("version")
                    itemMapVersion = itemMap.get("version");
                }


                // read ("")+(itemMap.get("update_time"))
                textVersionUpdateTimeyyyyMMddHHmm = ("")+(itemMapUpdateTime);
                // read version label + (itemMap.get("version"))
                textVersionandroidStringVersionItemMapVersion = ("\u7248\u672c\u53f7\uff1a") + (itemMapVersion);


                // read (java.util.List<java.lang.String>) itemMap.get("version_update_detail")
                if (itemMapVersionUpdateDetail != null) {
                    // Unchecked cast: a non-List value under version_update_detail throws
                    // ClassCastException here, while a missing key leaves the list null and its
                    // size 0.
                    versionUpdateDetail = (java.util.List<java.lang.String>) itemMapVersionUpdateDetail;
                }
                // read publish time label + DateUtil.secondsS2S(("")+(itemMap.get("update_time")), "yyyy-MM-dd HH:mm")
                textPublishTimeandroidStringPublishTimeDateUtilSecondsS2STextVersionUpdateTimeyyyyMMddHHmm = ("\u53d1\u5e03\u65f6\u95f4\uff1a") + (cn.quadavan.customer.util.DateUtil.secondsS2S(textVersionUpdateTimeyyyyMMddHHmm, "yyyy-MM-dd HH:mm"));


                // read itemMap.version_update_detail.size()
                versionUpdateDetailSize = versionUpdateDetail==null ? 0 : versionUpdateDetail.size();
                // read itemMap.version_update_detail.size() > 3
                versionUpdateDetailSize3Int3 = (versionUpdateDetailSize) > (3);
                // read itemMap.version_update_detail.size() > 2
                versionUpdateDetailSize2Int2 = (versionUpdateDetailSize) > (2);
                // read itemMap.version_update_detail.size() > 1
                versionUpdateDetailSize1Int1 = (versionUpdateDetailSize) > (1);
                // read itemMap.version_update_detail.size() > 0
                versionUpdateDetailSize0Int0 = (versionUpdateDetailSize) > (0);
                // read itemMap.version_update_detail.size() > 4
                versionUpdateDetailSize4Int4 = (versionUpdateDetailSize) > (4);
            // Each size test records its branch as a pair of bits; for example, size > 3 sets 0x40
            // and 0x40000, and otherwise 0x20 and 0x20000. Only 0x10, 0x400, 0x100, 0x40 and
            // 0x4000 are read later, to decide whether entries 0 to 4 are fetched.
            if((dirtyFlags & 0x6L) != 0) {
                if(versionUpdateDetailSize3Int3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(versionUpdateDetailSize2Int2) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(versionUpdateDetailSize1Int1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(versionUpdateDetailSize0Int0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Entry 4 is the last one displayed, so a list of six or more entries shows only
                // entries 0 to 4.
                if(versionUpdateDetailSize4Int4) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read itemMap.version_update_detail.size() > 3 ? View.VISIBLE : View.GONE
                mboundView6VISIBLEMboundView6VISIBLE8 = ((versionUpdateDetailSize3Int3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemMap.version_update_detail.size() > 2 ? View.VISIBLE : View.GONE
                mboundView5VISIBLEMboundView5VISIBLE8 = ((versionUpdateDetailSize2Int2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemMap.version_update_detail.size() > 1 ? View.VISIBLE : View.GONE
                mboundView4VISIBLEMboundView4VISIBLE8 = ((versionUpdateDetailSize1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemMap.version_update_detail.size() > 0 ? View.VISIBLE : View.GONE
                mboundView3VISIBLEMboundView3VISIBLE8 = ((versionUpdateDetailSize0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemMap.version_update_detail.size() > 4 ? View.VISIBLE : View.GONE
                mboundView7VISIBLEMboundView7VISIBLE8 = ((versionUpdateDetailSize4Int4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // An entry is fetched only when its size test passed, so getFromList is never asked for an
        // index beyond the list. Example: a list of two entries sets 0x10 and 0x400, so text0 and
        // text1 are read and text2 to text4 stay null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (versionUpdateDetail != null) {
                    // read itemMap.version_update_detail.get(0)
                    text0 = getFromList(versionUpdateDetail, 0);
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                if (versionUpdateDetail != null) {
                    // read itemMap.version_update_detail.get(4)
                    text4 = getFromList(versionUpdateDetail, 4);
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (versionUpdateDetail != null) {
                    // read itemMap.version_update_detail.get(3)
                    text3 = getFromList(versionUpdateDetail, 3);
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (versionUpdateDetail != null) {
                    // read itemMap.version_update_detail.get(2)
                    text2 = getFromList(versionUpdateDetail, 2);
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (versionUpdateDetail != null) {
                    // read itemMap.version_update_detail.get(1)
                    text1 = getFromList(versionUpdateDetail, 1);
                }
        }
        // Entries whose size test failed become empty text instead of null; with two entries,
        // text2Text, text3Text and text4Text are all empty.
        if ((dirtyFlags & 0x6L) != 0) {


                // read itemMap.version_update_detail.size() > 0 ? itemMap.version_update_detail.get(0) : ""
                text0Text = ((versionUpdateDetailSize0Int0) ? (text0) : (""));
                // read itemMap.version_update_detail.size() > 3 ? itemMap.version_update_detail.get(3) : ""
                text3Text = ((versionUpdateDetailSize3Int3) ? (text3) : (""));
                // read itemMap.version_update_detail.size() > 2 ? itemMap.version_update_detail.get(2) : ""
                text2Text = ((versionUpdateDetailSize2Int2) ? (text2) : (""));
                // read itemMap.version_update_detail.size() > 1 ? itemMap.version_update_detail.get(1) : ""
                text1Text = ((versionUpdateDetailSize1Int1) ? (text1) : (""));
                // read itemMap.version_update_detail.size() > 4 ? itemMap.version_update_detail.get(4) : ""
                text4Text = ((versionUpdateDetailSize4Int4) ? (text4) : (""));
        }
        // Views are written under the same 0x6 condition as the recompute, and each detail line's
        // text is paired with its visibility. Example: with two entries, views 3 and 4 are shown
        // and views 5, 6 and 7 are set to GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textVersionandroidStringVersionItemMapVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textPublishTimeandroidStringPublishTimeDateUtilSecondsS2STextVersionUpdateTimeyyyyMMddHHmm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text0Text);
            this.mboundView3.setVisibility(mboundView3VISIBLEMboundView3VISIBLE8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, text1Text);
            this.mboundView4.setVisibility(mboundView4VISIBLEMboundView4VISIBLE8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, text2Text);
            this.mboundView5.setVisibility(mboundView5VISIBLEMboundView5VISIBLE8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, text3Text);
            this.mboundView6.setVisibility(mboundView6VISIBLEMboundView6VISIBLE8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, text4Text);
            this.mboundView7.setVisibility(mboundView7VISIBLEMboundView7VISIBLE8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
