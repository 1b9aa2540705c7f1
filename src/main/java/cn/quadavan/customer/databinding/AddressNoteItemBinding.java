/*
 * Wraps the address_note_item layout in a typed binding with two bindable values, an item map and
 * an item-click listener, and no public view fields. Every static inflate and bind overload goes
 * to ViewDataBinding for this one layout. AddressNoteItemBindingImpl implements both setters and
 * marks the binding dirty so the row's views refresh.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class AddressNoteItemBinding extends ViewDataBinding {
  /**
   * The map for one row; the subclass reads its keys while binding and passes it to the listener
   * when a view is tapped.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * Called by the subclass's click callbacks, which skip the call when this is null.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Takes no view arguments, because the subclass keeps every view in private fields.
   */
  protected AddressNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener click);

  /**
   * Uses DataBindingUtil's default component; with a null root, attachToRoot has no effect.
   */
  @NonNull
  public static AddressNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressNoteItemBinding>inflateInternal(inflater, R.layout.address_note_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static AddressNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressNoteItemBinding>inflateInternal(inflater, R.layout.address_note_item, null, false, component);
  }

  public static AddressNoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from address_note_item.
   */
  @Deprecated
  public static AddressNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressNoteItemBinding)bind(component, view, R.layout.address_note_item);
  }
}
