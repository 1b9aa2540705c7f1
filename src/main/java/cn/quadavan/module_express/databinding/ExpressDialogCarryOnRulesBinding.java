/*
 * Binds the express_dialog_carry_on_rules layout, whose LinearLayout root holds a LinearLayout
 * named llNotice and a TextView named tvSure. Either inflate overload creates the view tree and
 * delegates to bind. bind resolves both children by id, then wraps them in an immutable binding
 * whose getRoot hands back the root view.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ExpressDialogCarryOnRulesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final TextView tvSure;

  public ExpressDialogCarryOnRulesBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llNotice, @NonNull TextView tvSure) {
    this.rootLayout = rootLayout;
    this.llNotice = llNotice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ExpressDialogCarryOnRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressDialogCarryOnRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call, so the layout gets only its parent's layout
    // params. Adding the view is left to the check below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.express_dialog_carry_on_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressDialogCarryOnRulesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // llNotice is looked up before tvSure. If neither is present, the exception names llNotice,
      // because the break happens on the first null.
      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout must keep a LinearLayout as its top
      // element.
      return new ExpressDialogCarryOnRulesBinding((LinearLayout) rootView, llNotice, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
