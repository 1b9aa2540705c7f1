/*
 * Concrete binding for rv_item2 that shows itemMap's text entry in a TextView and routes taps on
 * the root LinearLayout to the click variable. The dirty bits are 0x1 for click, 0x2 for itemMap
 * and 0x4 for a full refresh. executeBindings rewrites the text on 0x2 or 0x4 and attaches the
 * listener only on 0x4. mCallback71 calls back into _internalCallbackOnClick with source id 1, and
 * that method reads mClick and mItemMap at tap time.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RvItem2BindingImpl extends RvItem2Binding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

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
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  private final android.view.View.OnClickListener mCallback71;

  public RvItem2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings looks up two views: slot 0 is the root LinearLayout and slot 1 is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RvItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback71 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
    // mCallback71 must already be assigned here, because the rebind this schedules attaches it to
    // the root.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, and it is the one bit that makes executeBindings attach the click
        // listener as well as write the text.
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
    // 2 selects click and 8 selects itemMap, the same ids each setter passes to
    // notifyPropertyChanged. Any other id returns false.
    if (2 == variableId) {
      setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
    }
    else if (8 == variableId) {
      setItemMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 lies outside every mask that executeBindings tests, so changing click alone
      // redraws nothing. The new listener still takes effect, because the tap handler reads mClick
      // when the tap happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
    this.mItemMap = ItemMap;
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
    java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
    java.lang.Object itemMapText = null;
    java.lang.Object itemMapTextJavaLangObjectNullJavaLangStringItemMapText = null;
    boolean itemMapTextJavaLangObjectNull = false;
    cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;

    if ((dirtyFlags & 0x6L) != 0) {



        if (itemMap != null) {
          // read itemMap.get("text")
          itemMapText = itemMap.get("text");
        }

        // read itemMap.get("text") == null
        itemMapTextJavaLangObjectNull = (itemMapText) == (null);
        if ((dirtyFlags & 0x6L) != 0) {
          if (itemMapTextJavaLangObjectNull) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }
    }

    // A null map, a missing text key or a null value shows as an empty string rather than null.
    if ((dirtyFlags & 0x6L) != 0) {

      // read itemMap.get("text") == null ? "" : itemMap.get("text")
      itemMapTextJavaLangObjectNullJavaLangStringItemMapText = itemMapTextJavaLangObjectNull ? "" : itemMapText;
    }
    // The listener is attached only on a full refresh, which the constructor's invalidateAll
    // provides for the first rebind.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback71);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The value is cast to CharSequence, so text must be a String or another CharSequence; any
      // other type throws ClassCastException.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapTextJavaLangObjectNullJavaLangStringItemMapText);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // click
    cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;
    // itemMap
    java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;



    // click != null
    clickJavaLangObjectNull = (click) != (null);
    // With no click listener set, the tap is dropped.
    if (clickJavaLangObjectNull) {



      // Passes the tapped view, the current map (which may be null) and a fixed position of 0.
      // sourceId is not consulted, since this binding has only one callback.
      click.onItemClick(callbackArg_0, itemMap, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
