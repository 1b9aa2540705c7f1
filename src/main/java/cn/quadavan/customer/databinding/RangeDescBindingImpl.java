/*
 * Concrete binding for range_desc that turns itemMap into the texts of three TextViews. The
 * constructor locates the views, then invalidateAll marks everything dirty and schedules a rebind;
 * setItemMap sets bit 0x1 and schedules another. executeBindings takes and clears mDirtyFlags
 * under the instance lock. It then rebuilds and sets all three texts whenever bit 0x1 or 0x2 is
 * present.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RangeDescBindingImpl extends RangeDescBinding {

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

  public RangeDescBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings looks up four views: slot 0 is the CardView root, and slots 1 to 3 are the
    // TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RangeDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clearing each tag removes the marker that mapBindings used to find the view.
    this.mboundView0.setTag(null);
    this.tvInvisibleTime.setTag(null);
    this.tvMapName.setTag(null);
    this.tvPickupPrice.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind is scheduled only after every view field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means full refresh and bit 0x1 means itemMap changed. Assigning replaces the
        // initial all-ones value with this bit alone, which is enough for executeBindings to
        // rewrite all three texts.
        mDirtyFlags = 2;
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
    // 8 is the same id this binding passes to notifyPropertyChanged for itemMap. Any other id
    // returns false, so the caller learns that the variable is not part of this layout.
    if (8 == variableId) {
      setItemMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
    this.mItemMap = ItemMap;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified with id 8, but the views change only when the requested rebind runs
    // executeBindings.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count passed up is 0), so a field change
    // never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the flags under the lock means that a setItemMap arriving during the
      // rebind sets a fresh bit and triggers its own pass.
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringItemMapInvisibleTimeJavaLangString = null;
    java.lang.Object itemMapInvisibleTime = null;
    java.lang.Object itemMapPickUpPrice = null;
    java.lang.Object itemMapMapName = null;
    java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
    java.lang.String javaLangStringItemMapPickUpPriceJavaLangString = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null map or a missing key the value stays null, and Java string concatenation
        // turns null into the text "null" in the two composed strings.
        if (itemMap != null) {
          // read itemMap.get("invisible_time")
          itemMapInvisibleTime = itemMap.get("invisible_time");
          // read itemMap.get("map_name")
          itemMapMapName = itemMap.get("map_name");
          // read itemMap.get("pick_up_price")
          itemMapPickUpPrice = itemMap.get("pick_up_price");
        }


        // read ("可预订") + (itemMap.get("invisible_time"))
        javaLangStringItemMapInvisibleTimeJavaLangString = ("可预订") + (itemMapInvisibleTime);
        // read ("附加费") + (itemMap.get("pick_up_price"))
        javaLangStringItemMapPickUpPriceJavaLangString = ("附加费") + (itemMapPickUpPrice);


        // read ("可预订") + (itemMap.get("invisible_time")) + ("分钟后行程")
        javaLangStringItemMapInvisibleTimeJavaLangString = javaLangStringItemMapInvisibleTimeJavaLangString + ("分钟后行程");
        // read ("附加费") + (itemMap.get("pick_up_price")) + ("元")
        javaLangStringItemMapPickUpPriceJavaLangString = javaLangStringItemMapPickUpPriceJavaLangString + ("元");
    }
    // Worked example: with invisible_time 30 and pick_up_price 5, the texts become 可预订30分钟后行程 and
    // 附加费5元.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvisibleTime, javaLangStringItemMapInvisibleTimeJavaLangString);
      // map_name is cast to CharSequence, so it must be a String, another CharSequence or null; a
      // number here throws ClassCastException.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMapName, (java.lang.CharSequence)itemMapMapName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickupPrice, javaLangStringItemMapPickUpPriceJavaLangString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
