/*
 * Binds the charter_adapter_order_record layout. bind checks eleven ids in a fixed order and fails
 * on the first one it cannot find under the root. On success it returns a binding that holds the
 * LinearLayout root and the two label views. Both inflate overloads only produce a root and pass
 * it to bind, so the checks run however the binding is made.
 */
package cn.quadavan.module_charter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class CharterAdapterOrderRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.viewEndLabel; the field name and the layout id differ, so
   * search for the id when tracing this view in the layout.
   */
  @NonNull
  public final View endLabelView;

  /**
   * Holds the view found under R.id.viewStartLabel.
   */
  @NonNull
  public final View startLabelView;

  public CharterAdapterOrderRecordBinding(@NonNull LinearLayout rootView,
      @NonNull View endLabelView, @NonNull View startLabelView) {
    this.rootView = rootView;
    this.endLabelView = endLabelView;
    this.startLabelView = startLabelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CharterAdapterOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterAdapterOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root gets layout params built from it but is not yet added; the add
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.charter_adapter_order_record, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterAdapterOrderRecordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if tvDepartureTime and tvEndAddress are both missing, the checks stop at
    // tvDepartureTime and that is the name reported.
    missingId: {
      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tvCharterOrderType;
      TextView tvCharterOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvCharterOrderType == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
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

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.viewEndLabel;
      View viewEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewEndLabel == null) {
        break missingId;
      }

      id = R.id.viewStartLabel;
      View viewStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewStartLabel == null) {
        break missingId;
      }

      // The arguments follow the constructor: the end label first, then the start label, which is
      // the reverse of the order in which they were looked up.
      return new CharterAdapterOrderRecordBinding((LinearLayout) rootView, viewEndLabel,
          viewStartLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
