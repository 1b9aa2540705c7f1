/*
 * Wraps the charter_adapter_supplement_info layout after confirming that ten named child views
 * exist, and keeps the LinearLayout root and the viewLine view as fields. Six of the ids must
 * resolve to FixedTextView from the common widget library, and the rest to plain LinearLayout,
 * TextView or View types. Both inflate overloads delegate to bind, which checks the ids in a fixed
 * order and reports the first one it cannot find.
 */
package cn.quadavan.module_charter.databinding;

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
import cn.quadavan.library_common.widget.FixedTextView;

public final class CharterAdapterSupplementInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view bound to R.id.viewLine. It is typed as plain View, so any view class in the
   * layout satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  public CharterAdapterSupplementInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CharterAdapterSupplementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterAdapterSupplementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only shapes the root's layout params at this point; the root is
    // attached below, and only on request.
    View root = inflater.inflate(R.layout.charter_adapter_supplement_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a true attachToParent with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterAdapterSupplementInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.llOrderPayType;
      LinearLayout llOrderPayType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPayType == null) {
        break missingId;
      }

      id = R.id.tvOrderPayType;
      TextView tvOrderPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayType == null) {
        break missingId;
      }

      id = R.id.tvShouldPayMoney;
      // For each FixedTextView id the layout must declare FixedTextView or a subclass. A plain
      // TextView there makes this assignment throw a ClassCastException, which does not go through
      // the missing-id path.
      FixedTextView tvShouldPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPayMoney == null) {
        break missingId;
      }

      id = R.id.tvSupplementCreateTime;
      FixedTextView tvSupplementCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementCreateTime == null) {
        break missingId;
      }

      id = R.id.tvSupplementInfo;
      FixedTextView tvSupplementInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementInfo == null) {
        break missingId;
      }

      id = R.id.tvSupplementMoney;
      FixedTextView tvSupplementMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementMoney == null) {
        break missingId;
      }

      id = R.id.tvSupplementNo;
      FixedTextView tvSupplementNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementNo == null) {
        break missingId;
      }

      // tvSupplementPay, unlike its FixedTextView neighbours, only has to be a TextView.
      id = R.id.tvSupplementPay;
      TextView tvSupplementPay = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementPay == null) {
        break missingId;
      }

      id = R.id.tvSupplementStatus;
      FixedTextView tvSupplementStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementStatus == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // viewLine is the only child kept. The other nine ids are checked for presence, and callers
      // that need them look them up from the root.
      return new CharterAdapterSupplementInfoBinding((LinearLayout) rootView, viewLine);
    }
    // id still holds the id that was being checked when the break happened, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
