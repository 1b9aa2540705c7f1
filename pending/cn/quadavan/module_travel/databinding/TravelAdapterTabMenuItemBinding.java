/*
 * Binds the view tree from R.layout.travel_adapter_tab_menu_item, whose root must be a
 * ConstraintLayout, and keeps the root plus the viewIndicator and viewLine children. inflate
 * builds the tree and ends in bind, which checks five child ids in a fixed order and throws
 * NullPointerException naming the first one absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelAdapterTabMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * viewIndicator and viewLine come from the last two lookups in bind; ivTabImage, llTabMenu and
   * tvTabName are only checked, not stored.
   */
  @NonNull
  public final View viewIndicator;

  @NonNull
  public final View viewLine;

  /**
   * No checks here; bind is the path that guarantees the arguments are non-null.
   */
  public TravelAdapterTabMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewIndicator, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewIndicator = viewIndicator;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterTabMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterTabMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent set to true makes addView do it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_adapter_tab_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterTabMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If llTabMenu and viewLine were both missing, the exception would name llTabMenu, because
      // its check comes first and the break skips the rest.
      id = R.id.ivTabImage;
      ImageView ivTabImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTabImage == null) {
        break missingId;
      }

      id = R.id.llTabMenu;
      LinearLayout llTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (llTabMenu == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast follows all five checks, so a missing child is reported before a wrong root
      // type would be.
      return new TravelAdapterTabMenuItemBinding((ConstraintLayout) rootView, viewIndicator,
          viewLine);
    }
    // getResourceName gives the readable name of the id being checked when the break fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
