package cn.quadavan.customer.intercity2.activity;

import cn.quadavan.customer.ui.base.TopBarActivity;

public class AddPersonActivity extends TopBarActivity {
}
