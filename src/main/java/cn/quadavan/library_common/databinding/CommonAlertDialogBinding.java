/*
 * Binds the common_alert_dialog layout to typed fields. inflate builds the layout without
 * attaching it, adds it to the parent by hand when asked, then calls bind. bind looks up the four
 * TextViews by ID and throws at the first one it cannot find.
 */
package cn.quadavan.library_common.databinding;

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

/**
 * The app's alert dialog (common_alert_dialog): a title, its content and the cancel and confirm
 * buttons.
 */
public final class CommonAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  private CommonAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView contentText, @NonNull TextView cancelText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent,
    // which is the view that bind expects.
    View root = inflater.inflate(R.layout.common_alert_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing ID, so the code
    // after the block can name it.
    missingId: {
      // Lookups run in ID order, and the names differ from the fields: tvCancel feeds cancelText,
      // tvSure confirmText, tvTitle titleText and tvContent contentText.
      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new CommonAlertDialogBinding((LinearLayout) rootView, titleText, contentText,
          cancelText, confirmText);
    }
    // Turns the numeric ID into its resource name, of the form package:id/tvSure, so the error
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
