/*
 * Wraps a LinearLayout-rooted label item layout and rejects it unless a TextView with ID tvLabel
 * is present; the binding exposes only the root view. Both inflate overloads hand their view to
 * bind, which does the check and the cast.
 */
package cn.quadavan.module_travel.databinding;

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

public final class TravelItemCommentLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelItemCommentLabelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemCommentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemCommentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_item_comment_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemCommentLabelBinding bind(@NonNull View rootView) {
    int id = R.id.tvLabel;
    // The lookup result serves only the presence check and is not passed to the constructor.
    TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that passes the check but is not a LinearLayout throws ClassCastException here.
    return new TravelItemCommentLabelBinding((LinearLayout) rootView);
  }
}
