/*
 * Lets the user pick which passengers' seats to change. Tapping a row flips that passenger's
 * select flag in place and redraws the list, so the selection lives in the passed-in passenger
 * objects. On sure, the list is split into selected and unselected passengers. The selection goes
 * to the listener only if neither side is a lone seat of type 2, which the messages call a child
 * seat. Close and cancel only dismiss.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.adapter.RefundPersonAdapter;
import cn.quadavan.customer.intercity2.bean.OrderDetailPassengersBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 改签人弹窗
 */
public class ChangePersonPopWindow extends BasePopupWindow {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv)
    RecyclerView rv;
    private List<OrderDetailPassengersBean> list = new ArrayList<>();
    private RefundPersonAdapter adapter;
    private Context context;

    public ChangePersonPopWindow(Context context, List<OrderDetailPassengersBean> list) {
        super(context);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_change_person, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, inflate);
        setContentView(inflate);
        this.context = context;
        // The list reference is stored, not copied. Toggling select therefore changes the caller's
        // beans, and the sure handler reads the same objects the adapter shows.
        this.list = list;
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RefundPersonAdapter(mContext, this.list);
        adapter.setOnItemClickListener(new RefundPersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderDetailPassengersBean entity) {
                // notifyDataSetChanged redraws every row, not only the tapped one, after the flag
                // flip.
                entity.setSelect(!entity.getSelect());
                adapter.notifyDataSetChanged();
            }
        });
        rv.setAdapter(adapter);
    }

    private OnSureListener onSureListener;

    public interface OnSureListener {
        void onSureClick(ArrayList<OrderDetailPassengersBean> list);
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @OnClick({R.id.close, R.id.cancel, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
            case R.id.cancel:
                dismiss();
                break;
            // Sure never dismisses: the popup stays open after a rejected selection and after the
            // listener runs, so the listener must dismiss it if needed.
            case R.id.sure:
                ArrayList<OrderDetailPassengersBean> selected = new ArrayList<>();
                ArrayList<OrderDetailPassengersBean> unselected = new ArrayList<>();
                for (OrderDetailPassengersBean passenger : list) {
                    if (passenger.getSelect()) {
                        selected.add(passenger);
                    } else {
                        unselected.add(passenger);
                    }
                }
                if (selected.size() > 0) {
                    // Rejects a selection of exactly one seat when that seat is type 2. Example:
                    // ticking only a type-2 passenger shows this message, while ticking that
                    // passenger plus one other passes.
                    if (selected.size() == 1 && selected.get(0).getSeatType() == 2) {
                        MyHelper.showMsg(mContext, "儿童座不能单独改签");
                    } else {
                        // The same rule applies to what stays behind. Example: with three
                        // passengers, ticking the two that are not type 2 leaves one type-2 seat
                        // unselected and shows this message. Two leftover type-2 seats pass, since
                        // only a single leftover is checked.
                        if (unselected.size() == 1 && unselected.get(0).getSeatType() == 2) {
                            MyHelper.showMsg(mContext, "不能单独留儿童座");
                        } else {
                            // The listener gets the newly built selected list in the original
                            // order; with no listener set, a valid selection does nothing.
                            if (onSureListener != null)
                                onSureListener.onSureClick(selected);
                        }
                    }
                } else {
                    // Reached when the list is empty or nothing is ticked.
                    MyHelper.showMsg(mContext, "请选择改签座位");
                }
                break;
        }
    }

}
