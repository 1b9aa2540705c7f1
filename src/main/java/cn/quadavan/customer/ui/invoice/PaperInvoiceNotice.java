/*
 * Tells the user how a paper invoice is sent and what its delivery fee is. The caller sets the fee
 * before showing the dialog. The fee is also written to the saved state, so a dialog re-created
 * after a configuration change shows the same amount. The dialog reuses a general layout, hiding
 * its input and confirm button and relabelling the cancel button.
 */
package cn.quadavan.customer.ui.invoice;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.util.DialogUtil;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;

/**
 * 纸质发票说明: a paper invoice is posted, and its express fee is paid when the invoice is submitted.
 */
public class PaperInvoiceNotice extends RxDialogFragment {
    /**
     * Starts empty, so the text still reads correctly with no amount if the caller never sets a
     * fee.
     */
    private String expressFee = "";

    public void setExpressFee(String expressFee) {
        this.expressFee = expressFee;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the fee is what lets onCreateDialog restore it when the fragment is re-created.
        outState.putString("expressFee", expressFee);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // If the key is missing, the current value is kept as the default.
            expressFee = savedInstanceState.getString("expressFee", expressFee);
        }
        // The shared layout carries an input and a confirm button; both are hidden below, so only
        // the text and one button remain.
        Dialog dlg = DialogUtil.createDlg(getActivity(), R.layout.dlg_type11);
        dlg.findViewById(R.id.rlTop).setVisibility(View.VISIBLE);
        ((TextView) dlg.findViewById(R.id.tvTitle)).setText("纸质发票说明");
        dlg.findViewById(R.id.fivClose).setOnClickListener(v -> dismiss());
        dlg.findViewById(R.id.etContent).setVisibility(View.GONE);
        dlg.findViewById(R.id.btnConfirm).setVisibility(View.GONE);
        ((TextView) dlg.findViewById(R.id.tvContent)).setText("纸质发票将通过快递寄出，快递费" + expressFee + "元，提交开票时支付");
        TextView btnCancel = dlg.findViewById(R.id.btnCancel);
        btnCancel.setText("知道了");
        // The close icon and the relabelled button both just dismiss the dialog; nothing else is
        // done.
        btnCancel.setOnClickListener(v -> dismiss());
        return dlg;
    }
}
