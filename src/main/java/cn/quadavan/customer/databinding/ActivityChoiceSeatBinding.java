/*
 * Declares the binding type for the activity_choice_seat layout. Its public final fields expose
 * the views the layout gives ids, and a bindable detail map is kept for a concrete subclass to
 * apply. The static inflate and bind methods create or attach an instance through ViewDataBinding,
 * using the default binding component when none is given.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;

import java.util.Map;

public abstract class ActivityChoiceSeatBinding extends ViewDataBinding {

  @NonNull
  public final GridView gv;

  @NonNull
  public final View inclSpitLine;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHotLine;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * The subclass passes views already cast from its bindings array, along with its count of
   * tracked observable fields. This constructor only stores them, so each view field is fixed once
   * construction ends.
   */
  protected ActivityChoiceSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gv, View inclSpitLine, LinearLayout llChild, RecyclerView rv, TextView tv1,
      TextView tv2, TextView tv3, TextView tvAmount, TextView tvHotLine, TextView tvNext, View v1,
      View v2, View v3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gv = gv;
    this.inclSpitLine = inclSpitLine;
    this.llChild = llChild;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAmount = tvAmount;
    this.tvHotLine = tvHotLine;
    this.tvNext = tvNext;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  /**
   * getDetailMap returns whatever sits in mDetailMap, so it reflects this setter only if the
   * implementation writes that field.
   */
  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static ActivityChoiceSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceSeatBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attaching, so no container's layout params are applied.
    return ViewDataBinding.<ActivityChoiceSeatBinding>inflateInternal(inflater, R.layout.activity_choice_seat, null, false, component);
  }

  @NonNull
  public static ActivityChoiceSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityChoiceSeatBinding>inflateInternal(inflater, R.layout.activity_choice_seat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoiceSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceSeatBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from activity_choice_seat. The layout id tells the
    // framework which binding class to build.
    return (ActivityChoiceSeatBinding)bind(component, view, R.layout.activity_choice_seat);
  }
}
