package cn.quadavan.customer.ui.invoice;

import android.os.Bundle;

import cn.quadavan.customer.ui.base.TopBarActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * "My invoices" of the older screens (order detail, order list and mine tab). The invoice pages
 * the program runs are the invoice home of the home module, so this opens that route and closes.
 */
public class MyInvoiceActivity extends TopBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().build("/module_home/invoice_home").navigation(this);
        finish();
    }
}
