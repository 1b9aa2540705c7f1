/*
 * Connects MyQrCodeActivity's name, qrCode, remark, createCode and avatar fields to views found by
 * id under a root view, and routes taps on the create-code view through a debouncing listener to
 * the activity's no-argument onClick. unbind nulls every field and removes the click listener, and
 * it can run only once because it clears its own target reference first.
 */
package cn.quadavan.customer.intercity2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;
import cn.quadavan.customer.intercity2.custom_view.RoundImageView;

public class MyQrCodeActivity_ViewBinding implements Unbinder {
  private MyQrCodeActivity target;

  private View createCodeView;

  public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target) {
    // With no root given, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MyQrCodeActivity_ViewBinding(final MyQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // The one create_code view serves as both the createCode field, cast to TextView, and the
    // click source. It is also kept in createCodeView so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.create_code, "field 'createCode' and method 'onClick'");
    target.createCode = Utils.castView(view, R.id.create_code, "field 'createCode'", TextView.class);
    createCodeView = view;
    // The tapped view is passed in but not used, since the activity's onClick takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    MyQrCodeActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.qrCode = null;
    target.remark = null;
    target.createCode = null;
    target.avatar = null;

    // Removing the listener drops the anonymous listener's hold on the activity, because that
    // listener keeps a reference to target.
    createCodeView.setOnClickListener(null);
    createCodeView = null;
  }
}
