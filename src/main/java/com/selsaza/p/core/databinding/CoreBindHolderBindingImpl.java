/*
 * Implements the core_bind_holder binding, whose layout maps only a root FrameLayout and binds no
 * expressions. The setters and setVariable store the five variables without scheduling a rebind,
 * and executeBindings only clears the dirty flags, so the values reach code that reads them
 * through the getters but change nothing on screen. Dirty flags are read and written under the
 * instance lock.
 */
package com.selsaza.p.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsaza.p.core.BR;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public class CoreBindHolderBindingImpl extends CoreBindHolderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public CoreBindHolderBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans for 1 view with no includes or id lookups, so element 0 is the root
    // FrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CoreBindHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so nothing is observed and onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings clears it.
        mDirtyFlags = 0x20L;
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
    // Each value is cast without a check, so a wrong type throws ClassCastException; ids such as
    // arrangeMap or type are not handled and return false.
    if (BR.dataMap == variableId) {
      setDataMap((Map<String, Object>) variable);
    }
    else if (BR.click == variableId) {
      setClick((OnRvItemClickListener) variable);
    }
    else if (BR.detailMap == variableId) {
      setDetailMap((Map<String, Object>) variable);
    }
    else if (BR.itemMap == variableId) {
      setItemMap((Map<String, Object>) variable);
    }
    else if (BR.controlMap == variableId) {
      setControlMap((Map<String, Object>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDataMap(@Nullable Map<String, Object> DataMap) {
    this.mDataMap = DataMap;
  }

  public void setClick(@Nullable OnRvItemClickListener Click) {
    this.mClick = Click;
  }

  public void setDetailMap(@Nullable Map<String, Object> DetailMap) {
    this.mDetailMap = DetailMap;
  }

  public void setItemMap(@Nullable Map<String, Object> ItemMap) {
    this.mItemMap = ItemMap;
  }

  public void setControlMap(@Nullable Map<String, Object> ControlMap) {
    this.mControlMap = ControlMap;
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
    // batch finished
  }
}
