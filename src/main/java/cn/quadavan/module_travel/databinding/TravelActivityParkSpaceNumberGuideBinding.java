/*
 * Wraps the views of travel_activity_park_space_number_guide: inflate builds the tree and passes
 * its root to bind. bind finds a status bar view, a Toolbar, a StatusLayout and a ViewPager by id
 * and stores them with the root. Lookups run in field order and stop at the first absent view,
 * which is reported by resource name in a NullPointerException; otherwise every field is non-null.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

public final class TravelActivityParkSpaceNumberGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field name differs from its id: statusBar is looked up as R.id.viewBar, so searching the
   * layout for statusBar will not find it.
   */
  @NonNull
  public final View statusBar;

  /**
   * Likewise titleBar comes from R.id.toolbar, and its type is the library_common Toolbar rather
   * than a platform one.
   */
  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ViewPager viewPager;

  private TravelActivityParkSpaceNumberGuideBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull Toolbar titleBar, @NonNull StatusLayout statusLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.statusLayout = statusLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns View rather than LinearLayout, so callers needing LinearLayout methods must use the
   * rootView field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityParkSpaceNumberGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityParkSpaceNumberGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind casts to
    // LinearLayout; attaching, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_activity_park_space_number_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityParkSpaceNumberGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TravelActivityParkSpaceNumberGuideBinding((LinearLayout) rootView, statusBar, titleBar, statusLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
