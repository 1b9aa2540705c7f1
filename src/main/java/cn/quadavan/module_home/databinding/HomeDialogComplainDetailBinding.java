/*
 * Gives typed access to the views of R.layout.home_dialog_complain_detail, whose root is a
 * LinearLayout. Its fields are a close button, an image RecyclerView, six text views for complaint
 * and platform details, a contact FixedTextView, a repeal TextView and three plain View fields.
 * inflate builds the tree and hands it to bind, which checks seventeen ids in order and returns an
 * instance only when all are found. The first missing id is turned into a resource name and
 * reported through a NullPointerException.
 */
package cn.quadavan.module_home.databinding;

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
import cn.quadavan.library_common.widget.FixedTextView;

/**
 * 投诉详情弹窗
 */
public final class HomeDialogComplainDetailBinding implements ViewBinding {
  /**
   * Root of the layout, reached by casting the view passed to bind; getRoot returns this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvComplainImage;

  @NonNull
  public final TextView tvComplainContext;

  @NonNull
  public final TextView tvComplainTime;

  @NonNull
  public final TextView tvComplainType;

  /**
   * Declared as FixedTextView, so the view under tvContactMobile must be that class or a subclass;
   * any other type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final FixedTextView tvContactMobile;

  @NonNull
  public final TextView tvPlatformContext;

  @NonNull
  public final TextView tvPlatformTime;

  @NonNull
  public final TextView tvPlatformType;

  @NonNull
  public final TextView tvRepeal;

  /**
   * Typed only as View, so any widget class is accepted for this id; callers get no type-specific
   * methods without a cast.
   */
  @NonNull
  public final View viewComplain;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewPlatform;

  /**
   * Takes the root plus thirteen child views in the order the fields are declared; the references
   * are stored as given, with no checks.
   */
  public HomeDialogComplainDetailBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvComplainImage, @NonNull TextView tvComplainContext,
      @NonNull TextView tvComplainTime, @NonNull TextView tvComplainType,
      @NonNull FixedTextView tvContactMobile, @NonNull TextView tvPlatformContext,
      @NonNull TextView tvPlatformTime, @NonNull TextView tvPlatformType,
      @NonNull TextView tvRepeal, @NonNull View viewComplain, @NonNull View viewDivider,
      @NonNull View viewPlatform) {
    this.root = root;
    this.ivClose = ivClose;
    this.rvComplainImage = rvComplainImage;
    this.tvComplainContext = tvComplainContext;
    this.tvComplainTime = tvComplainTime;
    this.tvComplainType = tvComplainType;
    this.tvContactMobile = tvContactMobile;
    this.tvPlatformContext = tvPlatformContext;
    this.tvPlatformTime = tvPlatformTime;
    this.tvPlatformType = tvPlatformType;
    this.tvRepeal = tvRepeal;
    this.viewComplain = viewComplain;
    this.viewDivider = viewDivider;
    this.viewPlatform = viewPlatform;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static HomeDialogComplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the inflater returns the inflated layout itself,
    // which is what bind needs; passing true would make it return parent instead.
    View root = inflater.inflate(R.layout.home_dialog_complain_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogComplainDetailBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it identifies exactly the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Required to exist for bind to succeed, like llComplainTitle, llPlatformTitle and tvTitle
      // below, although none of these four is passed to the constructor.
      id = R.id.llComplainInfo;
      LinearLayout llComplainInfo = ViewBindings.findChildViewById(rootView, id);
      if (llComplainInfo == null) {
        break missingId;
      }

      id = R.id.llComplainTitle;
      LinearLayout llComplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llComplainTitle == null) {
        break missingId;
      }

      id = R.id.llPlatformTitle;
      LinearLayout llPlatformTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformTitle == null) {
        break missingId;
      }

      id = R.id.rvComplainImage;
      RecyclerView rvComplainImage = ViewBindings.findChildViewById(rootView, id);
      if (rvComplainImage == null) {
        break missingId;
      }

      id = R.id.tvComplainContext;
      TextView tvComplainContext = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainContext == null) {
        break missingId;
      }

      id = R.id.tvComplainTime;
      TextView tvComplainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainTime == null) {
        break missingId;
      }

      id = R.id.tvComplainType;
      TextView tvComplainType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainType == null) {
        break missingId;
      }

      id = R.id.tvContactMobile;
      FixedTextView tvContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMobile == null) {
        break missingId;
      }

      id = R.id.tvPlatformContext;
      TextView tvPlatformContext = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformContext == null) {
        break missingId;
      }

      id = R.id.tvPlatformTime;
      TextView tvPlatformTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTime == null) {
        break missingId;
      }

      id = R.id.tvPlatformType;
      TextView tvPlatformType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformType == null) {
        break missingId;
      }

      id = R.id.tvRepeal;
      TextView tvRepeal = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // These three are fetched as plain View, so their presence is checked but their class is
      // not.
      id = R.id.viewComplain;
      View viewComplain = ViewBindings.findChildViewById(rootView, id);
      if (viewComplain == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewPlatform;
      View viewPlatform = ViewBindings.findChildViewById(rootView, id);
      if (viewPlatform == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout, even when every
      // child id was found.
      return new HomeDialogComplainDetailBinding((LinearLayout) rootView, ivClose, rvComplainImage,
          tvComplainContext, tvComplainTime, tvComplainType, tvContactMobile, tvPlatformContext,
          tvPlatformTime, tvPlatformType, tvRepeal, viewComplain, viewDivider, viewPlatform);
    }
    // getResourceName yields the full package:type/entry form; for example, if only tvRepeal is
    // missing, every earlier lookup succeeds and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
