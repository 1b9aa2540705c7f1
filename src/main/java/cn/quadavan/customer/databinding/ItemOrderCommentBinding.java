/*
 * Holds typed references to the views of the item_order_comment layout and creates bindings for
 * it. The inflate overloads and bind all end in ViewDataBinding calls with that layout id, either
 * inflating a new view tree or wrapping an existing one. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so the class only
 * exposes views: driver name, type and car texts, four score rows each with an image, a
 * WarpLinearLayout of labels and a comment EditText.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.WarpLinearLayout;

public abstract class ItemOrderCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView car;

  @NonNull
  public final EditText comment;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverTypeName;

  @NonNull
  public final ImageView ivScore1;

  @NonNull
  public final ImageView ivScore2;

  @NonNull
  public final ImageView ivScore3;

  @NonNull
  public final ImageView ivScore4;

  @NonNull
  public final WarpLinearLayout label;

  @NonNull
  public final LinearLayout llScore1;

  @NonNull
  public final LinearLayout llScore2;

  @NonNull
  public final LinearLayout llScore3;

  @NonNull
  public final LinearLayout llScore4;

  /**
   * Only stores the views that a subclass has already located; _localFieldCount is forwarded
   * unchanged.
   */
  protected ItemOrderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView car, EditText comment, TextView driverName, TextView driverTypeName,
      ImageView ivScore1, ImageView ivScore2, ImageView ivScore3, ImageView ivScore4,
      WarpLinearLayout label, LinearLayout llScore1, LinearLayout llScore2, LinearLayout llScore3,
      LinearLayout llScore4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.car = car;
    this.comment = comment;
    this.driverName = driverName;
    this.driverTypeName = driverTypeName;
    this.ivScore1 = ivScore1;
    this.ivScore2 = ivScore2;
    this.ivScore3 = ivScore3;
    this.ivScore4 = ivScore4;
    this.label = label;
    this.llScore1 = llScore1;
    this.llScore2 = llScore2;
    this.llScore3 = llScore3;
    this.llScore4 = llScore4;
  }

  @NonNull
  public static ItemOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned tree is not
    // yet a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCommentBinding>inflateInternal(inflater, R.layout.item_order_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree gets no layout parameters from a parent.
    return ViewDataBinding.<ItemOrderCommentBinding>inflateInternal(inflater, R.layout.item_order_comment, null, false, component);
  }

  public static ItemOrderCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_order_comment layout.
    return (ItemOrderCommentBinding)bind(component, view, R.layout.item_order_comment);
  }
}
