/*
 * Holds direct references to an order-list screen's views: a CardView, a SmartRefreshLayout, the
 * order RecyclerView and a StatusLayout, all under a FrameLayout root. Inflation and binding are
 * split so a caller can inflate with a parent for layout params while deciding itself whether to
 * attach. Both inflate overloads funnel into bind, which looks up the four ids in a fixed order
 * and either returns a fully populated holder or throws.
 */
package cn.quadavan.module_express.databinding;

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

public final class ExpressFragmentOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvScrollTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvExpressOrder;

  @NonNull
  public final StatusLayout statusLayout;

  public ExpressFragmentOrderBinding(@NonNull FrameLayout rootView, @NonNull CardView cvScrollTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvExpressOrder,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.cvScrollTop = cvScrollTop;
    this.refreshLayout = refreshLayout;
    this.rvExpressOrder = rvExpressOrder;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from any container until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.express_fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressFragmentOrderBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that after a break it still identifies the lookup that
    // returned null. The exception below then resolves that id to a resource name.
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

      id = R.id.rvExpressOrder;
      RecyclerView rvExpressOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressOrder == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type makes
      // bind throw ClassCastException instead of returning.
      return new ExpressFragmentOrderBinding((FrameLayout) rootView, cvScrollTop, refreshLayout,
          rvExpressOrder, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
