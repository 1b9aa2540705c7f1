/*
 * Lets a passenger pick replacement seats for an existing order, quotes the price difference and
 * submits the change. onCreate binds views and builds three lists (seat grid, chosen seats,
 * passengers), then reads the order from the intent and starts the section-detail and pay-time
 * queries. Each change to the chosen seats runs seatCostDetail, whose reply feeds
 * changeSeatCostQuery, whose stored quote changeSeat needs before it will submit. Seat lists are
 * shared in place with their adapters, and chosen seats are paired with passengers by index. The
 * reply to the change either hands payment to the application object, whose callbacks return to
 * the order list, or goes to that list directly.
 */
package cn.quadavan.customer.intercity2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.Constants;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.adapter.OrderChangePersonAdapter;
import cn.quadavan.customer.intercity2.adapter.SeatAdapter;
import cn.quadavan.customer.intercity2.adapter.SelectSeatAdapter;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.ChangeSeatCostOld;
import cn.quadavan.customer.intercity2.bean.CostEntity;
import cn.quadavan.customer.intercity2.bean.OrderCostItem;
import cn.quadavan.customer.intercity2.bean.OrderDetailNew;
import cn.quadavan.customer.intercity2.bean.OrderDetailPassengersBean;
import cn.quadavan.customer.intercity2.bean.OrderPrePay;
import cn.quadavan.customer.intercity2.bean.SeatDetail;
import cn.quadavan.customer.intercity2.bean.request.OrderSeatChangeRequest;
import cn.quadavan.customer.intercity2.bean.request.SeatCostDetailRequest;
import cn.quadavan.customer.intercity2.dialog.CustomerServicePopWindow;
import cn.quadavan.customer.intercity2.dialog.SelectChildrenPopWindow;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.intercity2.util.LogUtils;
import cn.quadavan.customer.intercity2.util.TimeUtil;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;

import com.annimon.stream.Stream;
import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the seat screen, the activity is the payment callback (IPayProc) and the touch listener
 * that lets the contact-service button be dragged up and down.
 */
public class ChangeOrderSeatActivity extends TopBarActivity implements IPayProc, View.OnTouchListener {

