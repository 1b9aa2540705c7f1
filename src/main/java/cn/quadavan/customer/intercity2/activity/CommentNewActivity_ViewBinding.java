/*
 * Connects CommentNewActivity's rv, otherComment and submit views, found by id under a root view,
 * to its fields. Submit clicks pass through a debouncing listener to target.onClick, and unbind
 * clears all of this exactly once.
 */
package cn.quadavan.customer.intercity2.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class CommentNewActivity_ViewBinding implements Unbinder {
  private CommentNewActivity target;

  private View submitView;

  public CommentNewActivity_ViewBinding(CommentNewActivity target) {
    // With no root given, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public CommentNewActivity_ViewBinding(final CommentNewActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.otherComment = Utils.findRequiredViewAsType(source, R.id.other_comment, "field 'otherComment'", EditText.class);
    // The submit view is kept in submitView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentNewActivity target = this.target;
    // target is nulled just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.otherComment = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
