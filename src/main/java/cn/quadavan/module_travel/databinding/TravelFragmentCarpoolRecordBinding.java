/*
 * Binds a FrameLayout-rooted layout holding a scroll-top card, a refresh layout, the
 * rvCarpoolRecord RecyclerView and a StatusLayout. bind resolves them one after another inside a
 * labeled block and exits early on the first one not found, so a returned binding always has all
 * four fields set.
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

public final class TravelFragmentCarpoolRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvScrollTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCarpoolRecord;

  @NonNull
  public final StatusLayout statusLayout;

  public TravelFragmentCarpoolRecordBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvScrollTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCarpoolRecord, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.cvScrollTop = cvScrollTop;
    this.refreshLayout = refreshLayout;
    this.rvCarpoolRecord = rvCarpoolRecord;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentCarpoolRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root is neither attached nor given layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentCarpoolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_fragment_carpool_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentCarpoolRecordBinding bind(@NonNull View rootView) {
    // Lookup stops at the first null: break leaves the labeled block with id still set to that
    // view's ID, which the code after the block turns into a resource name for the error.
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

      id = R.id.rvCarpoolRecord;
      RecyclerView rvCarpoolRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvCarpoolRecord == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root cast is done last; a layout whose views all exist but whose root is not a
      // FrameLayout fails here with ClassCastException rather than with the missing-view message.
      return new TravelFragmentCarpoolRecordBinding((FrameLayout) rootView, cvScrollTop,
          refreshLayout, rvCarpoolRecord, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
