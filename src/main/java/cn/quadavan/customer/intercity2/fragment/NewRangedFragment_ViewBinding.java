/*
 * Connects views in a NewRangedFragment layout to the fragment's fields and later clears them. The
 * constructor looks up each view by ID in the source view and assigns it. unbind then nulls every
 * field and its own target reference.
 */
package cn.quadavan.customer.intercity2.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public final class NewRangedFragment_ViewBinding implements Unbinder {
  private NewRangedFragment target;

  public NewRangedFragment_ViewBinding(NewRangedFragment target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the layout has no view with that ID. The fragment
    // has to null-check these five fields before using them.
    target.startLabel = Utils.findOptionalViewAsType(source, R.id.start_label, "field 'startLabel'", TextView.class);
    target.endLabel = Utils.findOptionalViewAsType(source, R.id.end_label, "field 'endLabel'", TextView.class);
    target.group = Utils.findOptionalViewAsType(source, R.id.lin_group, "field 'group'", Group.class);
    target.tvStart = Utils.findOptionalViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findOptionalViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewRangedFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startLabel = null;
    target.endLabel = null;
    target.group = null;
    target.tvStart = null;
    target.tvEnd = null;
  }
}
