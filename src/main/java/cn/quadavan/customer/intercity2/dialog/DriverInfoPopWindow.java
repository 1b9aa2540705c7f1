/*
 * Full-width popup that lists MainDriverInfo entries in a vertical RecyclerView through
 * DriverInfoAdapter, and closes when the close view is tapped. The constructor inflates the layout
 * and binds it with ButterKnife before touching rv, because rv stays null until binding has run.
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
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.intercity2.adapter.DriverInfoAdapter;
import cn.quadavan.customer.intercity2.bean.MainDriverInfo;

import java.util.ArrayList;
import java.util.List;

public class DriverInfoPopWindow extends BasePopupWindow {
    @BindView(R.id.rv)
    RecyclerView rv;
    private Context context;
    private List<MainDriverInfo> list = new ArrayList<>();
    private DriverInfoAdapter adapter;

    public DriverInfoPopWindow(Context context, List<MainDriverInfo> list) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_driver_info, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        setContentView(view);
        this.context = context;
        // The caller's list object replaces the field's initial ArrayList and is handed to the
        // adapter as is, with no copy made here.
        this.list = list;

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DriverInfoAdapter(mContext, this.list);
        rv.setAdapter(adapter);

    }

    /**
     * ButterKnife routes taps on the close view here; close is the only id handled, and it just
     * dismisses the window.
     */
    @OnClick({R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            default:
                break;
        }
    }

}
