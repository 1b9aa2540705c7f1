/*
 * Gives typed access to the travel_activity_order_comment layout: a ConstraintLayout root whose
 * fields are an XEditText, a LinearLayout, two RecyclerViews, a StatusLayout, a TextView and a
 * plain View. inflate builds the tree and hands its root to bind. bind checks eight children by id
 * in the order below and returns a binding only when all are found. The two RecyclerViews share a
 * type, so the constructor tells them apart only by argument position.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;
import cn.quadavan.library_common.widget.XEditText;

public final class TravelActivityOrderCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XEditText etOtherComment;

  @NonNull
  public final LinearLayout llOtherComment;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvDriverComment;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewBar;

  /**
   * rvComment comes before rvDriverComment. Swapping those two arguments would still compile but
   * would bind each field to the other list.
   */
  public TravelActivityOrderCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull XEditText etOtherComment, @NonNull LinearLayout llOtherComment,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvDriverComment,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvSubmit, @NonNull View viewBar) {
    this.rootView = rootView;
    this.etOtherComment = etOtherComment;
    this.llOtherComment = llOtherComment;
    this.rvComment = rvComment;
    this.rvDriverComment = rvDriverComment;
    this.statusLayout = statusLayout;
    this.tvSubmit = tvSubmit;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false; otherwise it is the container that
    // receives the root through addView.
    View root = inflater.inflate(R.layout.travel_activity_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityOrderCommentBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of this labeled block is the only way to reach the throw below, and id then
    // holds the first missing view. For example, it holds R.id.rvComment when that list is absent,
    // even if later views are also missing.
    missingId: {
      id = R.id.etOtherComment;
      XEditText etOtherComment = ViewBindings.findChildViewById(rootView, id);
      if (etOtherComment == null) {
        break missingId;
      }

      id = R.id.llOtherComment;
      LinearLayout llOtherComment = ViewBindings.findChildViewById(rootView, id);
      if (llOtherComment == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rvDriverComment;
      RecyclerView rvDriverComment = ViewBindings.findChildViewById(rootView, id);
      if (rvDriverComment == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The toolbar is required here but not stored, so a layout without it still makes bind
      // throw.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new TravelActivityOrderCommentBinding((ConstraintLayout) rootView, etOtherComment,
          llOtherComment, rvComment, rvDriverComment, statusLayout, tvSubmit, viewBar);
    }
    // The resource name, not the raw int, goes into the message so the failing view can be
    // identified from the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
