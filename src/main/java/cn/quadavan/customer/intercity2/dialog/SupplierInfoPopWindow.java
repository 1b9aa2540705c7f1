/*
 * Shows a read-only vertical list of the supplier details passed in by the caller, rendered by
 * SupplierInfoAdapter; close is the only control and just dismisses.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.intercity2.adapter.SupplierInfoAdapter;
import cn.quadavan.customer.intercity2.bean.SupplierInfo;

import java.util.List;

/**
 * 供应商基本介绍
 */
public class SupplierInfoPopWindow extends BasePopupWindow {
    @BindView(R.id.rv)
    RecyclerView rv;

    private SupplierInfoAdapter adapter;
    private Context context;


    /**
     * The list goes straight to the adapter and is not kept by the window itself.
     */
    public SupplierInfoPopWindow(Context context, List<SupplierInfo> list) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_supplier_info, null);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        setContentView(view);
        this.context = context;
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SupplierInfoAdapter(mContext, list);
        rv.setAdapter(adapter);
    }

    /**
     * The switch has a single case, so any other id reaching here is ignored.
     */
    @OnClick({R.id.close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
        }
    }
}
