/*
 * Binds the schedule tab menu item layout, keeping its FrameLayout root and the viewIndicator
 * child. inflate creates the tree without attaching it, optionally adds it to the parent, then
 * calls bind. bind requires four child ids and throws naming the first absent one.
 */
package cn.quadavan.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResAdapterScheduleTabMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View viewIndicator;

  /**
   * The indicator comes first and the root second, the reverse of most bindings here, so callers
   * must match this order. The arguments are stored without any check.
   */
  public ResAdapterScheduleTabMenuBinding(@NonNull View viewIndicator,
      @NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterScheduleTabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterScheduleTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.res_adapter_schedule_tab_menu, parent, false);
    // The parent is dereferenced directly, so passing true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterScheduleTabMenuBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      // Lookups run ivTabImg, llTabImgBg, tvTabName, viewIndicator in that order. Only
      // viewIndicator is kept; the others just have to be present.
      id = R.id.ivTabImg;
      ImageView ivTabImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabImg == null) {
        break missingId;
      }

      id = R.id.llTabImgBg;
      LinearLayout llTabImgBg = ViewBindings.findChildViewById(rootView, id);
      if (llTabImgBg == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new ResAdapterScheduleTabMenuBinding(viewIndicator, (FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
