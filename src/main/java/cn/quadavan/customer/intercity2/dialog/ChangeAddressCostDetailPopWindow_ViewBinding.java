/*
 * Binds a ChangeAddressCostDetailPopWindow to its layout. The title, the two RecyclerViews and the
 * difference label are looked up by id into the popup's fields. Close and sure get debouncing
 * listeners that call onClick with the tapped view. Those two buttons are not stored on the popup;
 * they are kept here only so unbind can detach them. unbind may run once; a repeat throws
 * IllegalStateException.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class ChangeAddressCostDetailPopWindow_ViewBinding implements Unbinder {
  private ChangeAddressCostDetailPopWindow target;

  private View viewClose;

  private View viewSure;

  public ChangeAddressCostDetailPopWindow_ViewBinding(
      final ChangeAddressCostDetailPopWindow target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.beforeRv = Utils.findRequiredViewAsType(source, R.id.before_rv, "field 'beforeRv'", RecyclerView.class);
    target.afterRv = Utils.findRequiredViewAsType(source, R.id.after_rv, "field 'afterRv'", RecyclerView.class);
    target.differencePrice = Utils.findRequiredViewAsType(source, R.id.difference_price, "field 'differencePrice'", TextView.class);
    // The description names only the method, since no field receives this view. It appears in the
    // error thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeAddressCostDetailPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means any later call fails the check above.
    this.target = null;

    target.title = null;
    target.beforeRv = null;
    target.afterRv = null;
    target.differencePrice = null;

    // Removing the listeners stops a late click from calling onClick on a popup whose view fields
    // are now null.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
