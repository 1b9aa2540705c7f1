/*
 * Binds the five views of a SelectPersonFinishAdapter.ViewHolder to its fields, and clears them
 * again on unbind. The constructor looks up each id in the given source view and assigns the
 * result to the holder. unbind nulls the stored target before the fields, so a second unbind call
 * throws IllegalStateException.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class SelectPersonFinishAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPersonFinishAdapter.ViewHolder target;

  public SelectPersonFinishAdapter$ViewHolder_ViewBinding(SelectPersonFinishAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails if the view with that id is absent from the source layout.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    // separated is bound as a plain View because the adapter only changes its visibility.
    target.separated = Utils.findRequiredView(source, R.id.separated, "field 'separated'");
  }

  @Override
  public void unbind() {
    SelectPersonFinishAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.code = null;
    target.type = null;
    target.delete = null;
    target.separated = null;
  }
}
