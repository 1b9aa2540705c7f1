/*
 * Wrap-content popup that shows a vertical list of operation strings and reports the tapped one to
 * an OnSureListener, then dismisses itself. It inflates pop_order_operation, and the flow is the
 * same as OrderOperationPopWindowUp apart from the layout.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.intercity2.adapter.OperationAdapter;

import java.util.List;

public class OrderOperationPopWindowDown extends BasePopupWindow {
    @BindView(R.id.rv)
    RecyclerView rv;
    private OnSureListener onSureListener;

    public OrderOperationPopWindowDown(Context context, List<String> list) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_order_operation, null);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        setContentView(view);

        rv.setLayoutManager(new LinearLayoutManager(context));
        OperationAdapter adapter = new OperationAdapter(context, list);
        // onSureListener is read when a row is tapped, not when the popup is built, so
        // setOnSureListener must be called before the popup is shown; the listener runs before
        // dismiss.
        adapter.setOnItemClickListener(new OperationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String entity) {
                onSureListener.onItemClick(entity);
                dismiss();
            }
        });
        rv.setAdapter(adapter);
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    /**
     * Receives the tapped operation exactly as it appears in the list given to the constructor.
     */
    public interface OnSureListener {
        void onItemClick(String entity);
    }
}
