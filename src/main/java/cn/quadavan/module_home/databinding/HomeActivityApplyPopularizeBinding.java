/*
 * Binds the apply-popularize form layout, whose root is a ConstraintLayout, exposing its name and
 * ID-card inputs, the submit text, an error text and a separator view. Both inflate overloads end
 * in bind, which checks seven child IDs in order and throws, naming the first missing one. Only
 * when all are found does it call the constructor.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;
import cn.quadavan.library_common.widget.XEditText;

public final class HomeActivityApplyPopularizeBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts to ConstraintLayout, so a layout with another root type
     * fails with ClassCastException.
     */
    @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XEditText etIDCard;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitError;

  @NonNull
  public final View viewBar;

  public HomeActivityApplyPopularizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull XEditText etIDCard, @NonNull XEditText etName, @NonNull TextView tvSubmit,
      @NonNull TextView tvSubmitError, @NonNull View viewBar) {
    this.rootView = rootView;
    this.etIDCard = etIDCard;
    this.etName = etName;
    this.tvSubmit = tvSubmit;
    this.tvSubmitError = tvSubmitError;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityApplyPopularizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityApplyPopularizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_apply_popularize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityApplyPopularizeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etIDCard;
      XEditText etIDCard = ViewBindings.findChildViewById(rootView, id);
      if (etIDCard == null) {
        break missingId;
      }

      id = R.id.etName;
      XEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The llIntro and toolbar lookups only gate construction: the layout must contain both for
      // bind to succeed, though neither is passed to the constructor.
      id = R.id.llIntro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubmitError;
      TextView tvSubmitError = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitError == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached after all seven lookups returned non-null; the constructor gets five of them plus
      // the cast root.
      return new HomeActivityApplyPopularizeBinding((ConstraintLayout) rootView, etIDCard, etName,
          tvSubmit, tvSubmitError, viewBar);
    }
    // For example, if llIntro is absent, the break happens with id set to R.id.llIntro, and the
    // later toolbar and submit lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
