/*
 * Declares the binding for the charter car list item layout. It exposes five of that layout's
 * views as final fields and holds one bindable map variable. Callers get an instance through the
 * inflate or bind factories, then pass a map to setItemMap. The concrete setter decides how the
 * map fills the views, and getItemMap returns whatever was last set.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;

import java.util.Map;

public abstract class CharterCarItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTips;

  @NonNull
  public final FontIconView fivLeftT;

  @NonNull
  public final FontIconView fivRightT;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llCarType;

  /**
   * Protected so the subclass setter can store into it; it stays null until setItemMap is first
   * called.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * Keeps the views handed over from the inflated layout; the local field count goes straight to
   * the parent.
   */
  protected CharterCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTips, FontIconView fivLeftT, FontIconView fivRightT, ImageView iv,
      LinearLayout llCarType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTips = cvTips;
    this.fivLeftT = fivLeftT;
    this.fivRightT = fivRightT;
    this.iv = iv;
    this.llCarType = llCarType;
  }

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  @NonNull
  public static CharterCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so most callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharterCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the charter car item layout. The new view is added to root only when attachToRoot
    // is true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<CharterCarItemBinding>inflateInternal(inflater, R.layout.charter_car_item, root, attachToRoot, component);
  }

  @NonNull
  public static CharterCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharterCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view stays detached and gets no parent layout parameters.
    return ViewDataBinding.<CharterCarItemBinding>inflateInternal(inflater, R.layout.charter_car_item, null, false, component);
  }

  public static CharterCarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharterCarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the charter car item layout instead of inflating a new
    // one.
    return (CharterCarItemBinding)bind(component, view, R.layout.charter_car_item);
  }
}
