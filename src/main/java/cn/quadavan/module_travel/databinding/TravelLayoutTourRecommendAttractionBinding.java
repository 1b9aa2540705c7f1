/*
 * Binds the recommended-attraction layout. Both inflate overloads build the view tree and end in
 * bind, which looks up the title, the description and the image container by id under the given
 * root and wraps them together with the root. The four fields are final, so one binding always
 * points at one view tree.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quadavan.customer.R;

/** The views of travel_layout_tour_recommend_attraction: a recommended attraction, its introduction and images. */
public final class TravelLayoutTourRecommendAttractionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAttractionTitle;

  @NonNull
  public final TextView tvAttractionDesc;

  @NonNull
  public final LinearLayout llAttractionImage;

  private TravelLayoutTourRecommendAttractionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAttractionTitle, @NonNull TextView tvAttractionDesc, @NonNull LinearLayout llAttractionImage) {
    this.rootView = rootView;
    this.tvAttractionTitle = tvAttractionTitle;
    this.tvAttractionDesc = tvAttractionDesc;
    this.llAttractionImage = llAttractionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutTourRecommendAttractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutTourRecommendAttractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. attachToParent true adds the root once and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_layout_tour_recommend_attraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutTourRecommendAttractionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the block holding the id
    // of the first view not found. For example, if the title is found but tvAttractionDesc is
    // absent, id stays R.id.tvAttractionDesc and the exception names it.
    missingId: {
      id = R.id.tvAttractionTitle;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      TextView tvAttractionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttractionTitle == null) {
        break missingId;
      }
      id = R.id.tvAttractionDesc;
      TextView tvAttractionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAttractionDesc == null) {
        break missingId;
      }
      id = R.id.llAttractionImage;
      LinearLayout llAttractionImage = ViewBindings.findChildViewById(rootView, id);
      if (llAttractionImage == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TravelLayoutTourRecommendAttractionBinding((LinearLayout) rootView, tvAttractionTitle, tvAttractionDesc, llAttractionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
