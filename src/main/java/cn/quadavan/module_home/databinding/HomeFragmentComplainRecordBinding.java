/*
 * Binds the home_fragment_complain_record layout to an object with final references to its seven
 * required children and its ConstraintLayout root. The children include a SmartRefreshLayout, a
 * StatusLayout, two RecyclerViews and a TabLayout. The inflate overloads only produce the view
 * tree and then hand the root to bind. bind resolves each child by ID and either returns a fully
 * populated object or throws naming the first ID it could not find.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentComplainRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared with the concrete SmartRefreshLayout type, so the lookup in bind also requires the
   * view under this ID to be of that class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComplainOption;

  @NonNull
  public final RecyclerView rvComplainRecord;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewEmpty;

  /**
   * The arguments are stored as given; building an instance directly skips the existence checks
   * that bind performs.
   */
  public HomeFragmentComplainRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComplainOption,
      @NonNull RecyclerView rvComplainRecord, @NonNull StatusLayout statusLayout,
      @NonNull TabLayout tabLayout, @NonNull View viewBar, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvComplainOption = rvComplainOption;
    this.rvComplainRecord = rvComplainRecord;
    this.statusLayout = statusLayout;
    this.tabLayout = tabLayout;
    this.viewBar = viewBar;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentComplainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned standalone for the
    // caller to place, for example as a screen's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentComplainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whatever attachToParent says, the inflater is told not to attach; the optional addView below
    // performs that step so the return value is always this layout's root.
    View root = inflater.inflate(R.layout.home_fragment_complain_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentComplainRecordBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // Each step assigns id before the lookup, so on a break, id identifies exactly the child that
    // failed; later lookups never run.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvComplainOption;
      RecyclerView rvComplainOption = ViewBindings.findChildViewById(rootView, id);
      if (rvComplainOption == null) {
        break missingId;
      }

      id = R.id.rvComplainRecord;
      RecyclerView rvComplainRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvComplainRecord == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means bind throws ClassCastException if given the
      // root of a layout whose top element is another class.
      return new HomeFragmentComplainRecordBinding((ConstraintLayout) rootView, refreshLayout,
          rvComplainOption, rvComplainRecord, statusLayout, tabLayout, viewBar, viewEmpty);
    }
    // Example: with refreshLayout through statusLayout found but tabLayout absent, the loop-free
    // chain stops at R.id.tabLayout, and the exception message ends in package:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
