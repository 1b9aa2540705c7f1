/*
 * Shows the trip cancellation screen: a list of grouped reasons, a cancel button that closes the
 * screen, and a confirm button that cancels the order named by the "orderId" intent extra.
 * Confirming posts the cancellation. On success it returns RESULT_OK carrying that order id, then
 * swaps the llBefore panel for the llAfter panel with slide animations. Closing the screen always
 * uses a slide-down exit transition.
 */
package cn.quadavan.customer.ui.taxi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.R.ViewId;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.custom.SimpleAnimationListener;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.NumUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CancelTaxiActivity extends TopBarActivity {
    /**
     * Holds the generated item rows, ten per group, each tagged with its group index, a checked
     * flag and whether it is the group's last row.
     */
    private final List<Map<String, Object>> rvDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_taxi);
        setTopBarTitle("取消行程");
        hideSpitGap();
        hideSpitLine();

        init();
    }

    private RvBindAdapter<Map<String, Object>> rvAdapter;

    private void init() {
        TextView fivTopLeft = (TextView) findViewById(ViewId.fivTopLeft);
        fivTopLeft.setText(Html.fromHtml("&#xe625;"));

        initRv();
    }

    private void initRv() {
        RecyclerView rv = (RecyclerView) findViewById(ViewId.rv);
        // The anonymous subclass picks the row layout from each row's "_isGroup" flag, so group
        // headers and items share one adapter.
        rvAdapter = new RvBindAdapter<Map<String, Object>>(this, 0, 8, 2) {
            @Override
            public RvBindAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                int il;
                // View type 1 inflates cancel_group and any other type inflates cancel_item.
                if (viewType == 1) {
                    il = R.layout.cancel_group;
                } else {
                    il = R.layout.cancel_item;
                }
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getThisActivity()), il, parent, false);
                return new ViewHolder(binding);
            }

            @Override
            public int getItemViewType(int position) {
                // Group rows store "1" and item rows "0"; NumUtil.getInt turns that flag into the
                // view type used above.
                return NumUtil.getInt(rvAdapter.getItem(position).get("_isGroup"));
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(this));
        rvAdapter.setOnRvItemClickListener(this);
        // Builds five groups. Each group map goes straight into the adapter's list, while its ten
        // item maps go into rvDatas, and only the item with j == 9 is marked "_isLast".
        for (int i = 0; i < 5; i++) {
            Map<String, Object> group = new HashMap<>();
            group.put("_isGroup", "1");
            group.put("_position", i);
            group.put("_isExpended", false);
            rvAdapter.getItemList().add(group);
            for (int j = 0; j < 10; j++) {
                Map<String, Object> item = new HashMap<>();
                item.put("_isGroup", "0");
                item.put("_groupIndex", i);
                item.put("_isChecked", false);
                item.put("_isLast", j == 9);
                rvDatas.add(item);
            }
        }
        rv.setAdapter(rvAdapter);

    }

    @Override
    public void onItemClick(View view, Object item, int index) {
        // The cast assumes every adapter row is a Map, which holds because initRv only adds
        // HashMaps.
        final Map<String, Object> itemMap = (Map<String, Object>) item;
        // Position 1 returns before the row is read any further.
        if (index == 1) {
            return;
        }
        int groupIndex = NumUtil.getInt(itemMap.get("_groupIndex"));
    }


    private void cancelOrder(String orderId) {
        // Request parameters start from the app's common set for the module and action named here,
        // and the order id is then added.
        final Map<String, String> params = getMyApp().getReqParams("api_driver_order", "cancelTimelyOrder");
        params.put("order_id", orderId);
        HttpTask.launchPost(this, params, res -> {
            Intent data = new Intent();
            data.putExtra("orderId", orderId);
            // The result is set before the animations start, so the caller receives the cancelled
            // order id even if the screen closes during them.
            setResult(RESULT_OK, data);

            final View llBefore = findViewById(ViewId.llBefore);
            final View llAfter = findViewById(ViewId.llAfter);
            Animation outAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top);
            outAnim.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hiding the panel when the slide-out ends keeps it from snapping back into
                    // place, since a view animation does not keep its end position by itself.
                    llBefore.setVisibility(View.GONE);
                }
            });
            Animation inAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom);
            inAnim.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The after panel is made visible as its slide-in begins, so it is not shown
                    // before the animation starts.
                    llAfter.setVisibility(View.VISIBLE);
                }
            });
            llAfter.startAnimation(inAnim);
            llBefore.startAnimation(outAnim);
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish() to replace the default exit transition: the incoming screen
        // uses "nothing" while this one slides down.
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onClick(View view) {
        // Drops rapid repeat taps so a double tap cannot send the cancellation twice.
        if (ButtonUtils.isFastDoubleClick()) return;

        int id = view.getId();
        if (id == ViewId.tvCancel) {
            finish();
        } else if (id == ViewId.tvConfirm) {
            // If the extra is missing, orderId is null and is passed to the request as is.
            String orderId = getIntent().getStringExtra("orderId");
            cancelOrder(orderId);
        } else if (id == ViewId.tvSubmit) {
        } else {
            // Unhandled views fall through to the base class, which may handle its top bar
            // buttons.
            super.onClick(view);
        }
    }
}
