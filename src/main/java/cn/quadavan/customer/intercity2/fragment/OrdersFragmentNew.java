/*
 * Shows the user's orders in a tabbed, pull-to-refresh, paged list and sends each row button or
 * pop-up menu choice to a detail screen, payment, refund, delete, cancel or modify check. Every
 * load starts in changeTab, which onResume and each tab tap call: it sets currentTabName and calls
 * InitOrderQuery, which clears the list and asks for page 1; pull-to-refresh and load-more call
 * OrderQuery instead. Both queries end in successData, which turns each JSON record into a map in
 * rvAdapter and moves pageNum on. Rows whose orderBizVo sourceType is 1 are handled by
 * presenterNew and the network calls in this class; all other rows go through the older presenter.
 * A floating changeOrder button can also be dragged up and down through onTouch.
 */
package cn.quadavan.customer.intercity2.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.SpaceItem;
import cn.quadavan.customer.intercity2.Presenter.OrderPresenterNew;
import cn.quadavan.customer.intercity2.activity.ChangeAddressDetailActivity;
import cn.quadavan.customer.intercity2.activity.ChangeOrderDetailActivity;
import cn.quadavan.customer.intercity2.activity.ItineraryDetailActivity;
import cn.quadavan.customer.intercity2.activity.OrderDetailZHActivity;
import cn.quadavan.customer.intercity2.activity.RefundCostDetailActivity;
import cn.quadavan.customer.intercity2.activity.SupplementOrderDetailActivity;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.OrderPrePay;
import cn.quadavan.customer.intercity2.bean.request.MiddleOrderPayRequest;
import cn.quadavan.customer.intercity2.bean.request.OrderDeleteRequest;
import cn.quadavan.customer.intercity2.bean.request.OrderListRequest;
import cn.quadavan.customer.intercity2.bean.request.SupplementDeleteRequest;
import cn.quadavan.customer.intercity2.dialog.CustomerServicePopWindow;
import cn.quadavan.customer.intercity2.dialog.OrderOperationPopWindowDown;
import cn.quadavan.customer.intercity2.dialog.OrderOperationPopWindowUp;
import cn.quadavan.customer.intercity2.enums.OrderListStatus;
import cn.quadavan.customer.intercity2.enums.OrderTypeNew;
import cn.quadavan.customer.intercity2.enums.SupplementType;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityCombinationServices;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.intercity2.util.LogUtils;
import cn.quadavan.customer.ui.base.TopBarFragment;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.ui.invoice.MyInvoiceActivity;
import cn.quadavan.customer.ui.order.presenter.OrderPresenter;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.DialogUtil;
import cn.quadavan.customer.util.NumUtil;
import cn.quadavan.customer.util.ScreenUtil;

import com.annimon.stream.Stream;
import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;

//我的订单
public class OrdersFragmentNew extends TopBarFragment implements IPayProc, View.OnTouchListener {

    /**
     * Selected tab label, and the filter for every query. It stays empty until initData sets it to
     * tabNames[0]; setCurrentTabName may set it first. successData copies it into each row map as
     * "_tabName".
     */
    protected String currentTabName = "";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    protected final HashMap<String, Pair<Integer, Integer>> xlvItemPosition = new HashMap<>();
    protected final Map<String, JsonObject> recordsMap = new HashMap<>();
    /**
     * Index i of this array matches tabReceptors[i], tvTab i and vTab i in changeTab. The labels
     * are also passed to OrderListStatus.getOrdinal and compared as literals when the status
     * filter is built, so renaming one changes which orders a tab requests.
     */
    protected String[] tabNames = {"全部", "已支付", "待支付", "已退款", "已取消"};
    protected int[] tabReceptors = {R.id.tvTab0, R.id.tvTab1, R.id.tvTab2, R.id.tvTab3, R.id.tvTab4};
    /**
     * Index 0 is the text colour of the selected tab, index 1 the colour of every other tab.
     */
    protected int[] tabTextColors = {R.color.nc_text_black_1f, R.color.nc_text_grey999};
    protected int tabBarBG = R.drawable.conner2_orange;
    protected RvBindAdapter<Map<String, Object>> rvAdapter;
    private IntercityServices services;
    /**
     * Next page to request. While it is 1, the next successData replaces the list instead of
     * appending to it. successData increases it only while more records remain.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    @BindView(R.id.change_order)
    LinearLayout changeOrder;
    /**
     * Raw touch point at ACTION_DOWN and the dragged view's top at that moment; onTouch measures
     * drag offsets from them.
     */
    private int startX = 0;
    private int startY = 0;
    private int topY = 0;

    private OrderPresenterNew presenterNew;

