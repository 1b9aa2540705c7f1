/*
 * Looks up ItineraryDetailActivity's image and fivTopRight views by id under a root view and
 * assigns them to the activity's fields. unbind sets those fields back to null and may run only
 * once.
 */
package cn.quadavan.customer.intercity2.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.shinichi.library.view.photoview.PhotoView;

import cn.quadavan.customer.R;

public class ItineraryDetailActivity_ViewBinding implements Unbinder {
  private ItineraryDetailActivity target;

  public ItineraryDetailActivity_ViewBinding(ItineraryDetailActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ItineraryDetailActivity_ViewBinding(ItineraryDetailActivity target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", PhotoView.class);
    target.fivTopRight = Utils.findRequiredViewAsType(source, R.id.fivTopRight, "field 'fivTopRight'", TextView.class);
  }

  @Override
  public void unbind() {
    ItineraryDetailActivity target = this.target;
    // target is cleared on the next line, so a repeated unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.fivTopRight = null;
  }
}
