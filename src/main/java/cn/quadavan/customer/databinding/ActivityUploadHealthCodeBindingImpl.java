/*
 * Shows a detail map on a screen with a RecyclerView and two TextViews. setDetailMap stores the
 * map, sets dirty bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings
 * then takes and clears those bits under the object's lock. It reads the line_name and run_time
 * entries and writes them to the two text views, using an empty string when an entry is missing.
 * The click listener is stored but never read by executeBindings.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public class ActivityUploadHealthCodeBindingImpl extends ActivityUploadHealthCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // rv is the only view located by id; index 3 puts it after the tagged views at slots 0 to 2,
    // which is why mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ActivityUploadHealthCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityUploadHealthCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // setTag(null) drops the lookup tag once the view is captured; setRootTag then stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, so the first executeBindings fills both text views even before any map is set;
    // with no map both show empty text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough: every update check in executeBindings tests 0x6,
        // and 0x4 alone passes that test.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones start value before the constructor
        // replaces it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, so a caller setting variables by id can tell that this layout does
    // not use that variable.
    if (2 == variableId) {
      setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
    }
    else if (5 == variableId) {
      setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable OnRvItemClickListener Click) {
    this.mClick = Click;
  }

  public void setDetailMap(@Nullable Map<String, Object> detailMap) {
    this.mDetailMap = detailMap;
    synchronized(this) {
      // Bit 0x2 marks the map as changed; the lock pairs with the snapshot-and-clear in
      // executeBindings.
      mDirtyFlags |= 0x2L;
    }
    // Observers of property 5 hear of the change; requestRebind schedules executeBindings instead
    // of running it right away.
    notifyPropertyChanged(5);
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
      // Snapshot and clear under the lock, so a setter that runs during this pass sets new bits
      // and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Object detailMapLineName = null;
    java.lang.Object detailMapRunTime = null;
    java.lang.Object detailMapLineNameJavaLangObjectZeroLength = null;
    java.lang.Object detailMapRunTimeJavaLangObjectZeroLength = null;
    boolean detailMapLineNameJavaLangObjectNull = false;
    java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
    boolean detailMapRunTimeJavaLangObjectNull = false;

    if ((dirtyFlags & 0x6L) != 0) {



                // A null map leaves both values null, and the fallback below turns them into empty
                // text.
                if (detailMap != null) {
                    // read detailMap.get("line_name")
                    detailMapLineName = detailMap.get("line_name");
                    // read detailMap.get("run_time")
                    detailMapRunTime = detailMap.get("run_time");
                }


                // read (detailMap.get("line_name")) == null
                detailMapLineNameJavaLangObjectNull = (detailMapLineName) == (null);
                // read (detailMap.get("run_time")) == null
                detailMapRunTimeJavaLangObjectNull = (detailMapRunTime) == (null);
        if ((dirtyFlags & 0x6L) != 0) {
            if(detailMapLineNameJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if(detailMapRunTimeJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


            // Example: {line_name="L1"} with no run_time puts "L1" in the first text view and ""
            // in the second.
            detailMapLineNameJavaLangObjectZeroLength =((detailMapLineNameJavaLangObjectNull) ? ("") : (detailMapLineName));
            detailMapRunTimeJavaLangObjectZeroLength =((detailMapRunTimeJavaLangObjectNull) ? ("") : (detailMapRunTime));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The cast needs each value to be a CharSequence or absent; a value of any other type
        // throws ClassCastException here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence)detailMapLineNameJavaLangObjectZeroLength);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence)detailMapRunTimeJavaLangObjectZeroLength);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
