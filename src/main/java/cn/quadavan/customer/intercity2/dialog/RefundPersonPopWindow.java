/*
 * Full-width popup for choosing which passengers' seats to refund. Tapping a row flips that
 * passenger's select flag on the bean itself and redraws the list. Sure splits the list into
 * selected and unselected passengers, checks both groups, and hands the selected ones to
 * OnSureListener. Close and cancel dismiss the popup; sure never dismisses it, so the caller
 * decides when it closes.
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

public class RefundPersonPopWindow extends BasePopupWindow {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title)
    TextView title;
    private Context context;
    private List<OrderDetailPassengersBean> list = new ArrayList<>();
    private RefundPersonAdapter adapter;
    private OnSureListener onSureListener;

    public RefundPersonPopWindow(Context context, List<OrderDetailPassengersBean> list) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_refund_person, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        setContentView(view);
        this.context = context;
        // The caller's beans are stored and their select flags are changed in place, so the
        // choices stay on the caller's objects after the popup closes.
        this.list = list;

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RefundPersonAdapter(mContext, this.list);
        adapter.setOnItemClickListener(new RefundPersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderDetailPassengersBean entity) {
                // Flips only the tapped passenger's flag; notifyDataSetChanged then redraws every
                // row.
                entity.setSelect(!entity.getSelect());
                adapter.notifyDataSetChanged();
            }
        });
        rv.setAdapter(adapter);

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
            case R.id.sure:
                // Example: three passengers, two selected and one unselected with seat type 2.
                // selectList gets 2 and noSelectList gets 1 of type 2, so the message is shown and
                // the listener is not called. If that leftover passenger had another seat type, or
                // two passengers were left, the listener would receive the two selected.
                ArrayList<OrderDetailPassengersBean> noSelectList = new ArrayList<>();
                ArrayList<OrderDetailPassengersBean> selectList = new ArrayList<>();
                for (OrderDetailPassengersBean bean : list) {
                    if (bean.getSelect()) {
                        selectList.add(bean);
                    } else {
                        noSelectList.add(bean);
                    }
                }
                // With nothing selected, a prompt to choose a refund seat is shown and the
                // listener is not called.
                if (selectList.size() > 0) {

                    if (noSelectList.size() == 1 && noSelectList.get(0).getSeatType() == 2) {
                        //未选中同时 剩余下1个人 并且是带儿童座位
                        MyHelper.showMsg(mContext, "不能单独留儿童座");
                    } else {
                        // Without a listener, a valid selection is simply dropped and nothing else
                        // happens.
                        if (onSureListener != null) {
                            onSureListener.onSureClick(selectList);
                        }
                    }

                } else {
                    MyHelper.showMsg(mContext, "请选择退费座位");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives a new list of the selected beans, in the order of the list given to the
     * constructor.
     */
    public interface OnSureListener {
        void onSureClick(ArrayList<OrderDetailPassengersBean> selectList);
    }
}
