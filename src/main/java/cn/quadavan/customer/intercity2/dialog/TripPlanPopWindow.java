/*
 * Displays a list of TripPlan items in a full-width, wrap-height popup with a close button. The
 * constructor inflates the layout, binds the annotated title, list and close click to this window,
 * and then hands the given list to a TripPlanAdapter shown in a vertical RecyclerView.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.intercity2.adapter.TripPlanAdapter;
import cn.quadavan.customer.intercity2.bean.TripPlan;

import java.util.ArrayList;
import java.util.List;

public class TripPlanPopWindow extends BasePopupWindow {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv)
    RecyclerView rv;

    private TripPlanAdapter adapter;
    private Context context;
    private List<TripPlan> list = new ArrayList<>();

    public TripPlanPopWindow(Context context, List<TripPlan> list) {
        super(context);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_trip_plan, null);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        // Binding has to happen before rv is used below, because it is what assigns rv and title
        // from contentView.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        this.context = context;
        // The caller's list object replaces the empty default, and the adapter receives this list.
        this.list = list;

        // The layout manager and adapter use the base class's mContext, not the context field set
        // above.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TripPlanAdapter(mContext, this.list);
        rv.setAdapter(adapter);
    }

    @OnClick(R.id.close)
    public void onClick(View v) {
        if(v.getId() == R.id.close) {
            dismiss();
        }
    }
}
