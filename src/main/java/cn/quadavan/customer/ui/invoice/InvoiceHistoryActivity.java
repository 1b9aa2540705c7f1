/*
 * Shows the user's invoice history as a paged list with pull-to-refresh and load-more, and runs
 * the per-item actions: send to email, preview, delete and reissue. queryRecords fetches one page
 * of ten; page 1 replaces the list and later pages append, while nextPage tracks which page
 * load-more asks for. Each item action sends one request keyed by the item's "id", and its result
 * callback opens a dialog, starts the preview screen, or removes the row.
 */
package cn.quadavan.customer.ui.invoice;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.custom.SpaceItem;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.base.TopBarLvActivity;
import cn.quadavan.customer.util.DialogUtil;
import cn.quadavan.customer.util.ScreenUtil;

import com.annimon.stream.Stream;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Map;

//开票历史
public class InvoiceHistoryActivity extends TopBarLvActivity implements OnRefreshListener, OnLoadMoreListener {

    private boolean isLoading = false;
    /**
     * The page load-more will ask for next; refresh resets it to 1 and each successful page adds
     * one, so after a refresh loads page 1 it holds 2.
     */
    private int nextPage = 1;

    private RecyclerView mRV;
    private TextView tvNoData;
    protected RefreshLayout refreshLayout;
    private RvBindAdapter<Map<String, Object>> rvAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.topbar_srl_rv);
        hideSpitGap();
        hideSpitLine();
        setTopBarTitle("开票历史");
        init();
    }

    private void init() {
        rvAdapter = new RvBindAdapter<>(this, R.layout.invoice_history_item,
                8, 2);
        rvAdapter.setOnRvItemClickListener(this);
        initView();
        queryRecords(1, true);
    }

    private void initView() {
        tvNoData = findViewById(R.id.tvNoData);
        //refreshLayout
        refreshLayout = findViewById(R.id.srl);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a page arrives with rows.
        refreshLayout.setEnableLoadMore(false);

        mRV = findViewById(R.id.rv);
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        mRV.setLayoutManager(llManager);
        // Adds 7.6dp of bottom spacing after each item.
        mRV.addItemDecoration(new SpaceItem(0,0, 0, ScreenUtil.dip2px(this, 7.6f)));
        mRV.setAdapter(rvAdapter);

    }

    private void preview(Map<String, Object> itemMap) {
        String id = "" + itemMap.get("id");
        Map<String, String> ps = getMyApp().getReqParams("api_invoice", "getInvoiceInfo");
        ps.put("id", id);
        HttpTask.launchPost(this, ps, res -> {
            Intent it = new Intent(this, InvoicePreviewActivity.class);
            // The whole "data" element is passed as a string, and InvoicePreviewActivity reads the
            // record from the "detail" extra.
            it.putExtra("detail", "" + res.get("data"));
            startActivity(it);
        });

    }

    private void del(Map<String, Object> itemMap) {
        // Nothing is sent until the user confirms; the row is removed only after the server
        // succeeds and the success dialog is confirmed.
        DialogUtil.showCancelConfirmDlg(this, "确定删除发票信息吗？", v -> {
            String id = "" + itemMap.get("id");
            Map<String, String> ps = getMyApp().getReqParams("api_invoice", "memberDelInvoice");
            ps.put("id", id);
            HttpTask.launchPost(this, ps, res-> {
                DialogUtil.showConfirmDlg(this, "删除成功", v1-> {
                    // Looked up again at removal time; if no equal map remains, because the list
                    // was reloaded meanwhile, indexOf gives -1 and nothing is removed.
                    int index = rvAdapter.getItemList().indexOf(itemMap);
                    if (index >= 0) {
                        rvAdapter.getItemList().remove(index);
                        rvAdapter.notifyItemRemoved(index);
                    }
                });
            });
        });
    }

    private void sendEmail(Map<String, Object> itemMap) {
        Dialog dlg = DialogUtil.createEditTextDlg(this, "请确认邮箱");
        TextView btnConfirm = dlg.findViewById(R.id.btnConfirm);
        TextView etContent = dlg.findViewById(R.id.etContent);
        btnConfirm.setText("发送");
        etContent.setLines(1);
        etContent.setHint("输入邮箱地址");
        // Prefills the stored email, using an empty string so a missing value never shows as
        // "null".
        etContent.setText(itemMap.get("email") == null ? "" : "" + itemMap.get("email"));
        btnConfirm.setOnClickListener(l -> {
            // Only blank input is rejected here; the address format is not checked before it is
            // sent.
            String email = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                toastMsg("请输入邮箱地址");
                return;
            }
            String id = "" + itemMap.get("id");
            Map<String, String> ps = getMyApp().getReqParams("api_invoice", "sendInvoiceToEmail");
            ps.put("id", id);
            ps.put("email", email);
            HttpTask.launchPost(this, ps, res-> {
                dlg.dismiss();
                DialogUtil.showConfirmDlg(this, "已发送到 " + email, null);
            });
        });
        dlg.show();
    }


    private void againOpenInvoice(Map<String, Object> itemMap) {
        String id = "" + itemMap.get("id");
        Map<String, String> ps = getMyApp().getReqParams("api_invoice", "againOpenInvoice");
        // This call sends the id under "invoice_id", where the other item requests use "id".
        ps.put("invoice_id", id);
        HttpTask.launchPost(this, ps, res-> {
            // The message shows the email stored on the item, since no address is entered for a
            // reissue.
            DialogUtil.showConfirmDlg(this, "已发送到 " + itemMap.get("email"), null);
        });
    }

    @Override
    public void onItemClick(View v, Object m, int type) {
        Map<String, Object> itemMap = (Map<String, Object>) m;
        // The type codes come from the click bindings in the item layout through the adapter; a
        // code outside 1 to 4 does nothing.
        switch (type) {
            case 1: {// 发送邮箱
                sendEmail(itemMap);
                break;
            }
            case 2: { // 预览
                preview(itemMap);
                break;
            }
            case 3: { // 删除
                del(itemMap);
                break;
            }
            case 4: { // 再次开票到邮箱
                againOpenInvoice(itemMap);
                break;
            }
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        tvNoData.setVisibility(View.GONE);
        // Resets paging so the next load-more after this refresh asks for page 2.
        nextPage = 1;
        queryRecords(1, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses nextPage, which a successful earlier page has already moved past the last page
        // loaded.
        queryRecords(nextPage, false);
    }

    private void queryRecords(int page, boolean isShowLoading) {
        isLoading = true;
        Map<String, String> map = getMyApp().getReqParams("api_invoice", "getInvoiceList");
        map.put("pageIndex", "" + page);
        map.put("pageSize", "10");
        // The activity is passed as context only on the first load (isShowLoading true); refresh
        // and load-more pass null.
        HttpTask.launchPost(isShowLoading?this:null, map, res -> {
                    // A response with no object "data" or no array "data_list" leaves the list as
                    // it was and does not move nextPage.
                    if(!res.has("data") || !res.get("data").isJsonObject())
                        return;
                    JsonObject data = res.getAsJsonObject("data");
                    if(!data.has("data_list") || !data.get("data_list").isJsonArray())
                        return;

                    // Page 1 replaces the list so a refresh does not duplicate rows.
                    if (page == 1) {
                        rvAdapter.getItemList().clear();
                    }

                    JsonArray data_list = data.getAsJsonArray("data_list");
                    rvAdapter.getItemList().addAll(Stream.of(data_list)
                            .map(p-> GsonHelper.toMap(p.getAsJsonObject()))
                            .toList());
                    rvAdapter.notifyDataSetChanged();

                    // An empty page turns load-more off; if page 3 comes back with 0 rows,
                    // load-more is disabled while nextPage still becomes 4.
                    refreshLayout.setEnableLoadMore(data_list.size()>0);
                    nextPage ++;
                },
                () -> {
                    isLoading = false;
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    tvNoData.setVisibility(rvAdapter.getItemCount()==0?View.VISIBLE:View.GONE);
                });
    }
}
