/*
 * Declares the charter-detail screen's binding. It exposes ten views from activity_charter_detail
 * as final fields plus one bindable map. Static factories either inflate the layout or attach to a
 * view that is already inflated. Subclasses supply setDetailMap. Every inflate path ends in
 * inflateInternal with the same layout id, and bind casts the binding the library returns for that
 * id.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

public abstract class ActivityCharterDetailBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout tl;

  @NonNull
  public final TableRow trCarInfo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvComplain;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View vEnd;

  @NonNull
  public final View vStart;

  /**
   * Backs getDetailMap. Only subclasses write it, through setDetailMap, and it starts as null.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  protected ActivityCharterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout tl, TableRow trCarInfo, TextView tvComment, TextView tvComplain,
      TextView tvDel, TextView tvEnd, TextView tvPay, TextView tvStart, View vEnd,
      View vStart) {
    // The base class records the root and sets up tracking for _localFieldCount observed fields
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tl = tl;
    this.trCarInfo = trCarInfo;
    this.tvComment = tvComment;
    this.tvComplain = tvComplain;
    this.tvDel = tvDel;
    this.tvEnd = tvEnd;
    this.tvPay = tvPay;
    this.tvStart = tvStart;
    this.vEnd = vEnd;
    this.vStart = vStart;
  }

  /**
   * Left to subclasses, which decide how the map reaches the views.
   */
  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    // Returns whatever was last stored, which may be null.
    return mDetailMap;
  }

  @NonNull
  public static ActivityCharterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_charter_detail into root when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCharterDetailBinding>inflateInternal(inflater, R.layout.activity_charter_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCharterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached.
    return ViewDataBinding.<ActivityCharterDetailBinding>inflateInternal(inflater, R.layout.activity_charter_detail, null, false, component);
  }

  public static ActivityCharterDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_charter_detail for the cast to hold.
    return (ActivityCharterDetailBinding)bind(component, view, R.layout.activity_charter_detail);
  }
}
