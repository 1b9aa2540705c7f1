/*
 * Shows a pop-up listing the given passengers and lets the user pick exactly one to replace.
 * Tapping a row clears the flag on every passenger, sets it on the tapped one and remembers it as
 * selectBean. The sure button hands that passenger to the OnSureListener, or shows a prompt when
 * none has been picked yet, while close and cancel just dismiss. The select flags are written on
 * the caller's own passenger objects.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
 * 更换乘车人
 */
public class ReplacePersonPopWindow extends BasePopupWindow {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Replaced by the constructor's argument, so the adapter and the click loop share the caller's
     * list rather than this empty one.
     */
    private List<OrderDetailPassengersBean> list = new ArrayList<>();
    private RefundPersonAdapter adapter;
    private Context context;
    private OnSureListener onSureListener;
    /**
     * Stays null until the first row tap; sure checks it to choose between calling back and
     * prompting.
     */
    private OrderDetailPassengersBean selectBean;


    public ReplacePersonPopWindow(Context context, List<OrderDetailPassengersBean> list) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_replace_person, null);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        setContentView(view);
        this.context = context;
        this.list = list;
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RefundPersonAdapter(mContext, this.list);
        adapter.setOnItemClickListener(new RefundPersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderDetailPassengersBean entity) {
                // Single choice: with passengers A, B and C, tapping B then C leaves only C
                // flagged and selectBean pointing at C.
                for (OrderDetailPassengersBean item : list) {
                    item.setSelect(false);
                }
                entity.setSelect(true);
                selectBean = entity;
                adapter.notifyDataSetChanged();
            }
        });
        rv.setAdapter(adapter);
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @OnClick({R.id.close, R.id.cancel, R.id.sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
            case R.id.close:
                dismiss();
                break;
            case R.id.sure:
                if (selectBean != null) {
                    // Without a listener, sure with a selection has no visible effect, and in both
                    // cases the window stays open unless something else dismisses it.
                    if (onSureListener != null) {
                        onSureListener.onSureClick(selectBean);
                    }
                } else {
                    MyHelper.showMsg(mContext, "请选择需要更换的乘车人");
                }
                break;
        }
    }

    public interface OnSureListener {
        void onSureClick(OrderDetailPassengersBean selected);
    }
}
