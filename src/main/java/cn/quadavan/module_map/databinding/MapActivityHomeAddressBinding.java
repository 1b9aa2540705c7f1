/*
 * Holds typed references to the views of the map_activity_home_address layout. Both inflate
 * overloads build the layout and hand its root to bind. bind finds each required child by id and
 * passes them, with the root, to the constructor. If a child cannot be found, it throws a
 * NullPointerException naming the first one missing, so a returned binding has every field set.
 */
package cn.quadavan.module_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.XEditText;

/**
 * All fields are final and set once by the constructor; getRoot exposes the root that the layout
 * was bound from.
 */
public final class MapActivityHomeAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XEditText addressInput;

  @NonNull
  public final LinearLayout finishLayout;

  @NonNull
  public final RecyclerView searchAddressList;

  @NonNull
  public final TextView selectedSectionText;

  @NonNull
  public final View viewBar;

  public MapActivityHomeAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull XEditText addressInput, @NonNull LinearLayout finishLayout,
      @NonNull RecyclerView searchAddressList, @NonNull TextView selectedSectionText,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.finishLayout = finishLayout;
    this.searchAddressList = searchAddressList;
    this.selectedSectionText = selectedSectionText;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActivityHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapActivityHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params suited to it, while
    // attaching is done separately below; that way the view returned is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.map_activity_home_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActivityHomeAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.etAddress;
      // A view found under this id but of another class throws ClassCastException here, since the
      // generic result is cast to the declared type.
      XEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      // Worked case: if llFinish is absent, the etAddress lookup succeeds, id becomes
      // R.id.llFinish, this lookup returns null, and the break leaves id holding that value for
      // the message.
      id = R.id.llFinish;
      LinearLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.rvSearchAddress;
      RecyclerView searchAddressList = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressList == null) {
        break missingId;
      }

      id = R.id.tvSelectedSection;
      TextView selectedSectionText = ViewBindings.findChildViewById(rootView, id);
      if (selectedSectionText == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a root that is not a ConstraintLayout could throw ClassCastException.
      return new MapActivityHomeAddressBinding((ConstraintLayout) rootView, addressInput,
          finishLayout, searchAddressList, selectedSectionText, viewBar);
    }
    // Reached only through a break, so id is the first required id with no view; getResourceName
    // turns it into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
