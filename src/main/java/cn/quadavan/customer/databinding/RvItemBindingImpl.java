/*
 * Concrete binding for rv_item whose root is a single TextView showing itemMap's text entry.
 * setItemMap sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the
 * flags under the instance lock and rewrites the text whenever either bit is present. A null map
 * or a null text entry shows as an empty string.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RvItemBindingImpl extends RvItemBinding {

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
  private final android.widget.TextView mboundView0;

  public RvItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Only one view is looked up, and slot 0 is both the root and the bound TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone is enough for executeBindings to rewrite the text, so the initial all-ones
        // value can be replaced.
        mDirtyFlags = 0x2L;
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
    // 8 matches the id that setItemMap passes to notifyPropertyChanged; other ids return false.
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
      // Zeroing under the lock lets a setItemMap that arrives mid-rebind raise a fresh bit and
      // schedule its own pass.
      mDirtyFlags = 0;
    }
    java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
    java.lang.Object itemMapText = null;
    java.lang.Object itemMapTextJavaLangObjectNullJavaLangStringItemMapText = null;
    boolean itemMapTextJavaLangObjectNull = false;

    if ((dirtyFlags & 0x3L) != 0) {



        if (itemMap != null) {
          // read itemMap.get("text")
          itemMapText = itemMap.get("text");
        }

        // read itemMap.get("text") == null
        itemMapTextJavaLangObjectNull = (itemMapText) == (null);
        if ((dirtyFlags & 0x3L) != 0) {
          if (itemMapTextJavaLangObjectNull) {
            dirtyFlags |= 0x8L;
          }
          else {
            dirtyFlags |= 0x4L;
          }
        }
    }

    // For example, a map with text "A" shows A, while a null map, an absent key or a null value
    // all show an empty string.
    if ((dirtyFlags & 0x3L) != 0) {

      // read itemMap.get("text") == null ? "" : itemMap.get("text")
      itemMapTextJavaLangObjectNullJavaLangStringItemMapText = itemMapTextJavaLangObjectNull ? "" : itemMapText;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // text must be a CharSequence or null, since any other type fails this cast with
      // ClassCastException.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, (java.lang.CharSequence) itemMapTextJavaLangObjectNullJavaLangStringItemMapText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
