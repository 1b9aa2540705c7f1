/*
 * Binds the home_fragment_complain_home layout, rooted in a ConstraintLayout, to an object with a
 * final field for each of its eleven required children. Callers get an instance through either
 * inflate overload, which inflates and then delegates to bind, or by calling bind on a tree they
 * inflated themselves. bind resolves every child by ID before the constructor runs, so a
 * successfully returned object has no null fields. A layout missing any of those IDs fails at bind
 * time with a NullPointerException that names the ID.
 */
package cn.quadavan.module_home.databinding;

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
import cn.quadavan.library_common.widget.XEditText;

import com.google.android.material.tabs.TabLayout;

public final class HomeFragmentComplainHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XEditText etContent;

  @NonNull
  public final XEditText etMobile;

  @NonNull
  public final LinearLayout llSelectImage;

  @NonNull
  public final RecyclerView rvComplainImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvComplainType;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSubmit;

  /**
   * viewBar and viewEmpty are typed only as View, so callers get the base View API here and must
   * cast for anything more specific.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewEmpty;

  /**
   * Parameters are positional, and several neighbours share a type (two XEditText, four TextView),
   * so a swapped pair in a call would still compile; bind passes them in the same order as the
   * fields.
   */
  public HomeFragmentComplainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull XEditText etContent, @NonNull XEditText etMobile, @NonNull LinearLayout llSelectImage,
      @NonNull RecyclerView rvComplainImage, @NonNull TabLayout tabLayout,
      @NonNull TextView tvComplainType, @NonNull TextView tvContentNum,
      @NonNull TextView tvSelectNum, @NonNull TextView tvSubmit, @NonNull View viewBar,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etMobile = etMobile;
    this.llSelectImage = llSelectImage;
    this.rvComplainImage = rvComplainImage;
    this.tabLayout = tabLayout;
    this.tvComplainType = tvComplainType;
    this.tvContentNum = tvContentNum;
    this.tvSelectNum = tvSelectNum;
    this.tvSubmit = tvSubmit;
    this.viewBar = viewBar;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentComplainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentComplainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to true would return the parent instead of the layout's
    // root. Attaching separately keeps root pointing at this layout's ConstraintLayout whichever
    // flag is passed.
    View root = inflater.inflate(R.layout.home_fragment_complain_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentComplainHomeBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // Lookups run in alphabetical order of the ID names, so when several children are missing, the
    // reported one is the earliest of them in that order, e.g. etMobile before tvSubmit.
    missingId: {
      id = R.id.etContent;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this ID would raise ClassCastException here rather than the
      // missing-ID error.
      XEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etMobile;
      XEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.llSelectImage;
      LinearLayout llSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (llSelectImage == null) {
        break missingId;
      }

      id = R.id.rvComplainImage;
      RecyclerView rvComplainImage = ViewBindings.findChildViewById(rootView, id);
      if (rvComplainImage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvComplainType;
      TextView tvComplainType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainType == null) {
        break missingId;
      }

      id = R.id.tvContentNum;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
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

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new HomeFragmentComplainHomeBinding((ConstraintLayout) rootView, etContent, etMobile,
          llSelectImage, rvComplainImage, tabLayout, tvComplainType, tvContentNum, tvSelectNum,
          tvSubmit, viewBar, viewEmpty);
    }
    // getResourceName gives the full package:type/entry form, so, for example, a missing
    // tvContentNum yields a message ending in package:id/tvContentNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
