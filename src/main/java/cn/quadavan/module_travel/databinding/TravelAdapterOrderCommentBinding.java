/*
 * Binds the order-comment item layout, which must contain an XEditText, three ImageViews, three
 * LinearLayouts, three TextViews and a WarpLinearLayout. inflate creates the tree, and bind
 * requires all eleven children before wrapping the root LinearLayout; only the root is stored.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.WarpLinearLayout;
import cn.quadavan.library_common.widget.XEditText;

public final class TravelAdapterOrderCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterOrderCommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. The addView below attaches
    // only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.travel_adapter_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterOrderCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id on the first absent child. For
    // example, a layout lacking llScorePoor passes the first six checks and reports llScorePoor.
    missingId: {
      id = R.id.etComment;
      // The XEditText here and the WarpLinearLayout later must match the view types declared under
      // these ids. A mismatch fails with ClassCastException at the assignment, not with the
      // missing-view message.
      XEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivScoreNormal;
      ImageView ivScoreNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreNormal == null) {
        break missingId;
      }

      id = R.id.ivScoreOptimal;
      ImageView ivScoreOptimal = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreOptimal == null) {
        break missingId;
      }

      id = R.id.ivScorePoor;
      ImageView ivScorePoor = ViewBindings.findChildViewById(rootView, id);
      if (ivScorePoor == null) {
        break missingId;
      }

      id = R.id.llScoreNormal;
      LinearLayout llScoreNormal = ViewBindings.findChildViewById(rootView, id);
      if (llScoreNormal == null) {
        break missingId;
      }

      id = R.id.llScoreOptimal;
      LinearLayout llScoreOptimal = ViewBindings.findChildViewById(rootView, id);
      if (llScoreOptimal == null) {
        break missingId;
      }

      id = R.id.llScorePoor;
      LinearLayout llScorePoor = ViewBindings.findChildViewById(rootView, id);
      if (llScorePoor == null) {
        break missingId;
      }

      id = R.id.tvCarPlate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverTypeName;
      TextView tvDriverTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTypeName == null) {
        break missingId;
      }

      id = R.id.warpLabel;
      WarpLinearLayout warpLabel = ViewBindings.findChildViewById(rootView, id);
      if (warpLabel == null) {
        break missingId;
      }

      // All eleven children were found; the cast requires the layout's root element to be a
      // LinearLayout.
      return new TravelAdapterOrderCommentBinding((LinearLayout) rootView);
    }
    // getResourceName yields the full package:type/entry name of the id left by the failed step,
    // and the NullPointerException message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
