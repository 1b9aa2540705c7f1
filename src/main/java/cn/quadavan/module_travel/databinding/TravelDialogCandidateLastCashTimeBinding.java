/*
 * Binds the close icon, confirm text and wheel picker of a dialog layout whose root is a
 * LinearLayout. inflate inflates the layout and passes the root to bind, which finds each child by
 * id and throws NullPointerException naming the first absent one. The constructor runs only after
 * all three are found.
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
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.wheel.WheelView;

public final class TravelDialogCandidateLastCashTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final WheelView wheelView;

  /**
   * Stores references without checking them; use bind or inflate to get the presence checks.
   */
  public TravelDialogCandidateLastCashTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView sureText, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.sureText = sureText;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogCandidateLastCashTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogCandidateLastCashTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the root exactly once; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.travel_dialog_candidate_last_cash_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogCandidateLastCashTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from ids: closeImage comes from ivClose and sureText from tvSure.
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new TravelDialogCandidateLastCashTimeBinding((LinearLayout) rootView, closeImage,
          sureText, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
