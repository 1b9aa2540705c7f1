/*
 * Inflates a static express placeholder layout and underlines its hotline text.
 */
package cn.quadavan.customer.ui.intercity.express;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import com.trello.rxlifecycle2.components.support.RxFragment;

public class ExpressTempFragment extends RxFragment{
    private View contentView;
    private MyApplication myApp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application context is cast to MyApplication, so the host app must use that class as
        // its Application.
        myApp = (MyApplication) getActivity().getApplicationContext();
        contentView = inflater.inflate(R.layout.fragment_express_temp, container, false);
        initView();
        return contentView;
    }

    private void initView(){
        TextView tvHotLine = (TextView) contentView.findViewById(R.ViewId.tvHotLine);
        // Setting the paint flags replaces every existing flag with UNDERLINE_TEXT_FLAG alone.
        tvHotLine.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }
}
