/*
 * Holds final references to the views of the activity_comment layout (three edit texts, paired
 * image and text views, linear, rounded and wrapping containers) plus one bindable map property.
 * Callers get an instance either by inflating the layout through one of the static inflate methods
 * or by binding an already inflated view through bind. Each entry point resolves the binding
 * component first, using the data binding default when none is given, and then hands off to
 * ViewDataBinding. A concrete subclass supplies setDetailMap, while getDetailMap here only reads
 * the shared field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.WarpLinearLayout;

import com.gcssloop.widget.RCRelativeLayout;

import java.util.Map;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInnerComment;

  @NonNull
  public final EditText etOtherComment;

  @NonNull
  public final EditText etOuterComment;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final ImageView iv13;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout llInnerDriver;

  @NonNull
  public final LinearLayout llOuterDriver;

  @NonNull
  public final RCRelativeLayout rcrComment;

  @NonNull
  public final RCRelativeLayout rcrInnerComment;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvInnerWordCount;

  @NonNull
  public final TextView tvOtherWordCount;

  @NonNull
  public final TextView tvOuterWordCount;

  @NonNull
  public final WarpLinearLayout wllInnerSatisfaction;

  @NonNull
  public final WarpLinearLayout wllOuterSatisfaction;

  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * Receives every view already located in the inflated hierarchy and stores each in a final
   * field, so references never change after construction; _localFieldCount goes to the superclass
   * unchanged.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInnerComment, EditText etOtherComment, EditText etOuterComment, ImageView iv0,
      ImageView iv1, ImageView iv10, ImageView iv11, ImageView iv12, ImageView iv13, ImageView iv2,
      ImageView iv3, LinearLayout llInnerDriver, LinearLayout llOuterDriver,
      RCRelativeLayout rcrComment, RCRelativeLayout rcrInnerComment, LinearLayout root,
      TextView tv0, TextView tv1, TextView tv10, TextView tv11, TextView tv12, TextView tv13,
      TextView tv2, TextView tv3, TextView tvComment, TextView tvInnerWordCount,
      TextView tvOtherWordCount, TextView tvOuterWordCount, WarpLinearLayout wllInnerSatisfaction,
      WarpLinearLayout wllOuterSatisfaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInnerComment = etInnerComment;
    this.etOtherComment = etOtherComment;
    this.etOuterComment = etOuterComment;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv11 = iv11;
    this.iv12 = iv12;
    this.iv13 = iv13;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.llInnerDriver = llInnerDriver;
    this.llOuterDriver = llOuterDriver;
    this.rcrComment = rcrComment;
    this.rcrInnerComment = rcrInnerComment;
    this.root = root;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvComment = tvComment;
    this.tvInnerWordCount = tvInnerWordCount;
    this.tvOtherWordCount = tvOtherWordCount;
    this.tvOuterWordCount = tvOuterWordCount;
    this.wllInnerSatisfaction = wllInnerSatisfaction;
    this.wllOuterSatisfaction = wllOuterSatisfaction;
  }

  /**
   * Nullable per its annotation, so a caller may clear the map by passing null.
   */
  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  /**
   * Returns whatever is in mDetailMap, which may be null.
   */
  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so callers
   * need not pick one.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, and root may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned binding's root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so layout parameters declared on the layout's root element are
   * not applied from any parent.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  /**
   * For a view that was already inflated; the default component is filled in before delegating.
   */
  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this type, so the view passed in must come
    // from R.layout.activity_comment.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
