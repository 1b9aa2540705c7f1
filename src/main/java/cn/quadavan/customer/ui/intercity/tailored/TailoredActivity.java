/*
 * Pickup screen that sets its title from the "pickupType" intent extra and builds no views beyond
 * the layout.
 */
package cn.quadavan.customer.ui.intercity.tailored;

import android.os.Bundle;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.ui.base.TopBarActivity;

import java.util.Map;

public class TailoredActivity extends TopBarActivity {
    private RvBindAdapter<Map<String, Object>> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses setContentView directly rather than bindContentView, unlike the other top-bar
        // screens here.
        setContentView(R.layout.topbar_rv);
        showSpitLine();hideSpitGap();
        setTopBarTitle("接送");
        init();
    }

    private void init(){
        // Overwrites the fixed title set in onCreate with the intent's pickup type.
        setTopBarTitle(getPickupType());
        initView();
    }

    private void initView(){}

    /**
     * 获取接送类型
     */
    private String getPickupType(){
        return getIntent().getStringExtra("pickupType");
    }
}
