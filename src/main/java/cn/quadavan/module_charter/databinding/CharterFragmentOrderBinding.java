/*
 * Holds typed references to the order-list fragment layout: a FrameLayout root containing
 * scrollTopCard, a SmartRefreshLayout, the orderList RecyclerView and a StatusLayout. inflate
 * creates the tree from charter_fragment_order and hands the root to bind. bind looks up the four
 * children by id and returns the populated binding, or throws with the first missing id. The
 * object adds no behaviour beyond these references and getRoot.
 */
package cn.quadavan.module_charter.databinding;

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

public final class CharterFragmentOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView scrollTopCard;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final StatusLayout statusLayout;

  public CharterFragmentOrderBinding(@NonNull FrameLayout rootView,
      @NonNull CardView scrollTopCard, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView orderList, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.scrollTopCard = scrollTopCard;
    this.refreshLayout = refreshLayout;
    this.orderList = orderList;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CharterFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, a given parent only shapes the layout parameters; the explicit
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.charter_fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterFragmentOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, so when both refreshLayout and
      // statusLayout are absent, only refreshLayout is reported.
      id = R.id.cvScrollTop;
      CardView scrollTopCard = ViewBindings.findChildViewById(rootView, id);
      if (scrollTopCard == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCharterOrder;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; a root that is not a FrameLayout
      // fails here with ClassCastException instead of the message below.
      return new CharterFragmentOrderBinding((FrameLayout) rootView, scrollTopCard, refreshLayout,
          orderList, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
