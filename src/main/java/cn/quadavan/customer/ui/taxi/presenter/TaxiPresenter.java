/*
 * Opens the driver detail screen for the taxi shown in a fragment, passing the driver id from that
 * fragment's taxi data as the Intent extra "driverId".
 */
package cn.quadavan.customer.ui.taxi.presenter;

import android.content.Intent;

import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.taxi.DriverInfoActivity;
import cn.quadavan.customer.ui.taxi.TaxiFragment;

public class TaxiPresenter {
    private MyApplication myApp;
    private TaxiFragment taxiFragment;

    private TaxiPresenter() {
    }

    public TaxiPresenter(TaxiFragment taxiFragment) {
        this.taxiFragment = taxiFragment;
        // The fragment must already be attached, because getActivity() is dereferenced here.
        myApp = (MyApplication) taxiFragment.getActivity().getApplicationContext();
    }

    public void goToDriverInfo() {
        Intent intent = new Intent(taxiFragment.getActivity(), DriverInfoActivity.class);
        intent.putExtra("driverId", taxiFragment.getTaxiData().getDriverId());
        taxiFragment.getActivity().startActivity(intent);


    }
}
