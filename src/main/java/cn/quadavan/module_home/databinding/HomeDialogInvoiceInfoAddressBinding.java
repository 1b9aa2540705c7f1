/*
 * Wraps the invoice-address dialog layout and gives callers its root LinearLayout, whether the
 * layout is inflated here or was inflated elsewhere and passed to bind. Both inflate overloads end
 * in bind. bind requires ivClose, llAddInvoiceInfo, rvInvoiceInfo, tvAddTitle, tvConfirm and
 * tvTitle to be present under the root before it builds the binding. It checks them in that order
 * and reports the first one absent by resource name in a NullPointerException.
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

/**
 * 发票信息地址列表弹窗
 */
public final class HomeDialogInvoiceInfoAddressBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the only view this binding keeps; getRoot returns it.
     */
    public final @NonNull LinearLayout rootView;

    public HomeDialogInvoiceInfoAddressBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull HomeDialogInvoiceInfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false inflates without layout params from a container
        // and leaves the view detached.
        return inflate(inflater, null, false);
    }

    public static @NonNull HomeDialogInvoiceInfoAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params for the
        // root from parent without adding it. Attaching happens only below, so attachToParent true
        // with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.home_dialog_invoice_info_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull HomeDialogInvoiceInfoAddressBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llAddInvoiceInfo;
            LinearLayout llAddInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAddInvoiceInfo == null) {
                break missingId;
            }

            id = R.id.rvInvoiceInfo;
            RecyclerView rvInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvInvoiceInfo == null) {
                break missingId;
            }

            id = R.id.tvAddTitle;
            TextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTitle == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type raises
            // ClassCastException.
            return new HomeDialogInvoiceInfoAddressBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
