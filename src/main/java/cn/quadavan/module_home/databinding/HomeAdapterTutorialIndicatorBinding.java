/*
 * Binds the home_adapter_tutorial_indicator layout and keeps one child besides the root: viewSub,
 * a plain View. bind finds viewSub under the LinearLayout root and stores it with the root through
 * the constructor. If viewSub is absent, bind throws naming its id.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeAdapterTutorialIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Non-null after bind, since bind throws rather than build a handle without it. Because the
   * field is typed as View, any widget class at that id satisfies it.
   */
  @NonNull
  public final View viewSub;

  public HomeAdapterTutorialIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull View viewSub) {
    this.rootView = rootView;
    this.viewSub = viewSub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterTutorialIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterTutorialIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_adapter_tutorial_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterTutorialIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.viewSub;
      View viewSub = ViewBindings.findChildViewById(rootView, id);
      if (viewSub == null) {
        break missingId;
      }

      // The root and the found viewSub both go to the constructor, so callers reach the indicator
      // view through the field without searching again.
      return new HomeAdapterTutorialIndicatorBinding((LinearLayout) rootView, viewSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
