/*
 * Binds a layout with an inner notice container, a confirm text, a title text and a protocol text
 * under a LinearLayout root. inflate creates the views and hands the root to bind. bind looks up
 * the four children in order and throws a NullPointerException naming the first missing id;
 * otherwise it returns a binding with every field set.
 */
package cn.quadavan.library_res.databinding;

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

public final class ResDialogTravelExplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A LinearLayout container inside the root, distinct from rootView even though both have the
   * same type. It is looked up by llTravelNotice, while rootView is the layout's top element.
   */
  @NonNull
  public final LinearLayout travelNoticeLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView explainTitleText;

  @NonNull
  public final TextView travelProtocolText;

  /**
   * The arguments are positional, and the two LinearLayouts and three TextViews share types.
   * Swapping two of them compiles but binds the wrong view, so follow the order that bind uses.
   */
  public ResDialogTravelExplainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout travelNoticeLayout, @NonNull TextView confirmText,
      @NonNull TextView explainTitleText, @NonNull TextView travelProtocolText) {
    this.rootView = rootView;
    this.travelNoticeLayout = travelNoticeLayout;
    this.confirmText = confirmText;
    this.explainTitleText = explainTitleText;
    this.travelProtocolText = travelProtocolText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDialogTravelExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogTravelExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params. The addView
    // below attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.res_dialog_travel_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogTravelExplainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order is llTravelNotice, tvConfirm, tvExplainTitle, tvTravelProtocol. A break leaves id
    // at the first view not found; with tvConfirm and tvTravelProtocol both absent, the message
    // names tvConfirm.
    missingId: {
      id = R.id.llTravelNotice;
      LinearLayout travelNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelNoticeLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvExplainTitle;
      TextView explainTitleText = ViewBindings.findChildViewById(rootView, id);
      if (explainTitleText == null) {
        break missingId;
      }

      id = R.id.tvTravelProtocol;
      TextView travelProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (travelProtocolText == null) {
        break missingId;
      }

      // All four children exist. The root must be a LinearLayout for this cast to succeed.
      return new ResDialogTravelExplainBinding((LinearLayout) rootView, travelNoticeLayout,
          confirmText, explainTitleText, travelProtocolText);
    }
    // getResourceName turns the id left by the break into its package:type/entry name, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
