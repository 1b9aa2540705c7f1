/*
 * Binds one health code list item layout to a string-keyed map and a click listener. The static
 * inflate and bind factories build the binding from the health_code_item layout through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed in. A concrete
 * subclass passes the view references to the constructor and implements the two setters. Each
 * setter stores its value and schedules a rebind that copies map entries into the views.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.intercity2.custom_view.RoundImageView;

import com.daimajia.numberprogressbar.NumberProgressBar;

import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class HealthCodeItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor, from views the concrete binding
   * finds in the inflated layout.
   */
  @NonNull
  public final RoundImageView ivHealth;

  @NonNull
  public final ImageView ivHealthCode;

  @NonNull
  public final RoundImageView ivXc;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llXc;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvXc;

  /**
   * The concrete binding reads this map when it rebinds, so set it through setItemMap: only the
   * setter marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * With a null listener, item clicks do nothing, because the click callbacks check for null
   * before calling it.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged; the concrete binding passes
   * 0.
   */
  protected HealthCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHealth, ImageView ivHealthCode, RoundImageView ivXc, LinearLayout llHealth,
      LinearLayout llXc, NumberProgressBar progressBar, TextView tvHealth, TextView tvXc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHealth = ivHealth;
    this.ivHealthCode = ivHealthCode;
    this.ivXc = ivXc;
    this.llHealth = llHealth;
    this.llXc = llXc;
    this.progressBar = progressBar;
    this.tvHealth = tvHealth;
    this.tvXc = tvXc;
  }

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener click);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static HealthCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthCodeItemBinding>inflateInternal(inflater, R.layout.health_code_item, root, attachToRoot, component);
  }

  @NonNull
  public static HealthCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a container.
    return ViewDataBinding.<HealthCodeItemBinding>inflateInternal(inflater, R.layout.health_code_item, null, false, component);
  }

  public static HealthCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the health_code_item layout id, so the view has to be the root of that
    // layout.
    return (HealthCodeItemBinding)bind(component, view, R.layout.health_code_item);
  }
}
