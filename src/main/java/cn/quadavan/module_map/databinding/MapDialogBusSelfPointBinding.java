/*
 * Binds the self-point dialog layout. inflate creates the view tree and passes it to bind, which
 * looks up the list and both text views in a fixed order and returns a binding holding all of
 * them, or throws an exception naming the first one missing. The root stays private, so callers
 * reach it only through getRoot, which already types it as LinearLayout.
 */
package cn.quadavan.module_map.databinding;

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

/** Typed references to the views of R.layout.map_dialog_bus_self_point (view binding). */
public final class MapDialogBusSelfPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelfPointList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build one, and every field is non-null once built.
   */
  private MapDialogBusSelfPointBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelfPointList, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvSelfPointList = rvSelfPointList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDialogBusSelfPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDialogBusSelfPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach is false; addView then attaches by hand, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.map_dialog_bus_self_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDialogBusSelfPointBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the view just tried, so the message below names the first
    // missing view in lookup order; with tvCancel and tvTitle both absent, for example, it names
    // tvCancel.
    missingId: {
      id = R.id.rvSelfPointList;
      RecyclerView rvSelfPointList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelfPointList == null) {
        break missingId;
      }
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new MapDialogBusSelfPointBinding((LinearLayout) rootView, rvSelfPointList, tvCancel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
