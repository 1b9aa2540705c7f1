/*
 * Binds NearestParkNewActivity's views by id into its fields and sends cancel-button clicks,
 * through a debouncing listener, to the activity's onClick. unbind clears the fields and the
 * listener, and throws if called twice.
 */
package cn.quadavan.customer.intercity2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class NearestParkNewActivity_ViewBinding implements Unbinder {
  private NearestParkNewActivity target;

  private View viewCancel;

  public NearestParkNewActivity_ViewBinding(NearestParkNewActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NearestParkNewActivity_ViewBinding(final NearestParkNewActivity target, View source) {
    this.target = target;

    View view;
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.addressRv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'addressRv'", RecyclerView.class);
    // Cancel has no field, so the view is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NearestParkNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city = null;
    target.search = null;
    target.rv = null;
    target.addressRv = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