    private OrderPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind the @BindView fields before initView touches them. initData
        // creates services, and the first query only runs later from onResume, so services exists
        // by then.
        bindContentView(R.layout.fragment_my_orders, container);
        ButterKnife.bind(this, contentView);
        initView();
        initData();
        return contentView;
    }

    private void initView() {
        // onTouch returns true for an ACTION_UP that ends a drag, so the view never receives that
        // UP and a drag does not also fire the click below.
        changeOrder.setOnTouchListener(this);
        changeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), NavFunctionsActivity.class);
                // Opens NavFunctionsActivity on its "订单" page with the "已支付" tab, "长途网约车" type, a
                // refresh request and source "old".
                it.putExtra("navName", "订单");
                it.putExtra("tabName", "已支付");
                it.putExtra("tabType", "长途网约车");
                it.putExtra("isNeedRefresh", true);
                it.putExtra("source","old");
                startActivity(it);
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 so successData replaces the list. Load-more keeps
                // the pageNum that the last successData left behind.
                pageNum = 1;
                OrderQuery();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                OrderQuery();
            }
        });


        (rvAdapter = new RvBindAdapter<Map<String, Object>>(getActivity(), R.layout.item_order_old_layout, 8, 2) {
            // Maps each view type from getItemViewType to a layout: 11 and 12 for new orders (12
            // is the combination layout), 21 for old orders and 22 for express. getItemViewType
            // returns only these four values, so each case sets layoutId.
            @Override
            public RvBindAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                int layoutId = 0;
                switch (viewType) {
                    case 11:
                        layoutId = R.layout.item_order_new_layout;
                        break;
                    case 12:
                        layoutId = R.layout.item_order_zh_layout;
                        break;
                    case 21:
                        layoutId = R.layout.item_order_old_layout;
                        break;
                    case 22:
                        layoutId = R.layout.item_order_express_layout;
                        break;
                }
                ViewDataBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(getActivity()), layoutId, parent, false);
                return new RvBindAdapter.ViewHolder(binding);
            }

            // After the base binding, a type-12 row gets a nested list of its "middleTitles"
            // stops. They are laid out in flex rows that wrap. A new adapter is built on every
            // bind, so recycled holders never show another row's stops.
            @SuppressWarnings("unchecked")
            @Override
            public void onBindViewHolder(RvBindAdapter.ViewHolder viewHolder, int position) {
                super.onBindViewHolder(viewHolder, position);
                if (viewHolder.getItemViewType() == 12) {
                    RecyclerView rv = viewHolder.itemView.findViewById(R.id.rv);
                    RvBindAdapter<Map<String, Object>> rvSiteAdapter = new RvBindAdapter<>(getActivity(), R.layout.item_order_detail_zh_site, 8, 2);
                    rvSiteAdapter.getItemList().clear();
                    for (String middleTitle : (List<String>) rvAdapter.getItem(position).get("middleTitles")) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("startTitle", middleTitle);
                        rvSiteAdapter.getItemList().add(map);
                    }
                    // Only the map for the final stop carries last=true; the earlier stops have no
                    // "last" key.
                    rvSiteAdapter.getItemList().get(rvSiteAdapter.getItemList().size() - 1).put("last", true);
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    layoutManager.setFlexWrap(FlexWrap.WRAP);
                    rv.setLayoutManager(layoutManager);
                    rv.setAdapter(rvSiteAdapter);
                }
            }

            // The tens digit gives the source and the units digit the variant. For example,
            // sourceType 1 with an orderType that maps to CJZH gives 12, and any other new order
            // gives 11. A row with another sourceType and order_type 2 gives 22, otherwise 21. New
            // rows are read through the "orderType" key and old rows through "order_type", both
            // taken from the flattened row map.
            @Override
            public int getItemViewType(int position) {
                //1x: 新订单(12 为组合订单)，2x: 老订单(22 为快递)
                int type;
                if (NumUtil.getInt(rvAdapter.getItem(position).get("sourceType")) == 1) {
                    if (OrderTypeNew.getOrderType(NumUtil.getInt(rvAdapter.getItem(position).get("orderType"))) == OrderTypeNew.CJZH) {
                        type = 12;
                    } else {
                        type = 11;
                    }
                } else {
                    if (NumUtil.getInt(rvAdapter.getItem(position).get("order_type")) == 2) {
                        type = 22;
                    } else {
                        type = 21;
                    }
                }
                return type;
            }
        }).setOnRvItemClickListener(this);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds spacing between rows, using a 7.6dp value converted to pixels for the current
        // screen density.
        rv.addItemDecoration(new SpaceItem(0, 0, 0, ScreenUtil.dip2px(getActivity(), 7.6f)));
        rv.setAdapter(rvAdapter);
    }

    private void initData() {
        setTopBarTitle("我的订单");
        hideTopLeftIcon();
        hideSpitLine();
        hideSpitGap();
        services = RetrofitUtils.createApi(IntercityServices.class, "https://api.intercity.example/");
        // Falls back to the first tab only when nothing was preset through setCurrentTabName.
        currentTabName = TextUtils.isEmpty(currentTabName) ? tabNames[0] : currentTabName;

        presenterNew = new OrderPresenterNew(getActivity());
        presenter = new OrderPresenter(getActivity());
    }


    @Override
    public void onResume() {
        super.onResume();
        setAndroidNativeLightStatusBar(true);
        // Reloads page 1 of the current tab on every resume, so the list is fresh again after
        // returning from detail, payment or edit screens.
        changeTab(currentTabName);
    }

    /**
     * type is a code for the button tapped inside the row; 0 is the row itself. A fast repeat tap
     * is dropped before any work is done.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(View view, Object item, int type) {
        if (ButtonUtils.isFastDoubleClick()) {
            //双击事件不予处理
            return;
        }
        // "_data" holds the original JSON record, stored by successData. Its orderBizVo object
        // decides the source and the order type, not the flattened map.
        Map<String, Object> itemMap = (Map<String, Object>) item;
        JsonElement record = (JsonElement) itemMap.get("_data");
        JsonElement orderBizVo = record.getAsJsonObject().get("orderBizVo");
        // sourceType 1 marks the new order kind. Its actions go through presenterNew or through
        // this class's own network calls.
        if (GsonHelper.joAsInt(orderBizVo, "sourceType") == 1) {
            Intent intent = new Intent();
            switch (type) {
                case 4://评论
                    presenterNew.goToComment((String) itemMap.get("orderNo"));
                    break;
                case 3://上传健康码
                    presenterNew.goToUploadHealthCode(GsonHelper.joAsString(orderBizVo, "bizNum"));
                    break;
                case 6://联系客服
                    CustomerServicePopWindow servicePopWindow = new CustomerServicePopWindow(getActivity());
                    servicePopWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    break;
                case 1://更多
                    operation(view, itemMap);
                    break;
                case 5://联票详情
                    presenterNew.goToDetail(GsonHelper.joAsString(orderBizVo, "unionOrderNum"), itemMap, null);
                    break;
                case 2:
                    // Payment first asks whether the order belongs to a combination, then prepays;
                    // see combinationCostQuery.
                    combinationCostQuery(orderBizVo);
                    break;
                case 0:
                    OrderTypeNew orderType = OrderTypeNew.getOrderType(NumUtil.getInt(GsonHelper.joAsInt(orderBizVo, "orderType")));
                    // CJBD rows open a screen chosen by supplement type, CJZH rows open the
                    // combination detail by orderNum, and every other type goes to presenterNew's
                    // detail screen.
                    if (orderType == OrderTypeNew.CJBD) {
                        supplementDetail(itemMap);
                    } else if (orderType == OrderTypeNew.CJZH) {
                        intent.setClass(getActivity(), OrderDetailZHActivity.class);
                        intent.putExtra("orderNum", GsonHelper.joAsString(orderBizVo, "orderNum"));
                        startActivity(intent);
                    } else {
                        presenterNew.goToDetail(GsonHelper.joAsString(orderBizVo, "orderNum"), itemMap, null);
                    }
                    break;
            }
        } else {
            // Older orders are identified by the flattened "id" and "order_no" fields and not by
            // orderBizVo.
            Intent intent = new Intent();
            switch (type) {
                case 0:
                    OrderTypeNew orderType = OrderTypeNew.getOrderType(NumUtil.getInt(GsonHelper.joAsInt(orderBizVo, "orderType")));
                    presenter.goToDetail(itemMap);
                    break;
                case 3:
                    presenter.goToUploadHealthCode(itemMap);
                    break;
                case 6:
                    CustomerServicePopWindow servicePopWindow = new CustomerServicePopWindow(getActivity());
                    servicePopWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    break;
                case 2:
                    // Passes this fragment as the IPayProc callback, so paySuccess reloads the
                    // list after a successful payment.
                    presenter.wxPay(this, "" + itemMap.get("id").toString());
                    break;
                case 1:
                    operationOld(view, itemMap);
                    break;
                case 4:
                    presenter.goToComment("" + itemMap.get("order_no"));
                    break;
            }
        }

    }

    /**
     * typeCode and bizOrderNo are read from the flattened row map. An unknown typeCode returns
     * without doing anything, and a supplement type not listed in the switch launches nothing.
     * Each screen that does open gets bizOrderNo as its only extra.
     */
    private void supplementDetail(Map<String, Object> itemMap) {
        String typeCode = (String) itemMap.get("typeCode");
        SupplementType supplementType = SupplementType.getSupplementType(typeCode);
        if (supplementType == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("bizOrderNo", (String) itemMap.get("bizOrderNo"));
        switch (supplementType) {
            case OTHER_PAY_SUPPLEMENT://其他补款
            case SUP_SERVICE_CHARGE_REFUND://服务费差额退款
            case MARK_UP_BAGGAGE_DIFF://行李差内补外补
                intent.setClass(getActivity(), SupplementOrderDetailActivity.class);
                startActivity(intent);
                break;
            case PART_REFUND_SUPPLEMENT://部分退补差
            case ORDER_REFUND_SUPPLEMENT://整单退补差
                intent.setClass(getActivity(), RefundCostDetailActivity.class);
                startActivity(intent);
                break;
            case CHANGE_SEAT://改签
                intent.setClass(getActivity(), ChangeOrderDetailActivity.class);
                startActivity(intent);
                break;
            case CHANGE_ADDRESS://接送地址变更上车点变更
                intent.setClass(getActivity(), ChangeAddressDetailActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows the "more" menu for a new order below the tapped button when it fits, and above it
     * otherwise. measure(0, 0) measures with UNSPECIFIED specs, which gives the menu's natural
     * height before it is shown. Example: screen height 2000, button at y 1700, height 60 leaves
     * 240 px below. A 300 px menu needs more than 320, so the Down window is placed at y - height
     * = 1400.
     */
    private void operation(View view, Map<String, Object> itemMap) {
        JsonElement record = (JsonElement) itemMap.get("_data");
        JsonElement orderBizVo = record.getAsJsonObject().get("orderBizVo");
        OrderOperationPopWindowUp popWindow = new OrderOperationPopWindowUp(getActivity(), MyHelper.getMoreBtn(itemMap));
        popWindow.setOnSureListener(new OrderOperationPopWindowUp.OnSureListener() {
            @Override
            public void onItemClick(String operation) {
                popWindowItemClick(operation, itemMap, orderBizVo);
            }
        });
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int y = location[1];
        popWindow.getContentView().measure(0, 0);
        int height = popWindow.getContentView().getMeasuredHeight();
        // Space below the button must exceed the menu height plus a 20 px margin.
        if (ScreenUtil.getScreenHeight(getActivity()) - (view.getHeight() + y) > (height + 20)) {
            popWindow.showAsDropDown(getActivity().getWindow().getDecorView(), 20, view.getHeight() + y - 20);//显示在圆圈下面
        } else {
            // OrderOperationPopWindowDown is the menu shown above the button; both windows send
            // their choice to the same handler.
            OrderOperationPopWindowDown popWindowDown = new OrderOperationPopWindowDown(getActivity(), MyHelper.getMoreBtn(itemMap));
            popWindowDown.setOnSureListener(new OrderOperationPopWindowDown.OnSureListener() {
                @Override
                public void onItemClick(String operation) {
                    popWindowItemClick(operation, itemMap, orderBizVo);
                }
            });
            popWindowDown.showAsDropDown(getActivity().getWindow().getDecorView(), 20, y - height);//显示圆圈上面
        }
    }

    /**
     * Same placement rule as operation, but with the old-order button list and the old-order
     * handler.
     */
    private void operationOld(View view, Map<String, Object> itemMap) {
        OrderOperationPopWindowUp popWindow = new OrderOperationPopWindowUp(getActivity(), MyHelper.getMoreBtnOld(itemMap));
        popWindow.setOnSureListener(new OrderOperationPopWindowUp.OnSureListener() {
            @Override
            public void onItemClick(String operation) {
                oldPopWindowItemClick(operation, itemMap);
            }
        });
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int y = location[1];
        popWindow.getContentView().measure(0, 0);
        int height = popWindow.getContentView().getMeasuredHeight();
        if (ScreenUtil.getScreenHeight(getActivity()) - (view.getHeight() + y) > (height + 20)) {
            popWindow.showAsDropDown(getActivity().getWindow().getDecorView(), 20, view.getHeight() + y - 20);//显示在圆圈下面
        } else {
            OrderOperationPopWindowDown popWindowDown = new OrderOperationPopWindowDown(getActivity(), MyHelper.getMoreBtnOld(itemMap));
            popWindowDown.setOnSureListener(new OrderOperationPopWindowDown.OnSureListener() {
                @Override
                public void onItemClick(String operation) {
                    oldPopWindowItemClick(operation, itemMap);
                }
            });
            popWindowDown.showAsDropDown(getActivity().getWindow().getDecorView(), 20, y - height);//显示圆圈上面
        }
    }

    /**
     * operation is the tapped menu label. Delete and cancel ask for confirmation first, and CJBD
     * orders use the supplement endpoints with bizOrderNo as the supplement number. Any label not
     * matched here falls through to checkModifyStatus, which checks on the server first.
     */
    private void popWindowItemClick(String operation, Map<String, Object> itemMap, JsonElement orderBizVo) {
        Intent intent = new Intent();
        switch (operation) {
            case "退款":
                refund((String) itemMap.get("bizOrderNo"));
                break;
            case "删除":
                Dialog dlg = DialogUtil.createCancelConfirmDlgNew(getActivity(), "确定删除吗？", v -> {
                    OrderTypeNew orderType = OrderTypeNew.getOrderType(NumUtil.getInt(GsonHelper.joAsInt(orderBizVo, "orderType")));
                    if (orderType == OrderTypeNew.CJBD) {
                        supplementDelete((String) itemMap.get("bizOrderNo"));
                    } else {
                        delete((String) itemMap.get("bizOrderNo"));
                    }
                });
                dlg.show();
                break;
            case "取消":
                Dialog dl = DialogUtil.createCancelConfirmDlgNew(getActivity(), "确定取消？", v -> {
                    OrderTypeNew orderType = OrderTypeNew.getOrderType(NumUtil.getInt(GsonHelper.joAsInt(orderBizVo, "orderType")));
                    if (orderType == OrderTypeNew.CJBD) {
                        supplementCancel((String) itemMap.get("bizOrderNo"));
                    } else {
                        cancelled((String) itemMap.get("bizOrderNo"));
                    }
                });
                dl.show();
                break;
            case "退座":
                presenterNew.goToDetail(GsonHelper.joAsString(orderBizVo, "orderNum"), itemMap, operation);
                break;
            case "投诉":
                // Copies the order number, start time and "start - end" name into the keys
                // goToComplaint is given. These puts change the adapter's own row map.
                OrderPresenterNew presenter = new OrderPresenterNew(getActivity());
                itemMap.put("order_no", GsonHelper.joAsString(orderBizVo, "orderNum"));
                itemMap.put("format_start_time", (String) itemMap.get("startRunTimeDyict"));
                itemMap.put("order_name", (String) itemMap.get("startTitle") + " - " + (String) itemMap.get("endTitle"));
                presenter.goToComplaint(itemMap);
                break;
            case "发票":
                intent.setClass(getActivity(), MyInvoiceActivity.class);
                startActivity(intent);
                break;
            case "行程单":
                // Builds the itinerary image address from orderNo and hands it to
                // ItineraryDetailActivity as "imageUrl".
                String url = "https://api.intercity.example/memberOrder/getItinerary?orderNo=" + (String) itemMap.get("orderNo");
                LogUtils.e("TAG", url);
                intent.setClass(getActivity(), ItineraryDetailActivity.class);
                intent.putExtra("imageUrl", url);
                startActivity(intent);
                break;
            default:
                checkModifyStatus(itemMap, operation);
        }
    }

    private void oldPopWindowItemClick(String operation, Map<String, Object> itemMap) {
        // Converts the label to a code and then dispatches on that code. An unmatched label leaves
        // -1, and nothing happens.
        int num = -1;
        Intent intent = new Intent();
        switch (operation) {
            case "改签":
                num = 0;
                break;
            case "修改地址":
                num = 1;
                break;
            case "退款":
                num = 2;
                break;
            case "投诉":
                num = 3;
                break;
            case "删除":
                num = 4;
                break;
        }
        switch (num) {
            case 0:
                presenter.goToChange(itemMap);
                break;
            case 1:
                presenter.goToModifyAddress(itemMap);
                break;
            case 2:
                presenter.goToRefund(itemMap);
                break;
            case 3:
                presenter.goToComplaint(itemMap);
                break;
            case 4:
                // After the old-style delete, the callback reloads page 1.
                presenter.delOrder("" + itemMap.get("id").toString(), jsonObject -> InitOrderQuery());
                break;
        }
    }

    /**
     * Requests page pageNum of the current tab for refresh and load-more. Examples of the status
     * filter: "全部" sends an empty list; "已退款" sends [its ordinal, -2]; "已取消" sends [its ordinal,
     * DELETE's ordinal]; any other tab sends only its ordinal. The subscription is disposed at
     * ON_DESTROY.
     */
    public void OrderQuery() {
        OrderListRequest request = new OrderListRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        List<Integer> list = new ArrayList<>();
        if (!currentTabName.equals("全部")) {
            list.add(OrderListStatus.getOrdinal(currentTabName));
            if (currentTabName.equals("已退款")) list.add(-2);
            if (currentTabName.equals("已取消"))
                list.add(OrderListStatus.DELETE.getOrdinal());
        }
        request.setOrderStatus(list);
        services.OrderQuery2(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> value) {
                        successData(value);
                    }

                    @Override
                    public void onErr(BaseResponse<JsonObject> value) {
                        // A failure closes whichever indicator is active with a failure flag.
                        // pageNum is not changed, so the same page is asked for again next time.
                        if (pageNum == 1) {
                            srl.finishRefresh(false);
                        } else {
                            srl.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network exceptions go through onErr with a null body, so the refresh or
                        // load-more indicator still stops.
                        super.onError(e);
                        onErr(null);
                    }
                });
    }

    /**
     * Clears the rows and redraws at once, then loads page 1 with the same status filter as
     * OrderQuery. Tab changes, resumes and every successful action call it.
     */
    public void InitOrderQuery() {
        pageNum = 1;
        rvAdapter.getItemList().clear();
        rvAdapter.notifyDataSetChanged();
        OrderListRequest request = new OrderListRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        List<Integer> list = new ArrayList<>();
        if (!currentTabName.equals("全部")) {
            list.add(OrderListStatus.getOrdinal(currentTabName));
            if (currentTabName.equals("已退款")) list.add(-2);
            if (currentTabName.equals("已取消"))
                list.add(OrderListStatus.DELETE.getOrdinal());
        }
        request.setOrderStatus(list);
        services.OrderQuery2(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> value) {
                        successData(value);
                    }
                });
    }

    /**
     * On page 1 it clears the list again, because the refresh path never clears it beforehand.
     * Each record becomes a map of its top-level fields plus "_tabName" and "_data". The fields of
     * the first orderListItems entry are merged on top and replace equal keys. Then orderBizVo's
     * sourceType, orderType, createOrderTime and orderName are copied as strings.
     */
    @SuppressWarnings("unchecked")
    private void successData(BaseResponse<JsonObject> value) {
        if (pageNum == 1) {
            rvAdapter.getItemList().clear();
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
        }
        JsonArray records = value.getData().getAsJsonArray("records");
        try {
            Stream.of(records).forEach(element -> {
                Map<String, Object> map = GsonHelper.toMap(element.getAsJsonObject());
                map.put("_tabName", currentTabName);
                map.put("_data", element);
                //合并
                JsonObject jsonObject = element.getAsJsonObject().getAsJsonObject("orderBizVo");
                JsonArray orderListItems = jsonObject.getAsJsonArray("orderListItems");
                if (orderListItems.size() > 0) {
                    map.putAll(GsonHelper.toMap(orderListItems.get(0).getAsJsonObject()));
                }
                map.put("sourceType", jsonObject.get("sourceType").getAsString());
                map.put("orderType", jsonObject.get("orderType").getAsString());
                map.put("createOrderTime", jsonObject.get("createOrderTime").getAsString());
                map.put("orderName", jsonObject.get("orderName").getAsString());
                // New orders take their three button-visibility flags from the record. Old orders
                // take carType only when it is not JSON null.
                if (jsonObject.get("sourceType").getAsInt() == 1) {//start新增
                    map.put("healthBtnIsShow", GsonHelper.joAsBool(element, "healthBtnIsShow"));
                    map.put("payBtnIsShow", GsonHelper.joAsBool(element, "payBtnIsShow"));
                    map.put("commentBtnIsShow", GsonHelper.joAsBool(element, "commentBtnIsShow"));
                } else {//start老的
                    if (!jsonObject.get("carType").isJsonNull()) {
                        map.put("carType", jsonObject.get("carType").getAsString());
                    }
                }
                rvAdapter.getItemList().add(map);
            });
        } catch (Exception e) {
            LogUtils.e("TAG", e.toString());
        }
        // Paging example with pageSize 10 and total 23: page 1 leaves 10 rows and pageNum 2, page
        // 2 leaves 20 rows and pageNum 3, and page 3 leaves 23 rows. 23 >= 23 ends loading with no
        // more data, and pageNum stays 3.
        if (rvAdapter.getItemList().size() >= value.getData().get("total").getAsInt()) {
            srl.finishLoadMoreWithNoMoreData();
        } else {
            pageNum++;
            srl.setNoMoreData(false);
        }
        tvNoData.setVisibility(rvAdapter.getItemList().size() > 0 ? View.GONE : View.VISIBLE);
        rvAdapter.notifyDataSetChanged();
        // pageNum is still 1 here only when the first page already held every record, for example
        // total 5. Only then is the list scrolled back to the top.
        if (pageNum == 1) srl.scrollTo(0, 0);
    }

    /* 切换订单状态列表项 */
    @SuppressWarnings("WeakerAccess")
    public void changeTab(String tabName) {
        // Observable.range runs the lambda synchronously once for each index. The tvTab views must
        // exist in the layout. Receptor and indicator views are checked for null. The receptors
        // use the same ids as the tab texts unless tabReceptors is reassigned.
        currentTabName = tabName;
        int[] tabIds = new int[]{
                R.id.tvTab0,
                R.id.tvTab1,
                R.id.tvTab2,
                R.id.tvTab3,
                R.id.tvTab4};
        Observable.range(0, tabNames.length)
                .forEach(index -> {
                    boolean flag = currentTabName.equals(tabNames[index]);
                    View view;
                    TextView tv;
                    tv = contentView.findViewById(tabIds[index]);
                    tv.setTag(tabNames[index]);
                    tv.setText(tabNames[index]);
                    tv.setTextColor(getResources().getColor(flag ? tabTextColors[0] : tabTextColors[1]));
                    tv.getPaint().setFakeBoldText(flag);
                    if (null != (view = contentView.findViewById(tabReceptors[index]))) {
                        // Tapping a tab calls changeTab again, which restyles all tabs and
                        // reloads.
                        view.setOnClickListener(v -> {
                            changeTab(tabNames[index]);
                        });
                    }
                    int[] indicatorIds = new int[]{
                            R.id.vTab0,
                            R.id.vTab1,
                            R.id.vTab2,
                            R.id.vTab3,
                            R.id.vTab4
                    };
                    // Only the selected tab's indicator is visible; the others are GONE.
                    if (null != (view = contentView.findViewById(indicatorIds[index]))) {
                        view.setTag(tabNames[index]);
                        view.setBackgroundResource(tabBarBG);
                        view.setVisibility(flag ? View.VISIBLE : View.GONE);
                    }
                });
        InitOrderQuery();
    }

    /**
     * Only stores the value. The list reloads at the next onResume or changeTab; an empty value is
     * replaced by tabNames[0] in initData.
     */
    public void setCurrentTabName(String currentTabName) {
        this.currentTabName = currentTabName;
    }

    /**
     * 判断是否可以进行修改操作
     */
    public void checkModifyStatus(Map<String, Object> itemMap, String type) {
        // Converts the menu label to the server's modifyType: "改签" gives 1, "改地址" 2, "更改联系人" 3,
        // "更改乘车人" 4, and any other label 0. If the server returns modifyStatus true, the detail
        // screen opens with the label as its operation; otherwise the server's msgTips appears in
        // a dialog.
        int i = -1;
        switch (type) {
            case "改签":
                i = 0;
                break;
            case "改地址":
                i = 1;
                break;
            case "更改联系人":
                i = 2;
                break;
            case "更改乘车人":
                i = 3;
                break;
        }
        switch (i) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            default:
                i = 0;
                break;
        }
        JsonObject request = new JsonObject();
        request.addProperty("orderNo", (String) itemMap.get("orderNo"));
        request.addProperty("modifyType", i);
        services.checkModifyStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> value) {
                        if (value.getData().get("modifyStatus").getAsBoolean()) {
                            JsonElement record = (JsonElement) itemMap.get("_data");
                            JsonElement orderBizVo = record.getAsJsonObject().get("orderBizVo");
                            presenterNew.goToDetail(GsonHelper.joAsString(orderBizVo, "orderNum"), itemMap, type);
                        } else {
                            DialogUtil.showTitleConfirmDlg(getActivity(), value.getData().get("msgTips").getAsString(), null);
                        }
                    }
                });
    }

    /**
     * Serialises the prepay payload and renames each "packagex" substring to "package". package is
     * a Java keyword, so the field cannot carry that name. The JSON then goes to toWxPay with this
     * fragment as the result callback.
     */
    public void orderPrepay(MiddleOrderPayRequest request) {
        services.orderPrepay(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<OrderPrePay>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<OrderPrePay> value) {
                        if (value.getData() != null) {
                            String payJson = new Gson().toJson(value.getData().getPrePay());
                            payJson = payJson.replace("packagex", "package");
                            getMyApp().toWxPay(getActivity(), OrdersFragmentNew.this, payJson);
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<OrderPrePay> value) {
                        super.onErr(value);
                        // Code "200001" also shows the server message in a dialog after the base
                        // error handling.
                        if ("200001".equals(value.getCode())) {
                            DialogUtil.showTitleConfirmDlg(getActivity(), value.getMsg(), null);
                        }
                    }
                });
    }

    @Override
    public void payCancel() {

    }

    @Override
    public void payFail(String errorMessage) {

    }

    /**
     * Reloads page 1 so the paid order shows its new status.
     */
    @Override
    public void paySuccess(String successMessage) {
        InitOrderQuery();
    }

    /**
     * record is the row's orderBizVo. Non-null data means a combination order: prepay uses
     * orderType 3 and orderCombinationNo. Otherwise prepay uses orderType 2 for CJBD, 1 for all
     * other types, and bizNum as the number. The local services variable hides the field inside
     * this method.
     */
    public void combinationCostQuery(JsonElement record) {
        IntercityCombinationServices services = RetrofitUtils.createApi(IntercityCombinationServices.class, "https://api.intercity.example/");
        services.combinationCostQuery(GsonHelper.joAsString(record, "bizNum"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> value) {
                        MiddleOrderPayRequest request = new MiddleOrderPayRequest();
                        if (value.getData() != null) {
                            request.setOrderType(3);
                            request.setBizNo(value.getData().get("orderCombinationNo").getAsString());
                        } else {
                            OrderTypeNew orderType = OrderTypeNew.getOrderType(GsonHelper.joAsInt(record, "orderType"));
                            if (orderType == OrderTypeNew.CJBD) {
                                request.setOrderType(2);
                            } else {
                                request.setOrderType(1);
                            }
                            request.setBizNo(GsonHelper.joAsString(record, "bizNum"));
                        }
                        orderPrepay(request);
                    }
                });
    }

    /**
     * Each of these action calls posts with a progress subscriber and reloads page 1 only on
     * success.
     */
    public void refund(String orderNo) {
        JsonObject request = new JsonObject();
        request.addProperty("orderNo", orderNo);
        services.refund(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse value) {
                        InitOrderQuery();
                    }
                });
    }

    public void delete(String orderNo) {
        OrderDeleteRequest request = new OrderDeleteRequest();
        request.setOrderNo(orderNo);
        services.delete(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse value) {
                        InitOrderQuery();
                    }
                });
    }

    public void cancelled(String orderNo) {
        OrderDeleteRequest request = new OrderDeleteRequest();
        request.setOrderNo(orderNo);
        services.cancelled(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse value) {
                        InitOrderQuery();
                    }
                });
    }

    /**
     * This delete uses a SupplementDeleteRequest, so Java picks the supplement overload of
     * services.delete at compile time from the argument type.
     */
    public void supplementDelete(String supplementNo) {
        SupplementDeleteRequest request = new SupplementDeleteRequest();
        request.setSupplementNo(supplementNo);
        services.delete(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse value) {
                        InitOrderQuery();
                    }
                });
    }

    public void supplementCancel(String supplementNo) {
        SupplementDeleteRequest request = new SupplementDeleteRequest();
        request.setSupplementNo(supplementNo);
        services.cancel(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse value) {
                        InitOrderQuery();
                    }
                });
    }

    /**
     * Drags the button vertically only; x is recorded, but the left and right edges never change.
     * The view is moved with layout(), and at release its position is saved as a bottom margin.
     * The next layout pass would otherwise put it back.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        boolean isMove = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtils.e("TAGG", "ACTION_DOWN");
                //获取到手指处的横坐标和纵坐标
                startX = x;
                startY = y;
                topY = v.getTop();
                break;
            case MotionEvent.ACTION_MOVE:
                //计算偏移量，刷新视图
                int offsetX = x - startX;
                int offsetY = y - startY;
                // A move is ignored while the raw y is at or below the fragment root's bottom, or
                // at or above the refresh layout's top.
                if (y >= getView().getBottom() || y <= srl.getTop()){
                    break;
                }
                // The new top is topY plus the finger's vertical offset, and the height stays the
                // same. Example: topY 900, start y 1000, current y 950 puts the top at 850.
                v.layout(v.getLeft(), topY + offsetY, v.getRight()
                        , topY + v.getHeight() + offsetY);
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.e("TAGG", "ACTION_UP");
                // Moving more than 2 px on either axis counts as a drag. Example: fragment bottom
                // 1800 and dragged view bottom 1500 give a bottom margin of 300.
                if (Math.abs(x - startX) > 2 || Math.abs(y - startY) > 2) {
                    //移动
                    isMove = true;
                    //按拖动后的位置固定底部外边距
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) v.getLayoutParams();
                    lp.setMargins(0, 0, 0, getView().getBottom() - v.getBottom());
                    v.setLayoutParams(lp);
                }
                break;
        }
        // After a drag the event is consumed so no click fires; otherwise the activity's
        // onTouchEvent result is returned, and the view handles the event when that result is
        // false.
        return isMove ?true : super.getActivity().onTouchEvent(event);
    }
}
