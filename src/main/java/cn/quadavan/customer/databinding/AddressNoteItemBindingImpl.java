/*
 * Binds one entry map to a row of two LinearLayouts, two FontIconViews and two TextViews, and
 * forwards taps to an item-click listener. setClick sets dirty bit 0x1 and setItemMap sets 0x2,
 * each requesting a rebind; invalidateAll sets 0x4. executeBindings snapshots the bits and derives
 * three values from the map: the address text, a "name(mobile)" label and the first icon's
 * visibility. It writes those values and attaches the click callbacks only on a 0x4 pass. A tap
 * reaches _internalCallbackOnClick, which reads the current map and listener and calls onItemClick
 * with a code for the tapped view.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public class AddressNoteItemBindingImpl extends AddressNoteItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are found by id, so mapBindings locates all six views, slots 0 to 5, by tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final cn.quadavan.customer.custom.FontIconView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final cn.quadavan.customer.custom.FontIconView mboundView5;
  /**
   * Each callback wraps this binding with a source id: mCallback10 has id 1, mCallback11 id 2 and
   * mCallback12 id 3; _internalCallbackOnClick switches on that id.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback11;
  @Nullable
  private final android.view.View.OnClickListener mCallback12;
  @Nullable
  private final android.view.View.OnClickListener mCallback10;

  public AddressNoteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AddressNoteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (cn.quadavan.customer.custom.FontIconView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (cn.quadavan.customer.custom.FontIconView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
    mCallback12 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 3);
    mCallback10 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
    // invalidateAll comes after the callbacks exist, because the 0x4 pass in executeBindings
    // attaches them to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit that attaches click listeners, and it also passes the 0x6 test, so
        // one pass fills every view.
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
    // Id 2 goes to setClick and id 8 to setItemMap; any other id returns false.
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
  public void setClick(@Nullable OnRvItemClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // No check in executeBindings passes on 0x1 alone, so a listener change by itself writes
      // nothing to the views; the callbacks read mClick when a tap happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  public void setItemMap(@Nullable Map<String, Object> itemMap) {
    this.mItemMap = itemMap;
    synchronized(this) {
      // Bit 0x2 makes executeBindings recompute the address, the label and the icon visibility.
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
      // Snapshot and clear under the lock, so bits set during this pass cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Object mboundView3ItemMapJavaLangObjectZeroLength = null;
    java.lang.Object itemMapAddress = null;
    java.lang.Object itemMapUserName = null;
    java.lang.String itemMapUserNameJavaLangStringEmpty1StringLParenthesis = null;
    java.lang.Object itemMapUserNameJavaLangStringEmpty1StringLParenthesisItemMapUserMobileJavaLangStringEmpty1After = null;
    java.lang.Object itemMapEditable = null;
    boolean itemMapEditableJavaLangStringEmpty2 = false;
    int itemMapEditableJavaLangStringEmptyViewVISIBLEViewGONE = 0;
    java.lang.String itemMapUserMobileJavaLangStringEmptyRParenthesis = null;
    java.lang.Object itemMapUserMobileJavaLangStringEmpty1 = null;
    boolean itemMapAddressJavaLangObjectNull = false;
    java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

    if ((dirtyFlags & 0x6L) != 0) {



                // With a null map all four values stay null: the label becomes "null(null)", the
                // address is empty and the first icon stays visible.
                if (itemMap != null) {
                    // read itemMap.get("_editable")
                    itemMapEditable = itemMap.get("_editable");
                    // read itemMap.get("address")
                    itemMapAddress = itemMap.get("address");
                    // read itemMap.get("user_name")
                    itemMapUserName = itemMap.get("user_name");
                    // read itemMap.get("user_mobile")
                    itemMapUserMobileJavaLangStringEmpty1 = itemMap.get("user_mobile");
                }


                // read ("0").equals(itemMap.get("_editable"))
                itemMapEditableJavaLangStringEmpty2 = ("0").equals(itemMapEditable);
                // read (itemMap.get("address")) == null
                itemMapAddressJavaLangObjectNull = (itemMapAddress) == (null);
                // read (itemMap.get("user_name"))+("(")
                itemMapUserNameJavaLangStringEmpty1StringLParenthesis = (""+(itemMapUserName))+("(");
        if ((dirtyFlags & 0x6L) != 0) {
            if(itemMapEditableJavaLangStringEmpty2) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if(itemMapAddressJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read ((itemMap.get("user_name"))+("(")) + (itemMap.get("user_mobile"))
                itemMapUserNameJavaLangStringEmpty1StringLParenthesisItemMapUserMobileJavaLangStringEmpty1After = itemMapUserNameJavaLangStringEmpty1StringLParenthesis+(itemMapUserMobileJavaLangStringEmpty1);


            // Only the String "0" hides the first icon; an Integer 0, "00" or a missing entry
            // leaves it VISIBLE, because equals compares against the String literal.
            itemMapEditableJavaLangStringEmptyViewVISIBLEViewGONE = ((itemMapEditableJavaLangStringEmpty2) ? (View.GONE) : (View.VISIBLE));
            // Example: user_name "Ann" and user_mobile "138" give "Ann(138)"; a missing
            // user_mobile gives "Ann(null)", because string concatenation writes null as "null".
            itemMapUserMobileJavaLangStringEmptyRParenthesis = (itemMapUserNameJavaLangStringEmpty1StringLParenthesisItemMapUserMobileJavaLangStringEmpty1After) + (")");
            // A missing address shows empty text rather than "null".
            mboundView3ItemMapJavaLangObjectZeroLength =((itemMapAddressJavaLangObjectNull) ? ("") : (itemMapAddress));
    }
    // Listeners are attached only when bit 0x4 is set, as after invalidateAll, and not on map or
    // listener updates.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView1.setOnClickListener(mCallback10);
        this.mboundView2.setOnClickListener(mCallback11);
        this.mboundView5.setOnClickListener(mCallback12);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView2.setVisibility(itemMapEditableJavaLangStringEmptyViewVISIBLEViewGONE);
        // The address value must be a CharSequence or absent for this cast to succeed.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence)mboundView3ItemMapJavaLangObjectZeroLength);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMapUserMobileJavaLangStringEmptyRParenthesis);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Id 2 is mCallback11 on the first FontIconView (mboundView2); it reports code 11.
      case 2: {
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onItemClick(callbackArg_0, itemMap, 11);
        }
        break;
      }
      // Id 3 is mCallback12 on the second FontIconView (mboundView5); it reports code 12.
      case 3: {
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onItemClick(callbackArg_0, itemMap, 12);
        }
        break;
      }
      // Id 1 is mCallback10 on the inner LinearLayout (mboundView1); it reports code 13.
      case 1: {
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onItemClick(callbackArg_0, itemMap, 13);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
