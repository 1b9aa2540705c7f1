/*
 * Shows a driver's profile with a paged list of comments. On creation it sends two requests, one
 * for profile fields and one for this month's finished order count, and each writes its values
 * into detailMap and rebinds the header when it returns. The comment list loads page 1 at start
 * and then reacts to pull-to-refresh and load-more. pageIndex, loadedPageIndex and isLoading
 * coordinate these loads so that only one request runs at a time.
 */
package cn.quadavan.customer.ui.taxi;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.R.ViewId;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.custom.SpaceItem;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.base.TopBarActivity;

import com.annimon.stream.Stream;
import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Map;

public class DriverInfoActivity extends TopBarActivity implements OnRefreshListener, OnLoadMoreListener {
    private RecyclerView mRV;
    RefreshLayout refreshLayout;
    private RvBindAdapter<Map<String, Object>> rvAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_driver_info);

        setAndroidNativeLightStatusBar(false);

        setTopBarTitle("司机个人主页");

        queryDriverInfo(getDriverId());
        queryDriverOrderCount(getDriverId());

        init();
    }

    private void init() {
        refreshLayout = (RefreshLayout) findViewById(ViewId.srl);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a comment page comes back with rows.
        refreshLayout.setEnableLoadMore(false);


        initRV();

        queryComments(false);
    }

    private void initRV() {
        mRV = (RecyclerView) findViewById(ViewId.rv);

        rvAdapter = new RvBindAdapter<>(this, R.layout.comment_item, 8, 0);
        mRV.setLayoutManager(new LinearLayoutManager(this));
        mRV.addItemDecoration(new SpaceItem(0, 0, 0, (int) getResDimension(R.dimen.h0dot1)));
        rvAdapter.setOnRvItemClickListener(this);
        mRV.setAdapter(rvAdapter);
    }

    private String getDriverId() {
        return getIntent().getStringExtra("driverId");
    }


    private void queryDriverInfo(String driverId) {
        Map<String, String> ps = getMyApp().getReqParams("api_driver_info", "getDriverInfo");
        ps.put("driver_id", driverId);
        HttpTask.launchPost(ps, res -> {
            Stream.of("dy_coin", "working_days", "avatar", "user_name")
                    .forEach(p -> detailMap.put(p, GsonHelper.joAsString(res, "data." + p)));
            rebindDetail();
        });
    }

    private void queryDriverOrderCount(String driverId) {
        Map<String, String> ps = getMyApp().getReqParams("api_driver_info", "get_driver_order_stat");
        ps.put("driver_id", driverId);
        // Asks only for finished orders counted over the month.
        ps.put("is_finished", "1");
        ps.put("date_type", "month");
        HttpTask.launchPost(ps, res -> {
            detailMap.put("order_num", GsonHelper.joAsString(res, "data.order_num"));
            rebindDetail();
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh asks for page 1, and the response handler clears the list for it.
        pageIndex = 1;
        queryComments(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Counts from the last page that actually loaded, so if a request never reaches its
        // response handler, the next load-more asks for the same page again. For example, after
        // pages 1 and 2 have loaded it asks for 3.
        pageIndex = loadedPageIndex + 1;
        queryComments(true);
    }

    /**
     * pageIndex is the page to request next, loadedPageIndex is the last page whose response was
     * applied, and isLoading blocks overlapping requests.
     */
    int pageIndex = 1;
    int loadedPageIndex = 0;
    boolean isLoading = false;


    private void queryComments(boolean isManual) {
        // A refresh or load-more that arrives while a request is running is dropped, and that
        // request's final callback still closes both indicators.
        if (isLoading) return;
        isLoading = true;
        // Captured so the handler uses the page this call asked for, even if pageIndex changes
        // before the response arrives.
        final int requestedPage = pageIndex;
        Map<String, String> ps = getMyApp().getReqParams("api_customer_city", "get_driver_comment");

        // The common "uid" parameter is removed, so this request identifies only the driver.
        ps.remove("uid");
        ps.put("driver_id", getDriverId());
        ps.put("page_index", "" + pageIndex);

        // Manual loads pass null instead of the activity; the first automatic load passes this.
        HttpTask.launchPost(isManual ? null : this,
                ps, res -> {

                    // Page 1 or lower replaces the list, and later pages append to it.
                    if (requestedPage <= 1) {
                        rvAdapter.getItemList().clear();
                    }
                    loadedPageIndex = requestedPage;

                    JsonArray data_list = res.getAsJsonObject("data").getAsJsonArray("data_list");
                    if (data_list != null)
                        rvAdapter.getItemList().addAll(Stream.of(data_list)
                                .map(p -> GsonHelper.toMap(p.getAsJsonObject()))
                                .toList());

                    rvAdapter.notifyDataSetChanged();
                    // Stores the number of comments loaded so far rather than a server total. For
                    // example, pages of 10 and 4 rows give 14.
                    detailMap.put("commentCount", rvAdapter.getItemCount());

                    // An empty or missing page turns load-more off, which ends paging.
                    refreshLayout.setEnableLoadMore(data_list != null && data_list.size() > 0);
                    rebindDetail();
                }, () -> {
                    // Runs as the final callback, clearing the busy flag and stopping both the
                    // refresh and load-more indicators.
                    isLoading = false;
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                });
    }

}
