/*
 * Shows the customer's orders as a paged, tabbed list in two order families, in-city taxi ("市内打车")
 * and long-distance ("长途网约车"), each split into four status tabs. changeTabType picks the family
 * and clears the cached pages when the family changes. changeTab switches the status tab and
 * fetches only tabs not yet cached. queryRecords posts the request, merges the returned page into
 * recordsMap under the current tab and redraws. The isLoading flag is set by queryRecords and
 * cleared in its finishing callback, and it blocks tab and family switches while a request runs;
 * item clicks go to the presenter, the dialers or payment.
 */
package cn.quadavan.customer.ui.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.R.ViewId;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.SpaceItem;
import cn.quadavan.customer.enums.OrderType;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.base.TopBarTabActivity;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.ui.order.presenter.OrderPresenter;
import cn.quadavan.customer.util.DialogUtil;
import cn.quadavan.customer.util.NumUtil;
import cn.quadavan.customer.util.ScreenUtil;

import com.annimon.stream.Stream;
import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class MyOrdersActivity extends TopBarTabActivity implements IPayProc {

    private OrderPresenter presenter;
    /**
     * True from the start of queryRecords until its finishing callback runs. While it is set,
     * changeTab and changeTabType return early, so a tab tap during a request is dropped.
     */
    private boolean isLoading = false;
    private View tvNoData;
    /**
     * Current order family. It starts empty, so the first changeTabType always sees a change and
     * clears the caches.
     */
    private String tabType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate. The position of each name is also the index into the
        // status-code arrays of statusS2I and statusI2S, so reordering these names changes which
        // status each tab requests.
        tabNames = new String[]{"已支付", "已评论", "退款记录", "待支付"};
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_my_orders);
        setTopBarTitle("我的订单");
        showSpitGap();
        hideSpitLine();
        init();
    }

    private void init() {
        presenter = new OrderPresenter(this);
        tvNoData = findViewById(ViewId.tvNoData);
        initRV(R.layout.order_item);

        String tabName = getIntent().getStringExtra("tabName");
        String tabType = getIntent().getStringExtra("tabType");
        // Without a tabName extra the first tab opens. A missing tabType falls back to the taxi
        // family inside changeTabType.
        changeTabType(tabType, TextUtils.isEmpty(tabName) ? tabNames[0] : tabName);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String tabType = intent.getStringExtra("tabType");
        String tabName = intent.getStringExtra("tabName");
        boolean isNeedRefresh = intent.getBooleanExtra("isNeedRefresh", false);
        // The tab changes only when a tabName arrives; a tabType alone is ignored here.
        if (!TextUtils.isEmpty(tabName)) {
            changeTabType(tabType, tabName);
        }
        // Drops every tab's cached pages and reloads page 1 of the current tab with the loading
        // dialog.
        if (isNeedRefresh) {
            clearTabsData();
            queryRecords(currentTabName, 1, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any screen started for a result that returns RESULT_OK, such as the taxi order map,
        // clears all cached tabs, so each tab refetches when it is next shown.
        if (resultCode == RESULT_OK) {
            clearTabsData();
            queryRecords(currentTabName, 1, true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initRV(int itemLayout) {
        mRV = findViewById(ViewId.rv);

        rvAdapter = new RvBindAdapter<Map<String, Object>>(
                this, itemLayout, 8, 2) {

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The view type is the item's order_type (see getItemViewType), mapped to a
                // layout. Express and taxi orders get their own item layouts, and any other type
                // falls back to order_item.
                OrderType ot = OrderType.getOrderType(viewType);
                int il;
                switch (ot) {
                    case EXPRESS:
                        il = R.layout.express_order_item;
                        break;
                    case TAXI:
                        il = R.layout.taxi_order_item;
                        break;
                    default:
                        il = R.layout.order_item;
                }
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getThisActivity()), il, parent, false);
                return new ViewHolder(binding);
            }

            @Override
            public int getItemViewType(int position) {
                return NumUtil.getInt(rvAdapter.getItem(position).get("order_type"));
            }
        };
        llManager = new LinearLayoutManager(this);
        mRV.setLayoutManager(llManager);
        // Adds 7.6dp of space below each item, converted to pixels for this screen.
        mRV.addItemDecoration(new SpaceItem(0, 0, 0, ScreenUtil.dip2px(this, 7.6f)));
        rvAdapter.setOnRvItemClickListener(this);
        mRV.setAdapter(rvAdapter);
    }

    @Override
    public void onItemClick(View view, Object item, int type) {

        Map<String, Object> itemMap = (Map<String, Object>) item;
        // In the taxi family every click, whatever its type, opens the order map for that order.
        // The click types below apply only to the long-distance family.
        if ("市内打车".equals(tabType)) {
            Intent i = new Intent(this, OrderMapActivity.class);
            i.putExtra("order_id", "" + itemMap.get("id"));
            startActivityForResult(i, 0);
            return;
        }
        // Click types come from the item layouts: 0 detail, 1 delete, 2 comment by order_no, 3
        // refund, 4 change, 5 address, 6 and 7 call a driver using different mobile fields, 8
        // payment, 9 hotline.
        if (type == 0) {
            presenter.goToDetail(itemMap);
        } else if (type == 1) {
            // After the server confirms the delete, the row leaves the adapter list and the same
            // index leaves the cached records. This relies on the adapter list mirroring records
            // in order; the index is read before the removal.
            presenter.delOrder("" + itemMap.get("id"), res -> {
                JsonArray records = recordsMap.get(currentTabName).getAsJsonArray("records");
                int index = rvAdapter.indexItem(itemMap);
                rvAdapter.getItemList().remove(item);
                if (index >= 0) {
                    records.remove(index);
                    rvAdapter.notifyItemRemoved(index);
                }
            });
        } else if (type == 2) {
            presenter.goToComment("" + itemMap.get("order_no"));
        } else if (type == 3) {
            presenter.goToRefund(itemMap);
        } else if (type == 4) {
            presenter.goToChange(itemMap);
        } else if (type == 5) {
            presenter.goToModifyAddress(itemMap);
        } else if (type == 6) {
            String mobile = "" + itemMap.get("driver_mobile");
            callDriver(mobile, "城际");
        } else if (type == 7) {
            String mobile = "" + itemMap.get("km_driver_mobile");

            callDriver(mobile, "接送");
        } else if (type == 8) {
            presenter.wxPay(this, "" + itemMap.get("id"));
        } else if (type == 9) {
            callHotLine();
        }
    }

    private void clearTabsData() {
        // Removes only the entries keyed by the four tab names.
        Stream.of(tabNames).forEach(p -> recordsMap.remove(p));
    }

    private void callDriver(String mobile, String type) {
        Dialog dlg = DialogUtil.createCancelConfirmDlg(this, "是否呼叫" + type + "司机？",
                v -> MyHelper.callMobile(this, mobile));
        // Tapping outside closes the dialog, and the confirm button is relabelled to dial. The
        // call is placed only from the confirm callback.
        dlg.setCanceledOnTouchOutside(true);
        ((TextView) dlg.findViewById(ViewId.btnConfirm)).setText("拨打");
        dlg.show();
    }

    @Override
    protected void changeTab(String tag) {
        // Ignored while loading, so a response is stored under the tab that was current when it
        // was requested.
        if (isLoading) return;
        super.changeTab(tag);
        // 刷新列表
        refreshXlv();
        // The no-data view and load-more follow the cached rows just drawn. A cached tab is shown
        // without refetching, and an uncached one fetches page 1 with the loading dialog.
        tvNoData.setVisibility(rvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        refreshLayout.setEnableLoadMore(rvAdapter.getItemCount() > 0);
        /* 请求该项的数据 */
        if (!recordsMap.containsKey(tag)) {
            queryRecords(tag, 1, true);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // Hidden during pull-to-refresh; the response shows it again if the tab is still empty.
        tvNoData.setVisibility(View.GONE);
        queryRecords(currentTabName, 1, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        // Requests the page after the one recorded for this tab.
        queryRecords(currentTabName, nextPage(currentTabName), false);
    }

    @Override
    protected void queryRecords(String tabName, int page, boolean isShowLoading) {
        // The status sent and the cache slot written both come from currentTabName. Page 1
        // replaces the tab's rows and later pages append.
        isLoading = true;
        boolean isTaxi = "市内打车".equals(tabType);
        Map<String, String> map = getMyApp().getReqParams("api_intercity_v3", "getOrderList");
        map.put("status", "" + statusS2I(currentTabName));
        if (isTaxi) {
            // Taxi orders use another endpoint. The map built above is replaced, so its status key
            // never reaches the taxi request; order_type 6 and order_status carry the filter
            // instead.
            map = getMyApp().getReqParams("api_driver_order", "getCustomerOrderList");
            map.put("order_type", "6");
            map.put("order_status", "" + statusS2I(currentTabName));
        }
        map.put("page_index", "" + page);
        // Page size is 8. Load-more stays enabled only while a page returns any rows.
        map.put("page_size", "8");

        HttpTask.launchPost(isShowLoading ? this : null, map,
                res -> {
                    // A missing data field or a JSON null leaves the cache and the list unchanged.
                    if (!res.has("data") || res.get("data").isJsonNull()) return;

                    JsonArray data_list = new JsonArray();
                    if (isTaxi) {
                        // Taxi responses carry the row array directly under data; long-distance
                        // ones nest it at data.data_list.
                        data_list = res.getAsJsonArray("data");
                    } else {
                        data_list = res.getAsJsonObject("data")
                                .getAsJsonArray("data_list");
                        Stream.of(data_list).map(p -> p.getAsJsonObject()).forEach(p -> {
                            int status = GsonHelper.joAsInt(p, "status");
                            // Each long-distance row gets display fields: _statusName from its
                            // status code, and _seats, which joins the seat names with spaces and
                            // marks child tickets. Example: seats A1 (is_child_ticket 0) and A2
                            // (1) give "A1 A2(儿童座)".
                            p.addProperty("_statusName", statusI2S(status));
                            JsonArray seat_list = p.getAsJsonArray("seat_list");
                            p.addProperty("_seats", StringUtils.join(Stream.of(seat_list).map(q -> {
                                String item_name = GsonHelper.joAsString(q, "item_name");
                                int is_child_ticket = GsonHelper.joAsInt(q, "is_child_ticket");

                                return item_name
                                        + (is_child_ticket == 1 ? "(儿童座)" : "");
                            }).toList(), " "));
                        });
                    }

                    // Creates the tab's slot on its first response, for example after
                    // clearTabsData has emptied it.
                    if (!recordsMap.containsKey(currentTabName)) {
                        JsonObject n = new JsonObject();
                        n.add("records", new JsonArray());
                        recordsMap.put(currentTabName, n);
                    }
                    JsonObject job = recordsMap.get(currentTabName);
                    job.addProperty("page", page);
                    // Page 1 replaces the rows, so a refresh does not duplicate them. Example:
                    // page 1 with 8 rows followed by page 2 with 8 rows leaves 16 records.
                    if (page <= 1) job.add("records", new JsonArray());
                    job.getAsJsonArray("records").addAll(data_list);
                    // 刷新列表
                    refreshXlv();
                    tvNoData.setVisibility(
                            rvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    refreshLayout.setEnableLoadMore(data_list.size() > 0);
                }, () -> {
                    // Clears the guard and stops both the refresh and load-more indicators.
                    isLoading = false;
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                });
    }

    private int statusS2I(String status) {
        // The tab's position selects the status code. The third tab sends -1, and a name not in
        // tabNames sends 0.
        int[] is = new int[]{5, 7, -1, 1};
        int index = ArrayUtils.indexOf(tabNames, status);
        return index >= 0 && index < is.length ? is[index] : 0;
    }

    private String statusI2S(int status) {
        // Inverse lookup over the same array. Status 7 gives the second tab name, and any code not
        // listed gives an empty string.
        int[] is = new int[]{5, 7, -1, 1};
        int index = ArrayUtils.indexOf(is, status);
        return index >= 0 && index < tabNames.length ? tabNames[index] : "";
    }

    @Override
    public void paySuccess(String orderId) {
        // Finds the paid order by id in the shown list, then removes it from the adapter and from
        // the cached records at the same index. An empty id or no match changes nothing.
        if (TextUtils.isEmpty(orderId)) return;
        int index = -1;
        int l = rvAdapter.getItemCount();
        for (int i = 0; i < l; i++) {
            if (orderId.equals(rvAdapter.getItem(i).get("id"))) {
                index = i;
                break;
            }
        }
        if (index < 0) return;
        rvAdapter.getItemList().remove(index);
        JsonArray records = recordsMap.get(currentTabName).getAsJsonArray("records");
        records.remove(index);
        rvAdapter.notifyItemRemoved(index);
    }

    @Override
    public void payFail(String msg) {
        toastMsg("支付失败，请重试");
    }

    @Override
    public void payCancel() {
        toastMsg("支付已取消");
    }

    private void changeTabType(String type, String tabName) {
        if (isLoading) return;
        // An empty or missing family defaults to taxi.
        if (TextUtils.isEmpty(type)) {
            type = "市内打车";
        }
        // Switching families drops all cached pages and saved list positions, because the same tab
        // names then request other data.
        if (!tabType.equals(type)) {
            recordsMap.clear();
            xlvItemPosition.clear();
        }
        boolean isTaix = "市内打车".equals(type);
        tabType = type;
        TextView tvTypeTab0 = findViewById(ViewId.tvTypeTab0),
                tvTypeTab1 = findViewById(ViewId.tvTypeTab1);
        // The selected family's label is orange and the other is grey.
        tvTypeTab0.setTextColor(getResources().getColor(isTaix ? R.color.ml_text_orange : R.color.ml_text_grey));
        tvTypeTab1.setTextColor(getResources().getColor(isTaix ? R.color.ml_text_grey : R.color.ml_text_orange));
        changeTab(tabName);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case ViewId.fivTopLeft:
                startActivity(new Intent(this, NavFunctionsActivity.class));
                // The top-left button opens the navigation screen and closes this one.
                finish();
                break;
            case ViewId.tvTypeTab0:
            case ViewId.tvTypeTab1:
                String type;
                if (view.getId() == ViewId.tvTypeTab0) type = "市内打车";
                else type = "长途网约车";
                // Tapping the current family does nothing; a new family always opens on its first
                // tab.
                if (tabType.equals(type)) break;
                changeTabType(type, "已支付");
                break;
            default:
                super.onClick(view);
        }
    }
}