    @BindView(R.id.start_city)
    TextView startCity;
    @BindView(R.id.start_address)
    TextView startAddress;
    @BindView(R.id.end_address)
    TextView endAddress;
    @BindView(R.id.end_city)
    TextView endCity;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.rv_seat)
    RecyclerView rvSeat;
    @BindView(R.id.rv_select_seat)
    RecyclerView rvSelectSeat;
    @BindView(R.id.rv_person)
    RecyclerView rvPerson;
    @BindView(R.id.cost_detail)
    TextView costDetail;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.children_seat_remark)
    TextView childrenSeatRemark;
    @BindView(R.id.arrange_no)
    TextView orderCode;
    @BindView(R.id.announcement)
    TextView announcement;
    @BindView(R.id.children)
    TextView children;
    @BindView(R.id.sure_remark)
    TextView sureRemark;


    private SeatAdapter adapter;
    /**
     * Grid contents: the section's seats plus the placeholder entries setData inserts, so
     * positions here do not match the server's seat list.
     */
    private List<SeatDetail.ArrangeSectionSeatVOsBean> seatVOsBeans = new ArrayList<>();

    private SelectSeatAdapter selectSeatAdapter;
    /**
     * The same list object SelectSeatAdapter shows; it is cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing it. Seats sit in grid order.
     */
    private List<SeatDetail.ArrangeSectionSeatVOsBean> selectSeats = new ArrayList<>();
    private OrderChangePersonAdapter changePersonAdapter;
    /**
     * Overwritten from intent extras in initData before any request reads it.
     */
    private String arrangeNo = "20211210000157";
    private String arrangeSectionNo = "20211210000158";
    private SeatDetail seatDetail;
    private IntercityServices services;
    /**
     * Latest price-difference quote; null until the first changeSeatCostQuery reply, and
     * changeSeat will not submit while it is null.
     */
    private ChangeSeatCostOld changeSeatCostOld;
    private ArrayList<OrderDetailNew.OrderCostItemsBean> orderCostItemsBeans = new ArrayList<>();
    /**
     * Passengers being moved; the same list changePersonAdapter shows. Its size caps how many
     * seats can be chosen, and entry i is paired with selectSeats entry i in both seat requests.
     */
    private List<OrderDetailPassengersBean> personList = new ArrayList<>();
    /**
     * Cost items from the latest seatCostDetail reply, sent unchanged with both the quote and the
     * change request.
     */
    private List<OrderCostItem> seatOrderCostItem = new ArrayList<>();

    @BindView(R.id.nc_separated)
    View ncSeparated;
    @BindView(R.id.bottom)
    ConstraintLayout bottom;
    @BindView(R.id.top)
    ConstraintLayout top;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.contact_service)
    ImageView contactService;

    /**
     * Drag state for onTouch: the finger's screen position on ACTION_DOWN, with topY holding the
     * view's top at that moment.
     */
    private int startX = 0;
    private int startY = 0;
    private String orderNo;
    private int topY = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_order_seat);
        // initView must run before initData, because initData notifies changePersonAdapter and its
        // replies fill lists whose adapters initView creates.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {

        contactService.setOnTouchListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvSeat.setLayoutManager(gridLayoutManager);
        adapter = new SeatAdapter(seatVOsBeans, this);
        adapter.setOnItemClickListener(new SeatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SeatDetail.ArrangeSectionSeatVOsBean entity) {
                // A tap goes through when it deselects a seat or when there is still room. With 2
                // passengers and 2 seats chosen, tapping a third seat only shows the message and
                // leaves everything unchanged.
                if (entity.isSelect() || selectSeats.size() < personList.size()) {
                    entity.setSelect(!entity.isSelect());
                    adapter.notifyDataSetChanged();
                    // The chosen list is rebuilt from the grid rather than appended to, so it
                    // stays in grid order whatever order seats were tapped in; that order decides
                    // which passenger gets which seat.
                    selectSeats.clear();
                    for (SeatDetail.ArrangeSectionSeatVOsBean vOsBean : seatVOsBeans) {
                        if (vOsBean.isSelect()) {
                            selectSeats.add(vOsBean);
                        }
                    }
                } else {
                    MyHelper.showMsg(ChangeOrderSeatActivity.this, "只能选择" + personList.size() + "个座位");
                    return;
                }
                // 座位询价
                seatCostDetail();
                // 刷新已选座位列表
                selectSeatAdapter.notifyDataSetChanged();
            }
        });
        rvSeat.setAdapter(adapter);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        rvSelectSeat.setLayoutManager(layoutManager);
        selectSeatAdapter = new SelectSeatAdapter(this, selectSeats);
        selectSeatAdapter.setOnItemClickListener(new SelectSeatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SeatDetail.ArrangeSectionSeatVOsBean entity) {
                // Clearing both flags returns the seat to plain and unselected before the grid
                // redraws it.
                entity.setSelect(false);
                entity.setChildren(false);
                selectSeats.remove(entity);
                // 如果剩下最后一个座位，默认为非儿童座位
                if (selectSeats.size() == 1) {
                    selectSeats.get(0).setChildren(false);
                }
                adapter.notifyDataSetChanged();
                seatCostDetail();
                selectSeatAdapter.notifyDataSetChanged();
            }
        });
        rvSelectSeat.setAdapter(selectSeatAdapter);

        rvPerson.setLayoutManager(new LinearLayoutManager(this));
        changePersonAdapter = new OrderChangePersonAdapter(this, personList);
        rvPerson.setAdapter(changePersonAdapter);

    }

    private void initData() {
        // Every request on this screen goes through this instance, so it is created before the
        // queries below.
        services = RetrofitUtils.createApi(IntercityServices.class, "https://api.intercity.example/");
        orderNo = getIntent().getStringExtra("OrderNo");
        arrangeNo = getIntent().getStringExtra("arrangeNo");
        arrangeSectionNo = getIntent().getStringExtra("arrangeSectionNo");
        orderCostItemsBeans = (ArrayList<OrderDetailNew.OrderCostItemsBean>) getIntent().getSerializableExtra("OrderCostItems");
        personList.clear();
        // Filled in place because changePersonAdapter already holds this list object.
        personList.addAll((ArrayList<OrderDetailPassengersBean>) getIntent().getSerializableExtra("personList"));
        changePersonAdapter.notifyDataSetChanged();
        // Both queries run in parallel; their replies come back on the main thread in either
        // order.
        querySectionDetail();
        payTimeQuery();

    }

    private void setData() {

        // Default text; when lineSectionDetail's reply has data, its remark replaces this. That
        // reply is posted to the main thread, so it is handled only after setData has returned.
        announcement.setText("      " + Constants.announcement);
        orderCode.setText(seatDetail.getArrangeNo());
        startCity.setText(seatDetail.getArrangeLineSectionVO().getStartStationName());
        startAddress.setText(seatDetail.getArrangeLineSectionVO().getStartParkName());
        endCity.setText(seatDetail.getArrangeLineSectionVO().getEndStationName());
        endAddress.setText(seatDetail.getArrangeLineSectionVO().getEndParkName());
        startTime.setText(TimeUtil.formatDate(seatDetail.getDepartureTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm") + "出发");
        seatVOsBeans.clear();

        // Placeholders are inserted so the 3-column grid lines up rows. With 5 seats the list
        // becomes s0, front, s1 / s2, s3, s4. Otherwise, for example with 7 seats, it becomes s0,
        // front, s1 / s2, middle, s3 / s4, s5, s6. The placeholders have only a name and is_driver
        // 2, and the adapter decides how they are drawn.
        if (seatDetail.getArrangeSectionSeatVOs().size() == 5) {
            seatVOsBeans.addAll(seatDetail.getArrangeSectionSeatVOs());
            SeatDetail.ArrangeSectionSeatVOsBean vOsBean = new SeatDetail.ArrangeSectionSeatVOsBean();
            SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean bean = new SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean();
            bean.setSeat_name("前排");
            bean.setIs_driver(2);
            vOsBean.setExnInf(bean);
            seatVOsBeans.add(1, vOsBean);
        } else {
            seatVOsBeans.addAll(seatDetail.getArrangeSectionSeatVOs());
            SeatDetail.ArrangeSectionSeatVOsBean vOsBean1 = new SeatDetail.ArrangeSectionSeatVOsBean();
            SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean bean1 = new SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean();
            bean1.setSeat_name("前排");
            bean1.setIs_driver(2);
            vOsBean1.setExnInf(bean1);
            seatVOsBeans.add(1, vOsBean1);

            SeatDetail.ArrangeSectionSeatVOsBean vOsBean = new SeatDetail.ArrangeSectionSeatVOsBean();
            SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean bean = new SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean();
            bean.setSeat_name("中间");
            bean.setIs_driver(2);
            vOsBean.setExnInf(bean);
            seatVOsBeans.add(4, vOsBean);
        }
        adapter.notifyDataSetChanged();
        String s = "查看说明>";
        SpannableString tip = new SpannableString(s);
        // The link text opens the same children-seat pop-up as the children button, drawn without
        // an underline and in the theme's black.
        tip.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showSelectChildren();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.nc_text_black_1f));
            }
        }, 0, s.length(), 33);
        childrenSeatRemark.setText("携儿童/婴儿车，须为随行儿童/婴儿预定座位，未预定座位将拒载。 ");
        childrenSeatRemark.append(tip);
        // LinkMovementMethod is what makes the appended span respond to taps.
        childrenSeatRemark.setMovementMethod(LinkMovementMethod.getInstance());


    }

    @OnClick({R.id.cost_detail, R.id.children, R.id.sure, R.id.contact_service})
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.cost_detail:
                showCostDetailPopWindow();
                break;
            case R.id.children:
                showSelectChildren();
                break;
            case R.id.sure:
                // Every passenger needs exactly one seat: with 2 passengers and 1 seat chosen, the
                // message is shown and nothing is sent.
                if (selectSeats.size() != personList.size()) {
                    MyHelper.showMsg(this, "已选座位数与改签的座位数不符");
                    return;
                }
                changeSeat();
                break;
            case R.id.contact_service:
                CustomerServicePopWindow servicePopWindow = new CustomerServicePopWindow(this);
                servicePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            default:
                super.onClick(v);
        }


    }

    private void showSelectChildren() {
        // The pop-up gets the chosen list itself, so child flags it sets are on these same
        // entries; on confirm the list is redrawn and priced again.
        SelectChildrenPopWindow popWindow = new SelectChildrenPopWindow(this, selectSeats);
        popWindow.setOnSureListener(new SelectChildrenPopWindow.OnSureListener() {
            @Override
            public void onSureClick() {
                selectSeatAdapter.notifyDataSetChanged();
                // 座位询价
                seatCostDetail();
            }
        });
        popWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void querySectionDetail() {
        // AutoDispose ties the subscription to ON_DESTROY, so a reply that arrives after the
        // screen is destroyed is dropped instead of touching its views.
        services.querySectionDetail(arrangeSectionNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<SeatDetail>>(this) {
                    @Override
                    public void success(BaseResponse<SeatDetail> value) {
                        if (value.getData() != null) {
                            seatDetail = value.getData();
                            // Started before setData so the remark request is already in flight
                            // while the grid is built.
                            lineSectionDetail(seatDetail.getLineSectionId());
                            setData();
                        }
                    }
                });
    }

    private void lineSectionDetail(String lineSectionId) {
        services.lineSectionDetail(lineSectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> value) {
                        if (value.getData() != null) {
                            String remark = value.getData().get("remark").getAsString();
                            announcement.setText("    ");
                            // The remark is decoded twice. The first pass turns escaped entities
                            // into markup text, and the second renders that markup. For example,
                            // "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>" and then a bold "x".
                            announcement.append(Html.fromHtml(Html.fromHtml(remark).toString()));
                            announcement.setClickable(true);
                            announcement.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                });
    }

    private void payTimeQuery() {
        services.payTimeQuery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<Long>>(this) {
                    @Override
                    public void success(BaseResponse<Long> value) {
                        // The reply is in milliseconds and integer division gives whole minutes:
                        // 900000 shows 15, and 90000 shows 1.
                        sureRemark.setText("请" + (value.getData() / 60000) + "分钟内完成改签支付，否则改签座位释放后可能导致改签失败");
                    }
                });
    }

    public void seatCostDetail() {
        seatOrderCostItem.clear();
        // With nothing chosen no request is sent, and the cost items stay cleared.
        if (selectSeats.size() <= 0) {
            getPayPrice();
            return;
        }
        SeatCostDetailRequest request = new SeatCostDetailRequest();
        request.setArrangeSectionNo(arrangeSectionNo);
        request.setSeatCostQueryDTOs(Stream.of(selectSeats).map(selectSeat -> {
                    SeatCostDetailRequest.SeatCostQueryDTOsBean dtOsBean = new SeatCostDetailRequest.SeatCostQueryDTOsBean();
                    // Seat ids arrive as strings and are parsed here, so a non-numeric id throws
                    // NumberFormatException. Seat type 2 marks a child seat and 1 any other.
                    dtOsBean.setArrangeSeatId(Integer.valueOf(selectSeat.getArrangeSeatId()));
                    dtOsBean.setSeatType(selectSeat.isChildren() ? 2 : 1);
                    return dtOsBean;
                }
        ).toList());

        services.seatCostDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<CostEntity>>(this) {

                    @Override
                    public void success(BaseResponse<CostEntity> value) {
                        getPayPrice();
                        // The items must be replaced before changeSeatCostQuery runs, because that
                        // request sends them.
                        seatOrderCostItem.clear();
                        seatOrderCostItem.addAll(value.getData().getOrderCostItems());
                        changeSeatCostQuery();
                    }
                });
    }

    public void changeSeatCostQuery() {
        OrderSeatChangeRequest request = new OrderSeatChangeRequest();
        request.setArrangeSectionNo(arrangeSectionNo);
        request.setArrangeNo(arrangeNo);
        request.setArrangeSectionNo(arrangeSectionNo);
        request.setOrderNo(orderNo);

        List<OrderSeatChangeRequest.SeatsBean> seatsBeanList = new ArrayList<>();

        // Seat i goes to passenger i. The seat click listener keeps the chosen count at or below
        // the passenger count, so personList.get(i) stays in range.
        for (int i = 0; i < selectSeats.size(); i++) {
            OrderSeatChangeRequest.SeatsBean seatsBean = new OrderSeatChangeRequest.SeatsBean();
            SeatDetail.ArrangeSectionSeatVOsBean bean = selectSeats.get(i);
            seatsBean.setArrangeSeatId(bean.getArrangeSeatId());
            seatsBean.setSeatFavouredPrice(bean.getSeatDiscountPrice());
            seatsBean.setSeatSelfPrice(bean.getSeatOriginalPrice());
            seatsBean.setSeatPrice(bean.getSeatDiscountPrice());
            seatsBean.setSeatName(bean.getArrangeSeatVO().getSeatName());
            seatsBean.setSeatType(bean.isChildren() ? 2 : 1);
            seatsBean.setArrangeSectionNo(bean.getArrangeSectionNo());
            seatsBean.setArrangeNo(bean.getArrangeNo());
            seatsBean.setOrderItemNo(personList.get(i).getOrderItemNo());
            seatsBeanList.add(seatsBean);
        }
        request.setSeats(seatsBeanList);
        request.setOrderCostItems(seatOrderCostItem);
        services.changeSeatCostQuery(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<ChangeSeatCostOld>>(this) {
                    @Override
                    public void success(BaseResponse<ChangeSeatCostOld> value) {
                        // Kept for changeSeat, which reads the same fee string to choose the fund
                        // flow and the amounts.
                        changeSeatCostOld = value.getData();
                        if (changeSeatCostOld.getDifferenceFee().equals("-")) {
                            payPrice.setText("-" + MyHelper.conversionPrice(changeSeatCostOld.getDifferenceFee().replace("-", "")));
                        } else {
                            payPrice.setText(MyHelper.conversionPrice(changeSeatCostOld.getDifferenceFee()));
                        }
                    }
                });

    }

    public void changeSeat() {
        if (changeSeatCostOld == null) {
            MyHelper.showMsg(this, "正在询价，请稍后再试");
            return;
        }
        OrderSeatChangeRequest request = new OrderSeatChangeRequest();
        request.setArrangeSectionNo(arrangeSectionNo);
        request.setArrangeNo(arrangeNo);
        request.setOrderNo(orderNo);
        // A minus anywhere in the fee picks fund flow 2, otherwise 1. For example, "-1500" sends
        // type 2 with 1500, and "800" sends type 1 with 800.
        if (changeSeatCostOld.getDifferenceFee().contains("-")) {
            request.setFundFlowType(2);
        } else {
            request.setFundFlowType(1);
        }
        // Both prices get the fee with its minus signs removed; any other non-digit text, such as
        // a decimal point, makes Integer.valueOf throw.
        request.setOriginalPrice(Integer.valueOf(changeSeatCostOld.getDifferenceFee().replace("-", "")));
        request.setActualPrice(Integer.valueOf(changeSeatCostOld.getDifferenceFee().replace("-", "")));

        List<OrderSeatChangeRequest.SeatsBean> seatsBeanList = new ArrayList<>();

        for (int i = 0; i < selectSeats.size(); i++) {
            OrderSeatChangeRequest.SeatsBean seatsBean = new OrderSeatChangeRequest.SeatsBean();
            SeatDetail.ArrangeSectionSeatVOsBean bean = selectSeats.get(i);
            seatsBean.setArrangeSeatId(bean.getArrangeSeatId());
            seatsBean.setSeatFavouredPrice(bean.getSeatDiscountPrice());
            seatsBean.setSeatSelfPrice(bean.getSeatOriginalPrice());
            seatsBean.setSeatPrice(bean.getSeatDiscountPrice());
            seatsBean.setSeatName(bean.getArrangeSeatVO().getSeatName());
            seatsBean.setSeatType(bean.isChildren() ? 2 : 1);
            seatsBean.setArrangeSectionNo(bean.getArrangeSectionNo());
            seatsBean.setArrangeNo(bean.getArrangeNo());
            seatsBean.setOrderItemNo(personList.get(i).getOrderItemNo());
            seatsBeanList.add(seatsBean);
        }
        request.setSeats(seatsBeanList);
        request.setOrderCostItems(seatOrderCostItem);

        services.changeSeat(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<OrderPrePay>>(ChangeOrderSeatActivity.this) {
                    @Override
                    public void success(BaseResponse<OrderPrePay> value) {
                        if (value.getData() != null) {
                            OrderPrePay payBean = value.getData();
                            // The replace renames every "packagex" in the JSON text to "package",
                            // including any found inside values, before the string goes to the
                            // payment call.
                            String payJson = new Gson().toJson(payBean.getPrePay()).replace("packagex", "package");
                            MyApplication myApp = getMyApp();
                            // This activity is passed as the IPayProc, so the payment result comes
                            // back through payCancel, payFail or paySuccess below.
                            myApp.toWxPay(ChangeOrderSeatActivity.this, ChangeOrderSeatActivity.this, payJson);
                        } else {
                            // With no payment data the screen opens the order list on the
                            // all-orders tab, with the same extras the payment callbacks use, and
                            // closes itself.
                            Intent intent = new Intent(ChangeOrderSeatActivity.this, NavFunctionsActivity.class);
                            intent.putExtra("navName", "订单");
                            intent.putExtra("tabName", "全部");
                            intent.putExtra("source", "new");
                            ChangeOrderSeatActivity.this.startActivity(intent);
                            ChangeOrderSeatActivity.this.finish();
                        }
                    }
                });
    }

    //费用明细弹窗
    private void showCostDetailPopWindow() {
    }

    private void getPayPrice() {

    }

    @Override
    public void payCancel() {
        // Cancelling leads to the same order list as success, and the screen finishes either way.
        Intent intent = new Intent(this, NavFunctionsActivity.class);
        intent.putExtra("navName", "订单");
        intent.putExtra("tabName", "全部");
        intent.putExtra("source", "new");
        startActivity(intent);
        finish();
    }

    @Override
    public void payFail(String msg) {
        // Keeps the screen open, so the user can press the confirm button again to send a new
        // change request.
        toastMsg("支付失败，请重试");
    }

    @Override
    public void paySuccess(String msg) {
        Intent intent = new Intent(this, NavFunctionsActivity.class);
        intent.putExtra("navName", "订单");
        intent.putExtra("tabName", "全部");
        intent.putExtra("source", "new");
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Becomes true only when a drag ends; it decides whether this listener consumes the event.
        boolean isMove = false;
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtils.e("TAGG", "ACTION_DOWN");
                startX = rawX;
                startY = rawY;
                // The view's top at touch-down is the base that each move offset is added to.
                topY = v.getTop();
                break;
            case MotionEvent.ACTION_MOVE:
                int left = rawX - startX;
                int offSetY = rawY - startY;
                // The button follows the finger only while the finger's raw Y lies between the
                // tops of the top and bottom layouts.
                if (rawY < bottom.getTop() && rawY > top.getTop()) {
                    // Only the vertical position changes. With topY at 800 and the finger going
                    // from 1000 to 900, offSetY is -100 and the view is laid out with its top at
                    // 700 and its height kept.
                    v.layout(v.getLeft(), topY + offSetY, v.getRight(), v.getHeight() + topY + offSetY);
                }
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.e("TAGG", "ACTION_UP");
                // Movement of at most 2 pixels on both axes counts as a tap, and nothing is moved.
                if (Math.abs(rawX - startX) <= 2 && Math.abs(rawY - startY) <= 2) {
                    // 单击
                } else {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) v.getLayoutParams();
                    // layout() alone lasts only until the next layout pass, so the bottom margin
                    // is set to the gap between the button and the bottom layout to keep the
                    // dragged spot.
                    layoutParams.setMargins(0, 0, 0, bottom.getTop() - v.getBottom());
                    v.setLayoutParams(layoutParams);
                    isMove = true;
                }
                break;
            default:
                break;
        }
        // After a drag the event is consumed; otherwise the result of the activity's onTouchEvent
        // is returned, and when that is false the view handles the event itself, which lets a tap
        // reach its click handler.
        return isMove ? true : super.onTouchEvent(event);
    }
}
