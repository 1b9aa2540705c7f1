/*
 * Inflates or wraps the add-invoice-info layout and exposes its editable fields, row containers,
 * radio group, switch, toolbar, confirm text and separator views as typed final fields. Both
 * inflate overloads end in bind, which looks up every required child by ID in a fixed order and
 * only then calls the constructor. If a lookup comes back null, bind stops at once and throws,
 * naming the missing ID. Instances hold no mutable state: each field is set once in the
 * constructor and simply read afterwards.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;
import cn.quadavan.library_common.widget.XEditText;

/**
 * Instances are normally obtained through bind or inflate rather than the public constructor,
 * because only bind checks that every view exists first.
 */
public final class HomeActivityAddInvoiceInfoBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the supplied view to LinearLayout, so a
     * layout whose root is another type fails with ClassCastException.
     */
    @NonNull
  public final LinearLayout rootView;

  /**
   * Text inputs for the buyer's company and personal details, email and mobile, all of the custom
   * XEditText type rather than a plain EditText.
   */
  @NonNull
  public final XEditText etBuyerAddress;

  @NonNull
  public final XEditText etCompanyAccountBank;

  @NonNull
  public final XEditText etCompanyBankAccount;

  @NonNull
  public final XEditText etCompanyName;

  @NonNull
  public final XEditText etCompanyTaxNo;

  @NonNull
  public final XEditText etEmail;

  @NonNull
  public final XEditText etMobile;

  @NonNull
  public final XEditText etPersonCardNo;

  @NonNull
  public final XEditText etPersonName;

  /**
   * Row containers paired with the inputs above, so a whole row can be shown, hidden or styled
   * through one reference.
   */
  @NonNull
  public final LinearLayout llBuyerAddress;

  @NonNull
  public final LinearLayout llCompanyAccountBank;

  @NonNull
  public final LinearLayout llCompanyBankAccount;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llCompanyTaxNo;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llPersonCardNo;

  @NonNull
  public final LinearLayout llPersonName;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddSure;

  /**
   * Declared as plain View, so callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewBuyerAddress;

  @NonNull
  public final View viewCompanyAccountBank;

  @NonNull
  public final View viewCompanyBankAccount;

  @NonNull
  public final View viewCompanyName;

  @NonNull
  public final View viewMobile;

  @NonNull
  public final View viewPersonCardNo;

  public HomeActivityAddInvoiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etBuyerAddress, @NonNull XEditText etCompanyAccountBank,
      @NonNull XEditText etCompanyBankAccount, @NonNull XEditText etCompanyName,
      @NonNull XEditText etCompanyTaxNo, @NonNull XEditText etEmail, @NonNull XEditText etMobile,
      @NonNull XEditText etPersonCardNo, @NonNull XEditText etPersonName,
      @NonNull LinearLayout llBuyerAddress, @NonNull LinearLayout llCompanyAccountBank,
      @NonNull LinearLayout llCompanyBankAccount, @NonNull LinearLayout llCompanyName,
      @NonNull LinearLayout llCompanyTaxNo, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llPersonCardNo, @NonNull LinearLayout llPersonName,
      @NonNull RadioGroup radioGroup, @NonNull Switch switchDefault, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddSure, @NonNull View viewBar, @NonNull View viewBuyerAddress,
      @NonNull View viewCompanyAccountBank, @NonNull View viewCompanyBankAccount,
      @NonNull View viewCompanyName, @NonNull View viewMobile, @NonNull View viewPersonCardNo) {
    this.rootView = rootView;
    this.etBuyerAddress = etBuyerAddress;
    this.etCompanyAccountBank = etCompanyAccountBank;
    this.etCompanyBankAccount = etCompanyBankAccount;
    this.etCompanyName = etCompanyName;
    this.etCompanyTaxNo = etCompanyTaxNo;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etPersonCardNo = etPersonCardNo;
    this.etPersonName = etPersonName;
    this.llBuyerAddress = llBuyerAddress;
    this.llCompanyAccountBank = llCompanyAccountBank;
    this.llCompanyBankAccount = llCompanyBankAccount;
    this.llCompanyName = llCompanyName;
    this.llCompanyTaxNo = llCompanyTaxNo;
    this.llMobile = llMobile;
    this.llPersonCardNo = llPersonCardNo;
    this.llPersonName = llPersonName;
    this.radioGroup = radioGroup;
    this.switchDefault = switchDefault;
    this.toolbar = toolbar;
    this.tvAddSure = tvAddSure;
    this.viewBar = viewBar;
    this.viewBuyerAddress = viewBuyerAddress;
    this.viewCompanyAccountBank = viewCompanyAccountBank;
    this.viewCompanyBankAccount = viewCompanyBankAccount;
    this.viewCompanyName = viewCompanyName;
    this.viewMobile = viewMobile;
    this.viewPersonCardNo = viewPersonCardNo;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the view an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is created without a parent to size against and is
   * not attached anywhere.
   */
  @NonNull
  public static HomeActivityAddInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAddInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to LayoutInflater.inflate with attachToRoot false, so the root gets
    // layout params generated by parent but is not added to it here.
    View root = inflater.inflate(R.layout.home_activity_add_invoice_info, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException. Adding happens
    // before bind, so if bind later throws, the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only ones from inflate, and returns a binding only
   * when every listed ID resolves below rootView.
   */
  @NonNull
  public static HomeActivityAddInvoiceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // The labelled block ends either in the return or in a break. For example, if etEmail and
    // etMobile are both absent, the break happens while id holds R.id.etEmail, so the error names
    // etEmail and etMobile is never looked up.
    missingId: {
      id = R.id.etBuyerAddress;
      XEditText etBuyerAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBuyerAddress == null) {
        break missingId;
      }

      id = R.id.etCompanyAccountBank;
      XEditText etCompanyAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAccountBank == null) {
        break missingId;
      }

      id = R.id.etCompanyBankAccount;
      XEditText etCompanyBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyBankAccount == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      XEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etCompanyTaxNo;
      XEditText etCompanyTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyTaxNo == null) {
        break missingId;
      }

      id = R.id.etEmail;
      XEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobile;
      XEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPersonCardNo;
      XEditText etPersonCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etPersonCardNo == null) {
        break missingId;
      }

      id = R.id.etPersonName;
      XEditText etPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.llBuyerAddress;
      LinearLayout llBuyerAddress = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerAddress == null) {
        break missingId;
      }

      id = R.id.llCompanyAccountBank;
      LinearLayout llCompanyAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyAccountBank == null) {
        break missingId;
      }

      id = R.id.llCompanyBankAccount;
      LinearLayout llCompanyBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyBankAccount == null) {
        break missingId;
      }

      id = R.id.llCompanyName;
      LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.llCompanyTaxNo;
      LinearLayout llCompanyTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyTaxNo == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llPersonCardNo;
      LinearLayout llPersonCardNo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonCardNo == null) {
        break missingId;
      }

      id = R.id.llPersonName;
      LinearLayout llPersonName = ViewBindings.findChildViewById(rootView, id);
      if (llPersonName == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // These radio-button lookups only gate construction: a layout missing any of them makes bind
      // throw, even though just radioGroup goes to the constructor.
      id = R.id.rbCompany;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbNotCompany;
      RadioButton rbNotCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbNotCompany == null) {
        break missingId;
      }

      id = R.id.rbPerson;
      RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
        break missingId;
      }

      id = R.id.switchDefault;
      Switch switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddSure;
      TextView tvAddSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSure == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewBuyerAddress;
      View viewBuyerAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyerAddress == null) {
        break missingId;
      }

      id = R.id.viewCompanyAccountBank;
      View viewCompanyAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyAccountBank == null) {
        break missingId;
      }

      id = R.id.viewCompanyBankAccount;
      View viewCompanyBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyBankAccount == null) {
        break missingId;
      }

      id = R.id.viewCompanyName;
      View viewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyName == null) {
        break missingId;
      }

      id = R.id.viewMobile;
      View viewMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewMobile == null) {
        break missingId;
      }

      id = R.id.viewPersonCardNo;
      View viewPersonCardNo = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonCardNo == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument is non-null; the cast is
      // where a non-LinearLayout root would fail.
      return new HomeActivityAddInvoiceInfoBinding((LinearLayout) rootView, etBuyerAddress,
          etCompanyAccountBank, etCompanyBankAccount, etCompanyName, etCompanyTaxNo, etEmail,
          etMobile, etPersonCardNo, etPersonName, llBuyerAddress, llCompanyAccountBank,
          llCompanyBankAccount, llCompanyName, llCompanyTaxNo, llMobile, llPersonCardNo,
          llPersonName, radioGroup, switchDefault, toolbar, tvAddSure, viewBar, viewBuyerAddress,
          viewCompanyAccountBank, viewCompanyBankAccount, viewCompanyName, viewMobile,
          viewPersonCardNo);
    }
    // Uses the ID left in id by the failed lookup; getResourceName gives the full
    // package:type/entry form, so the message shows which resource was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
