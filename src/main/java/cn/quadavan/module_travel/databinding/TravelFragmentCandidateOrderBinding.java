/*
 * Binds a FrameLayout-rooted list layout holding a scroll-top card, a SmartRefreshLayout, a
 * RecyclerView and a StatusLayout, all of them required. Callers use either inflate overload or
 * call bind on an existing view; every path goes through bind, which looks up the four views in a
 * fixed order and builds the binding only when all are present.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TravelFragmentCandidateOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvScrollTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCandidateOrder;

  @NonNull
  public final StatusLayout statusLayout;

  public TravelFragmentCandidateOrderBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvScrollTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCandidateOrder, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.cvScrollTop = cvScrollTop;
    this.refreshLayout = refreshLayout;
    this.rvCandidateOrder = rvCandidateOrder;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentCandidateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentCandidateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout parameters while the returned root stays the inflated view itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.travel_fragment_candidate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentCandidateOrderBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cvScrollTop;
      CardView cvScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (cvScrollTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCandidateOrder;
      RecyclerView rvCandidateOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvCandidateOrder == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new TravelFragmentCandidateOrderBinding((FrameLayout) rootView, cvScrollTop,
          refreshLayout, rvCandidateOrder, statusLayout);
    }
    // Example: if cvScrollTop is found but refreshLayout is not, the break leaves id at
    // R.id.refreshLayout, and the message ends with that resource's full name in
    // package:id/refreshLayout form; rvCandidateOrder and statusLayout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
