/*
 * Binds the transfer-fence introduction dialog layout to typed fields: a LinearLayout root plus
 * eight required descendants. These are a tips ConstraintLayout, an image, an intro LinearLayout
 * and five text views. inflate builds the tree from R.layout.map_dialog_transfer_fence_intro and
 * defers to bind. bind resolves the children one by one and constructs the binding only after the
 * last lookup succeeds.
 */
package cn.quadavan.module_map.databinding;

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

public final class MapDialogTransferFenceIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTransferTips;

  @NonNull
  public final ImageView ivTransferImage;

  @NonNull
  public final LinearLayout llTransferIntro;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLookIntro;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTransferIntro;

  @NonNull
  public final TextView tvTransferTips;

  /**
   * Assigns each argument to its field without checks. bind is the path that ensures every
   * argument was found in the same inflated tree.
   */
  public MapDialogTransferFenceIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTransferTips, @NonNull ImageView ivTransferImage,
      @NonNull LinearLayout llTransferIntro, @NonNull TextView tvBack,
      @NonNull TextView tvLookIntro, @NonNull TextView tvSure,
      @NonNull TextView tvTransferIntro, @NonNull TextView tvTransferTips) {
    this.rootView = rootView;
    this.clTransferTips = clTransferTips;
    this.ivTransferImage = ivTransferImage;
    this.llTransferIntro = llTransferIntro;
    this.tvBack = tvBack;
    this.tvLookIntro = tvLookIntro;
    this.tvSure = tvSure;
    this.tvTransferIntro = tvTransferIntro;
    this.tvTransferTips = tvTransferTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDialogTransferFenceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDialogTransferFenceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with the parent given keeps the parent's layout params on the root while
    // returning the root itself. When attachToParent is true, the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.map_dialog_transfer_fence_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDialogTransferFenceIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The checks follow the order of the constructor parameters. The first null stops the scan,
      // so later children are not looked up at all.
      id = R.id.clTransferTips;
      ConstraintLayout clTransferTips = ViewBindings.findChildViewById(rootView, id);
      if (clTransferTips == null) {
        break missingId;
      }

      id = R.id.ivTransferImage;
      ImageView ivTransferImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferImage == null) {
        break missingId;
      }

      id = R.id.llTransferIntro;
      LinearLayout llTransferIntro = ViewBindings.findChildViewById(rootView, id);
      if (llTransferIntro == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvLookIntro;
      TextView tvLookIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvLookIntro == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTransferIntro;
      TextView tvTransferIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferIntro == null) {
        break missingId;
      }

      id = R.id.tvTransferTips;
      TextView tvTransferTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTips == null) {
        break missingId;
      }

      // The root cast happens only after all eight children are found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new MapDialogTransferFenceIntroBinding((LinearLayout) rootView, clTransferTips,
          ivTransferImage, llTransferIntro, tvBack, tvLookIntro, tvSure, tvTransferIntro,
          tvTransferTips);
    }
    // getResourceName gives the full resource name of the id left by the failed step. For example,
    // if clTransferTips, ivTransferImage and llTransferIntro were found but tvBack was not, the
    // message names R.id.tvBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
