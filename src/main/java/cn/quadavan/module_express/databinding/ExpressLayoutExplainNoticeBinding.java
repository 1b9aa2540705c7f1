/*
 * Gives typed access to the explanation-notice layout, whose LinearLayout root contains a single
 * notice TextView. Every inflate path ends in bind, which returns a holder only once that TextView
 * is found and otherwise throws a NullPointerException naming the missing id.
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

public final class ExpressLayoutExplainNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNotice;

  public ExpressLayoutExplainNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressLayoutExplainNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressLayoutExplainNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it right
    // after inflation.
    View root = inflater.inflate(R.layout.express_layout_explain_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressLayoutExplainNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Once the only required child is found, the root is cast and stored alongside it, and
      // getRoot later returns this same LinearLayout.
      return new ExpressLayoutExplainNoticeBinding((LinearLayout) rootView, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
