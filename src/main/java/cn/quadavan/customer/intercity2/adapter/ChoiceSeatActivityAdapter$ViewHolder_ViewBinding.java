/*
 * Binds the six views of an activity row into ChoiceSeatActivityAdapter.ViewHolder: the check
 * icon, the title, the rule text, and the points block with its input and remark. unbind nulls all
 * six and throws if it is called a second time.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.quadavan.customer.custom.FontIconView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

/**
 * ButterKnife view binding of ChoiceSeatActivityAdapter.ViewHolder (the generated class the first commit lacks).
 */
public class ChoiceSeatActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoiceSeatActivityAdapter.ViewHolder target;

  public ChoiceSeatActivityAdapter$ViewHolder_ViewBinding(final ChoiceSeatActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so the row layout must contain all six ids, including the points
    // block that stays hidden for rows without points.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", FontIconView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", EditText.class);
    target.integralRemark = Utils.findRequiredViewAsType(source, R.id.integral_remark, "field 'integralRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceSeatActivityAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check = null;
    target.name = null;
    target.rule = null;
    target.llIntegral = null;
    target.integral = null;
    target.integralRemark = null;
  }
}
