/*
 * Binds an inflated layout with a LinearLayout root that must hold these seven views: the
 * ImageViews ivEdit and ivOption, the LinearLayout llAddChild, and the TextViews
 * tvPassengerIDCode, tvPassengerMobile, tvPassengerName and tvPassengerType. The inflate overloads
 * create the tree and pass it to bind. bind checks the seven IDs in that order and throws on the
 * first one absent, so a layout edit that drops or renames any of them shows up at the first bind
 * call.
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

/** Binding class for layout {@code travel_adapter_passenger.xml}. */
public final class TravelAdapterPassengerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TravelAdapterPassengerBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every call here, so the inflater returns the layout's root itself,
    // which bind then searches.
    View root = inflater.inflate(R.layout.travel_adapter_passenger, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the caller must then pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterPassengerBinding bind(@NonNull View rootView) {
    ImageView ivEdit = ViewBindings.findChildViewById(rootView, R.id.ivEdit);
    if (ivEdit == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivEdit);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView ivOption = ViewBindings.findChildViewById(rootView, R.id.ivOption);
    if (ivOption == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivOption);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout llAddChild = ViewBindings.findChildViewById(rootView, R.id.llAddChild);
    if (llAddChild == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llAddChild);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // IDs are case-sensitive: this lookup uses tvPassengerIDCode, while the seat binding looks up
    // tvPassengerIdCode, and the two names resolve to different resources.
    TextView tvPassengerIDCode = ViewBindings.findChildViewById(rootView, R.id.tvPassengerIDCode);
    if (tvPassengerIDCode == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvPassengerIDCode);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvPassengerMobile = ViewBindings.findChildViewById(rootView, R.id.tvPassengerMobile);
    if (tvPassengerMobile == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvPassengerMobile);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // tvPassengerName and tvPassengerType are also looked up by the seat binding; both can use the
    // same IDs because each lookup searches only its own root.
    TextView tvPassengerName = ViewBindings.findChildViewById(rootView, R.id.tvPassengerName);
    if (tvPassengerName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvPassengerName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvPassengerType = ViewBindings.findChildViewById(rootView, R.id.tvPassengerType);
    if (tvPassengerType == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvPassengerType);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new TravelAdapterPassengerBinding((LinearLayout) rootView);
  }
}
