package cn.quadavan.module_home.databinding;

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
import cn.quadavan.library_common.widget.Toolbar;

/**
 * Every field is final and set once in the constructor, so a binding always reflects the one view
 * tree it was built from.
 */
public final class HomeActivityAgreementLicensesBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the supplied view to LinearLayout, so any other root
     * type fails with ClassCastException.
     */
    @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCertificateInfo;

  @NonNull
  public final LinearLayout llPlatformAgreement;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Text views for the listed licences and agreements, kept as TextView so callers can set text or
   * click handlers without casting.
   */
  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvChildrenProtocol;

  @NonNull
  public final TextView tvOnlineCarBusinessLicense;

  @NonNull
  public final TextView tvTelecommunicationsBusinessLicense;

  @NonNull
  public final TextView tvThirdPartnerCompany;

  @NonNull
  public final TextView tvTripAudioProtocol;

  @NonNull
  public final TextView tvUserPrivacy;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final View viewBar;

  /**
   * Stores references only; nothing here checks for null, so callers other than bind must pass
   * real views.
   */
  public HomeActivityAgreementLicensesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCertificateInfo, @NonNull LinearLayout llPlatformAgreement,
      @NonNull Toolbar toolbar, @NonNull TextView tvBusinessLicense,
      @NonNull TextView tvChildrenProtocol, @NonNull TextView tvOnlineCarBusinessLicense,
      @NonNull TextView tvTelecommunicationsBusinessLicense,
      @NonNull TextView tvThirdPartnerCompany, @NonNull TextView tvTripAudioProtocol,
      @NonNull TextView tvUserPrivacy, @NonNull TextView tvUserProtocol, @NonNull View viewBar) {
    this.rootView = rootView;
    this.llCertificateInfo = llCertificateInfo;
    this.llPlatformAgreement = llPlatformAgreement;
    this.toolbar = toolbar;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvChildrenProtocol = tvChildrenProtocol;
    this.tvOnlineCarBusinessLicense = tvOnlineCarBusinessLicense;
    this.tvTelecommunicationsBusinessLicense = tvTelecommunicationsBusinessLicense;
    this.tvThirdPartnerCompany = tvThirdPartnerCompany;
    this.tvTripAudioProtocol = tvTripAudioProtocol;
    this.tvUserPrivacy = tvUserPrivacy;
    this.tvUserProtocol = tvUserProtocol;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityAgreementLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, because attachToRoot is false; adding to parent is
   * done explicitly below.
   */
  @NonNull
  public static HomeActivityAgreementLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_agreement_licenses, parent, false);
    // A true flag with a null parent throws NullPointerException from addView. Because adding
    // comes before bind, a failing bind leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view and returns a binding only if all twelve child IDs resolve below
   * rootView.
   */
  @NonNull
  public static HomeActivityAgreementLicensesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if both tvUserPrivacy and
    // tvUserProtocol are absent, id still holds R.id.tvUserPrivacy at the break, so only that ID
    // is reported.
    missingId: {
      id = R.id.llCertificateInfo;
      LinearLayout llCertificateInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCertificateInfo == null) {
        break missingId;
      }

      id = R.id.llPlatformAgreement;
      LinearLayout llPlatformAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformAgreement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBusinessLicense;
      TextView tvBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tvChildrenProtocol;
      TextView tvChildrenProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenProtocol == null) {
        break missingId;
      }

      id = R.id.tvOnlineCarBusinessLicense;
      TextView tvOnlineCarBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCarBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tvTelecommunicationsBusinessLicense;
      TextView tvTelecommunicationsBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvTelecommunicationsBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tvThirdPartnerCompany;
      TextView tvThirdPartnerCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartnerCompany == null) {
        break missingId;
      }

      id = R.id.tvTripAudioProtocol;
      TextView tvTripAudioProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvTripAudioProtocol == null) {
        break missingId;
      }

      id = R.id.tvUserPrivacy;
      TextView tvUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivacy == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only after all lookups passed, so no argument is null; the cast is where a
      // non-LinearLayout root would fail.
      return new HomeActivityAgreementLicensesBinding((LinearLayout) rootView, llCertificateInfo,
          llPlatformAgreement, toolbar, tvBusinessLicense, tvChildrenProtocol,
          tvOnlineCarBusinessLicense, tvTelecommunicationsBusinessLicense, tvThirdPartnerCompany,
          tvTripAudioProtocol, tvUserPrivacy, tvUserProtocol, viewBar);
    }
    // Turns the ID held at the break into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
