/*
 * Holds typed references to the views of the activity_add_contact layout (three EditTexts, two
 * RadioButtons, a RadioGroup, a Spinner and two TextViews) plus one bindable Map<String, Object>,
 * mDetailMap. A concrete subclass supplies the views through the protected constructor and
 * implements setDetailMap. The static inflate and bind overloads create an instance from the
 * layout or from an already inflated view, forwarding DataBindingUtil's default component when
 * none is given.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

public abstract class ActivityAddContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RadioButton rbAdult;

  @NonNull
  public final RadioButton rbChild;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDel;

  /**
   * Null until the subclass's setDetailMap stores a map; getDetailMap returns it as is, null
   * included.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  protected ActivityAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdNo, EditText etName, EditText etPhone, RadioButton rbAdult, RadioButton rbChild,
      RadioGroup rg, Spinner spinner, TextView tvConfirm, TextView tvDel) {
    // The view arguments are stored unchanged, so each field refers to the very view the subclass
    // located in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdNo = etIdNo;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rbAdult = rbAdult;
    this.rbChild = rbChild;
    this.rg = rg;
    this.spinner = spinner;
    this.tvConfirm = tvConfirm;
    this.tvDel = tvDel;
  }

  public abstract void setDetailMap(@Nullable Map<String, Object> DetailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_contact; with attachToRoot true the result is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityAddContactBinding>inflateInternal(inflater, R.layout.activity_add_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the layout detached and without any parent's layout
    // parameters.
    return ViewDataBinding.<ActivityAddContactBinding>inflateInternal(inflater, R.layout.activity_add_contact, null, false, component);
  }

  public static ActivityAddContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is activity_add_contact, since that layout id selects the
    // binding class that is cast here.
    return (ActivityAddContactBinding)bind(component, view, R.layout.activity_add_contact);
  }
}
