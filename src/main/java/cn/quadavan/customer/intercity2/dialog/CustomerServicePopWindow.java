/*
 * Shows a customer-service number; confirm places a call through MyHelper.callMobile and cancel
 * dismisses. The displayed number and the dialed number are two separate literals, so a change to
 * one must be copied to the other.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.ui.base.TopBarActivity;

/**
 * 联系客服
 */

public class CustomerServicePopWindow extends BasePopupWindow {
    @BindView(R.id.phone)
    TextView phone;

    public CustomerServicePopWindow(Context mContext) {
        super(mContext);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_customer_service, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, inflate);
        setContentView(inflate);
        phone.setText("000-0000-0000");
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // The host context is cast to TopBarActivity, so the popup must be created from
                // one. The popup stays open after the call starts.
                MyHelper.callMobile((TopBarActivity) mContext, "000-0000-0000");
                break;
        }
    }
}
