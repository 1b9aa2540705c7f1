/*
 * Gives typed access to the views of travel_dialog_order_filter: a LinearLayout root holding two
 * RecyclerViews and three TextViews. Both inflate overloads build the view tree and pass it to
 * bind, and a caller that already holds an inflated root can call bind directly. Every path ends
 * in bind, which looks up each child by id and either fills every field or throws, so a returned
 * binding never holds a null view. The fields are final and are set once by the private
 * constructor.
 */
package cn.quadavan.module_travel.databinding;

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

public final class TravelDialogOrderFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final RecyclerView statusRecyclerView;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView confirmButton;

  private TravelDialogOrderFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView typeRecyclerView, @NonNull RecyclerView statusRecyclerView, @NonNull TextView dismissButton, @NonNull TextView resetButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.typeRecyclerView = typeRecyclerView;
    this.statusRecyclerView = statusRecyclerView;
    this.dismissButton = dismissButton;
    this.resetButton = resetButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    // attachToParent must stay false here, because true would call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogOrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets attachToRoot false. The parent is used only to build the root's
    // layout params, and attaching is done by hand below, so the value returned is the inflated
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.travel_dialog_order_filter, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogOrderFilterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id before searching, so a break leaves id naming the first
    // view that was not found. For example, if typeRecyclerView and statusRecyclerView are found
    // but dismissButton is not, the message names dismissButton, and resetButton and confirmButton
    // are never searched.
    missingId: {
      id = R.id.typeRecyclerView;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when rootView is not a ViewGroup.
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusRecyclerView;
      RecyclerView statusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statusRecyclerView == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      TextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // children were found.
      return new TravelDialogOrderFilterBinding((LinearLayout) rootView, typeRecyclerView, statusRecyclerView, dismissButton, resetButton, confirmButton);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
