/*
 * Inflates the car-rental screen and draws its hotline text underlined.
 */
package cn.quadavan.customer.ui.intercity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import com.trello.rxlifecycle2.components.support.RxFragment;

public class RentCarFragment extends RxFragment {
    private View contentView;
    private MyApplication myApp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myApp = (MyApplication)getActivity().getApplicationContext();
        contentView = inflater.inflate(R.layout.fragment_rent_car, container, false);
        initView();
        return contentView;
    }

    private void initView(){
        TextView tvHotLine = (TextView)contentView.findViewById(R.ViewId.tvHotLine);
        // setFlags replaces all of the paint's flags with the underline flag alone, so any flags
        // set on it earlier are cleared.
        tvHotLine.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }
}
