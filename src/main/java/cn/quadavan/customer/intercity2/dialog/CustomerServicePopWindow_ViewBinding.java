/*
 * Binds a CustomerServicePopWindow: finds the phone text into the window's field and sends clicks
 * on cancel and sure to the window's onClick(View), which receives the clicked view to tell them
 * apart. unbind() clears the field and both listeners, and it may run only once.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

/**
 * ButterKnife view binding of CustomerServicePopWindow (the generated class the first commit lacks).
 */
public class CustomerServicePopWindow_ViewBinding implements Unbinder {
  private CustomerServicePopWindow target;

  /**
   * Kept so unbind() can remove the listener set here.
   */
  private View viewCancel;

  private View viewSure;

  public CustomerServicePopWindow_ViewBinding(final CustomerServicePopWindow target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no TextView with this id.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the clearing below still reaches the
    // window; null here means unbind() already ran.
    CustomerServicePopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
