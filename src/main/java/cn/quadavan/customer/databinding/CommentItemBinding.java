/*
 * Declares the views and the single bindable item map of the comment_item layout, plus static
 * factories that inflate that layout or bind to an already inflated root. A subclass supplies
 * setItemMap and the logic that writes the map into the views.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

public abstract class CommentItemBinding extends ViewDataBinding {
  public final ImageView iv;

  public final TextView tvComment;

  public final TextView tvDate;

  public final TextView tvName;

  /**
   * This is marked bindable so its property id can be used in change notifications. Subclasses
   * assign it in setItemMap.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observable
   * fields it tracks.
   */
  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvComment, TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  public abstract void setItemMap(Map<String, Object> itemMap);

  /**
   * Returns the last map given to setItemMap, or null before any.
   */
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public static CommentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, so both overloads share one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and no parent layout parameters are
   * applied.
   */
  public static CommentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, null, false, component);
  }

  public static CommentItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding bind(View view, Object component) {
    // The cast holds only when the view is the root of a comment_item layout.
    return (CommentItemBinding)bind(component, view, R.layout.comment_item);
  }
}
