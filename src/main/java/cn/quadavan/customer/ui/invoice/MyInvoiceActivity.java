package cn.quadavan.customer.ui.invoice;

import cn.quadavan.customer.ui.base.TopBarActivity;

public class MyInvoiceActivity extends TopBarActivity {
}
