/*
 * Gives typed access to the express_adapter_order row layout through its LinearLayout root.
 * inflate builds the view and passes it to bind. bind checks fourteen required children (images, a
 * LinearLayout container, a RecyclerView and ten text views) in a fixed order and throws
 * NullPointerException naming the first one absent. None of the children is stored; a successful
 * bind yields only rootView.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ExpressAdapterOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ExpressAdapterOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressAdapterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressAdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the inflater give the root LayoutParams from parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.express_adapter_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressAdapterOrderBinding bind(@NonNull View rootView) {
    // Every required child is checked in turn; id holds the one reported if missing.
    int id;
    missingId: {
      id = R.id.ivMoreImage;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but of another class throws ClassCastException rather than taking the
      // missing-id path.
      ImageView ivMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreImage == null) {
        break missingId;
      }

      id = R.id.ivOrderType;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.llMoreOption;
      LinearLayout llMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOption == null) {
        break missingId;
      }

      id = R.id.rvOption;
      // rvOption must be a RecyclerView; this check only confirms it exists and sets up no adapter
      // or layout manager.
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tvCancelTime;
      TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tvConsigneeAddress;
      TextView tvConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvExpressTitle;
      TextView tvExpressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreTxt;
      TextView tvMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTxt == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvSendAddress;
      TextView tvSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAddress == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; any failure breaks out of the labelled
      // block earlier, with id still naming the view that failed.
      return new ExpressAdapterOrderBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tvMoreTxt absent, eight checks pass, id is R.id.tvMoreTxt at the break, and
    // the message ends with its package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
