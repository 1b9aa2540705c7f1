/*
 * Exposes the views of the ticket-count dialog layout as typed final fields: a close ImageView,
 * add and reduce TextViews around numberText, and sureText. The inflate overloads build the view
 * tree from charter_dialog_travel_number and pass its root to bind. bind resolves the five
 * children and either returns a fully populated instance or throws, naming the first absent id.
 * bind can also be called on a root that was inflated elsewhere.
 */
package cn.quadavan.module_charter.databinding;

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

/**
 * 包车的票数选择dialog
 */
public final class CharterDialogTravelNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView reduceText;

  @NonNull
  public final TextView sureText;

  /**
   * Stores the views as given, with no lookups or checks; the non-null guarantee on the fields
   * comes from bind, so callers that build an instance directly must keep it themselves.
   */
  public CharterDialogTravelNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView addText, @NonNull TextView numberText,
      @NonNull TextView reduceText, @NonNull TextView sureText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.addText = addText;
    this.numberText = numberText;
    this.reduceText = reduceText;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and the caller must add
   * it to a container.
   */
  @NonNull
  public static CharterDialogTravelNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterDialogTravelNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so parent only supplies
    // layout parameters and the view is added below; attaching with a null parent makes
    // parent.addView throw.
    View root = inflater.inflate(R.layout.charter_dialog_travel_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterDialogTravelNumberBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      TextView reduceText = ViewBindings.findChildViewById(rootView, id);
      if (reduceText == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even though
      // all five children were found.
      return new CharterDialogTravelNumberBinding((LinearLayout) rootView, closeImage, addText,
          numberText, reduceText, sureText);
    }
    // id still holds the lookup that failed; if tvNumber is absent, the message names it in
    // package:id/tvNumber form, and tvReduce and tvSure are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
