/*
 * Binds the travel_dialog_optimum_section layout, giving a closeView icon plus confirmText and
 * messageText texts as fields. inflate builds the tree and passes the root to bind. Unlike the
 * other bind methods here, this bind calls findViewById for each ID and constructs the binding in
 * one expression. It has no labeled block and raises no missing-ID exception.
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
import androidx.viewbinding.ViewBinding;
import cn.quadavan.customer.R;

/** The views of travel_dialog_optimum_section: the better-suited schedule notice, its close and confirm. */
public final class TravelDialogOptimumSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The one ImageView in this layout. The two other children are TextViews.
   */
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView messageText;

  private TravelDialogOptimumSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView,
      @NonNull TextView confirmText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.confirmText = confirmText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogOptimumSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogOptimumSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. addView does the attaching when asked.
    View root = inflater.inflate(R.layout.travel_dialog_optimum_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogOptimumSectionBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so a root that is not a LinearLayout fails with
    // ClassCastException before any lookup. Each findViewById result is then cast to its parameter
    // type: ImageView first, then two TextViews.
    return new TravelDialogOptimumSectionBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.closeView), rootView.findViewById(R.id.confirmText),
        rootView.findViewById(R.id.messageText));
  }
}
