/*
 * Shows two ride-type rows with bold titles, and both rows are routed to one click handler. Only
 * the special-car row has a branch there: it puts a PickUpFragment in this fragment's container
 * and then removes this fragment.
 */
package cn.quadavan.customer.ui.intercity;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

public class PickupTypeFragment extends Fragment {
    private View contentView;
    private MyApplication myApp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myApp = (MyApplication)getActivity().getApplicationContext();
        contentView = inflater.inflate(R.layout.fragment_pickup_type, container, false);
        initView();
        return contentView;
    }

    private void initView(){
        // Both rows share onClick, which branches on the view id; the carpool row has no branch,
        // so tapping it leaves the screen as it is.
        contentView.findViewById(R.ViewId.llCarpool).setOnClickListener(this::onClick);
        contentView.findViewById(R.ViewId.llSpecialCar).setOnClickListener(this::onClick);
        TextView tvCarpoolTitle = (TextView)contentView.findViewById(R.ViewId.tvCarpoolTitle);
        TextView tvSpecialCarTitle = (TextView)contentView.findViewById(R.ViewId.tvSpecialCarTitle);
        // Fake bold makes the paint simulate bold strokes, so the titles look bold without a bold
        // font.
        tvCarpoolTitle.getPaint().setFakeBoldText(true);
        tvSpecialCarTitle.getPaint().setFakeBoldText(true);
    }

    public void onClick(View v) {
         if (v.getId() == R.ViewId.llSpecialCar){
            ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction().replace(getId(), new PickUpFragment()).commit();
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
