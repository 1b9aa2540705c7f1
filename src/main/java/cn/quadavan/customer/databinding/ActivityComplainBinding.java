/*
 * Declares the binding for the activity_complain layout: public references to the content field,
 * two containers and the submit text, plus a detail map that ActivityComplainBindingImpl shows in
 * the views. Callers get an instance through inflate or bind. Forms without a component argument
 * pass the default binding component.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

public abstract class ActivityComplainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Holds the map last given to setDetailMap by reference; the subclass reads it on each rebind
   * and its text listener writes the typed detail back into it.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  protected ActivityComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout llAdvice, LinearLayout llComplaint, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llAdvice = llAdvice;
    this.llComplaint = llComplaint;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The subclass stores the map, marks it dirty and requests a rebind; null makes the views fall
   * back to their default texts and visibilities.
   */
  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, null, false, component);
  }

  public static ActivityComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; view is expected to be the root inflated from activity_complain.
    return (ActivityComplainBinding)bind(component, view, R.layout.activity_complain);
  }
}
