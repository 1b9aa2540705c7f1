/*
 * Lets a passenger book a combined intercity trip made of consecutive legs. It loads the legs for
 * the chosen combination, then has the passenger pick riders and a contact, pick seats for each
 * leg in order, and pick pick-up and drop-off addresses, and finally prices and pays the order.
 * Each leg is a string-keyed map in rvAdapter. A seat screen is launched with the row index as its
 * request code, and onActivityResult writes selectSeats, activityVOsBean, lineSectionVOBean and
 * isSelect back into that row's map. Every successful return reprices through costQuery, and
 * getOrderPrepayZHRequest builds the one request used for both pricing and prepay. Changing the
 * rider set wipes all seat and address picks through clearData, and each leg load refetches the
 * fence lists for the first and last legs.
 */
package cn.quadavan.customer.intercity2.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.Constants;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.FontIconView;
import cn.quadavan.customer.custom.SpaceItem;
import cn.quadavan.customer.intercity2.adapter.SelectPersonFinishAdapter;
import cn.quadavan.customer.intercity2.adapter.SelectSeatAdapter;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarZHBean;
import cn.quadavan.customer.intercity2.bean.Fence;
import cn.quadavan.customer.intercity2.bean.FencePropertyConfig;
import cn.quadavan.customer.intercity2.bean.OrderCostItem;
import cn.quadavan.customer.intercity2.bean.OrderCostItemGroup;
import cn.quadavan.customer.intercity2.bean.OrderPrePay;
import cn.quadavan.customer.intercity2.bean.Person;
import cn.quadavan.customer.intercity2.bean.SeatDetail;
import cn.quadavan.customer.intercity2.bean.SelectAddress;
import cn.quadavan.customer.intercity2.bean.request.ContactList;
import cn.quadavan.customer.intercity2.bean.request.OrderPrepayZHRequest;
import cn.quadavan.customer.intercity2.dialog.CustomerServicePopWindow;
import cn.quadavan.customer.intercity2.dialog.SelectPersonPopWindow;
import cn.quadavan.customer.intercity2.dialog.SelectTripPopWindow;
import cn.quadavan.customer.intercity2.dialog.ZHCostDetailPopWindow;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityCombinationServices;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.intercity2.util.LogUtils;
import cn.quadavan.customer.ui.TopBarWebActivity;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.ui.task.PassengerNotice;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.DialogUtil;
import cn.quadavan.customer.util.NumUtil;
import cn.quadavan.customer.util.ScreenUtil;

import com.annimon.stream.Stream;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Acts as the payment callback target passed to toWxPay. It is also the touch listener that lets
 * the contact-service button be dragged vertically.
 */
public class ChoiceDetailZHActivity extends TopBarActivity implements IPayProc, View.OnTouchListener {
    @BindView(R.id.start_city)
    TextView startCity;
    @BindView(R.id.end_city)
    TextView endCity;
    @BindView(R.id.ll_start_address)
    LinearLayout llStartAddress;
    @BindView(R.id.start_address)
    TextView startAddress;
    @BindView(R.id.ll_end_address)
    LinearLayout llEndAddress;
    @BindView(R.id.end_address)
    TextView endAddress;
    @BindView(R.id.rv_arrange)
    RecyclerView rvArrange;
    @BindView(R.id.rv_stopover)
    RecyclerView rvStopover;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.select_person)
    LinearLayout selectPerson;
    @BindView(R.id.remark1)
    TextView remark1;
    @BindView(R.id.remark2)
    TextView remark2;
    @BindView(R.id.remark3)
    TextView remark3;
    @BindView(R.id.remark4)
    TextView remark4;
    @BindView(R.id.rv_person)
    RecyclerView rvPerson;
    @BindView(R.id.describe)
    EditText describe;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.ll_connect)
    LinearLayout llConnect;
    @BindView(R.id.separated3)
    View separated3;
    @BindView(R.id.update_connect)
    TextView updateConnect;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.cost_detail)
    TextView costDetail;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.start_remark)
    ImageView startRemark;
    @BindView(R.id.end_remark)
    ImageView endRemark;
    @BindView(R.id.start_distance)
    TextView startDistance;
    @BindView(R.id.start_cost)
    TextView startCost;
    @BindView(R.id.end_distance)
    TextView endDistance;
    @BindView(R.id.end_cost)
    TextView endCost;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.cl_start_address)
    ConstraintLayout clStartAddress;
    @BindView(R.id.cl_end_address)
    ConstraintLayout clEndAddress;
    @BindView(R.id.separated2)
    View separated2;
    @BindView(R.id.announcement)
    WebView announcement;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.et_connect_name)
    EditText etConnectName;
    @BindView(R.id.connect_name)
    TextView connectName;
    @BindView(R.id.et_connect_phone)
    EditText etConnectPhone;
    @BindView(R.id.connect_phone)
    TextView connectPhone;
    @BindView(R.id.stopovers_name)
    TextView stopoversName;
    @BindView(R.id.contact_service)
    ImageView contactService;
    @BindView(R.id.contact_person)
    ConstraintLayout contactPerson;
    /**
     * Its selected state is the agreement flag. ll_agress toggles it, and getOrderPrepayZHRequest
     * checks it before a prepay.
     */
    @BindView(R.id.agreement_check)
    FontIconView check;
    @BindView(R.id.cl_announcement)
    ConstraintLayout clAnnouncement;
    @BindView(R.id.top)
    ConstraintLayout top;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    /**
     * Legs of the combined trip, one map per leg. Each map holds the server fields plus the local
     * keys start_data, start_time, stationName, arrivalTime and mark, and the selection keys
     * selectSeats, activityVOsBean, lineSectionVOBean and isSelect.
     */
    private RvBindAdapter<Map<String, Object>> rvAdapter;
    /**
     * Stopover stations, filled only when setData builds the rows from scratch.
     */
    private RvBindAdapter<Map<String, Object>> rvStopoverAdapter;
    /**
     * Trip summary passed in by the caller. It must be present, since onCreate reads it before
     * making any request.
     */
    private ChoiceTripCarZHBean choiceTripCarZHBean;
    private IntercityCombinationServices services;
    /**
     * Kept in a field so onResume can reach the popup while it is still showing.
     */
    private SelectPersonPopWindow personPopWindow;
    /**
     * Riders for the order. The list is shared with personAdapter and the selection popup and is
     * passed to each seat screen. showSelectPerson replaces its contents, and the delete dialog
     * removes single entries.
     */
    private ArrayList<Person> personList = new ArrayList<>();
    private SelectPersonFinishAdapter personAdapter;
    /**
     * Request codes for the two address screens. Seat screens use the leg's row index instead, so
     * onActivityResult reads any other code as a row index.
     */
    private final int startCode = 101;
    private final int endCode = 102;
    /**
     * Cost breakdown from the last successful costQuery. The cost-detail popup opens only while
     * this list is non-empty.
     */
    private List<OrderCostItemGroup> orderCostItemGroups = new ArrayList<>();
    /**
     * Fences fetched for the first leg (start_ types) and for the last leg (end_ types), handed to
     * the matching address screen.
     */
    private ArrayList<Fence> startFences = new ArrayList<>();
    private ArrayList<Fence> endFences = new ArrayList<>();
    /**
     * Contact for the order. It is set to the first rider after each rider pick, or to the pick in
     * radio mode, and the text watchers edit it in place.
     */
    private Person connectPerson;
    /**
     * Held in a field so onDestroy can remove the same instance that initListener registered.
     */
    private GlobalLayoutListener globalLayoutListener = new GlobalLayoutListener();
    /**
     * Drag state for onTouch: the raw finger position and the view's top at ACTION_DOWN.
     */
    private int startX=0;
    private int startY=0;
    private int topY=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_detail_zh);
        ButterKnife.bind(this);
        initView();
        initData();
        // First leg load. Order matters here: initData must already have set choiceTripCarZHBean
        // and services, which this call and getRemark both use. setData builds every row from the
        // response because the adapter is still empty.
        combinationQuery(choiceTripCarZHBean.getArrangeSectionNo());
        explain();
        getRemark();
        initListener();
    }

    private void initListener() {
        // Each edit is copied into connectPerson and into the read-only text that is shown while
        // the editor is hidden.
        etConnectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // A null Editable is stored as an empty string.
            @Override
            public void afterTextChanged(Editable editable) {
                String name;
                if (editable == null) {
                    name = "";
                } else {
                    name = editable.toString();
                }
                // connectPerson must already be set by showSelectPerson. setText in
                // switchEditAndTvVisible also fires this watcher, so opening the editor writes the
                // same value back.
                connectPerson.setUserName(name);
                connectName.setText(name);
            }
        });

        etConnectPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String mobile;
                if (editable == null) {
                    mobile = "";
                } else {
                    mobile = editable.toString();
                }
                connectPerson.setMobile(mobile);
                connectPhone.setText(mobile);
            }
        });

        // Focus decides which of the pair is visible: losing it returns to the text view, gaining
        // it shows the editor.
        etConnectName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    etConnectName.setVisibility(View.GONE);
                    connectName.setVisibility(View.VISIBLE);
                }else{
                    etConnectName.setVisibility(View.VISIBLE);
                    connectName.setVisibility(View.GONE);
                }
            }
        });

        etConnectPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    etConnectPhone.setVisibility(View.GONE);
                    connectPhone.setVisibility(View.VISIBLE);
                }else{
                    etConnectPhone.setVisibility(View.VISIBLE);
                    connectPhone.setVisibility(View.GONE);
                }
            }
        });

        // Watches layout passes so the editors are hidden again once the soft keyboard closes,
        // even if focus stays in them.
        findViewById(R.id.root).getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected void onResume() {
        // When this screen comes back while the rider popup is still open, the popup's
        // getContactList is called again.
        super.onResume();
        setAndroidNativeLightStatusBar(false);
        if (personPopWindow != null && personPopWindow.isShowing()) {
            personPopWindow.getContactList();
        }
    }

    /**
     * Sets up the rider list, the leg cards and the stopover list. The leg binder reads each row's
     * map on every redraw, so a change to a map followed by notifyDataSetChanged is how a
     * selection appears on screen.
     */
    private void initView() {
        contactService.setOnTouchListener(this);
        rvPerson.setLayoutManager(new LinearLayoutManager(this));
        personAdapter = new SelectPersonFinishAdapter(this, personList);
        personAdapter.setOnItemClickListener(new SelectPersonFinishAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick(Person entity) {
                Dialog dlg = DialogUtil.createCancelConfirmDlgNew(ChoiceDetailZHActivity.this,
                        "确定删除？", v -> {
                            // Removing any rider clears the seats on every leg and both addresses.
                            // With no riders left, the rider section collapses back to its prompt.
                            personList.remove(entity);
                            personAdapter.notifyDataSetChanged();
                            clearData();
                            if (personList.size() <= 0) {
                                rvPerson.setVisibility(View.GONE);
                                selectPerson.setVisibility(View.GONE);
                                remark1.setVisibility(View.VISIBLE);
                            }
                        });
                dlg.show();
            }
        });
        rvPerson.setAdapter(personAdapter);
        (rvAdapter = new RvBindAdapter<Map<String, Object>>(this, R.layout.item_choice_detail_arrange, 8, 2) {
            // Binds one leg card entirely from its row map. It is called again on every
            // notifyDataSetChanged, so the click handlers below are rebuilt for each bind.
            @Override
            public void initView(View view, int i) {
                Map<String, Object> item = rvAdapter.getItem(i);
                ImageView iv_cartype = view.findViewById(R.id.iv_cartype);
                TextView tvCartype = view.findViewById(R.id. tv_cartype);
                RecyclerView rvSeat = view.findViewById(R.id. rv_seat);
                TextView activityName = view.findViewById(R.id. activity_name);
                TextView integral = view.findViewById(R.id. integral);
                TextView activityPrice = view.findViewById(R.id. activity_price);
                // The connector to the next leg is hidden only on the last row.
                if (i == rvAdapter.getItemList().size() - 1) {
                    view.findViewById(R.id.stopover).setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.stopover).setVisibility(View.VISIBLE);
                }
                // isSelect drives the colour: blue for a leg with seats chosen, orange otherwise.
                // seatTotalNum 5 and 7 get their own icon and label. Any other count, say 45,
                // shows the generic icon and the text 45座大巴车.
                if (item.get("isSelect") != null && (Boolean) item.get("isSelect")) {
                    int total = NumUtil.getInt(item.get("seatTotalNum"));
                    if (total == 5) {
                        iv_cartype.setImageResource(R.drawable.icon_cartype5_select);
                        tvCartype.setText("5座商务车");
                        tvCartype.setTextColor(getResources().getColor(R.color.nc_text_blue2));
                    } else if (total == 7) {
                        iv_cartype.setImageResource(R.drawable.icon_cartype7_select);
                        tvCartype.setText("7座商务车");
                        tvCartype.setTextColor(getResources().getColor(R.color.nc_text_blue2));
                    } else {
                        iv_cartype.setImageResource(R.drawable.icon_cartype_select);
                        tvCartype.setText(total + "座大巴车");
                        tvCartype.setTextColor(getResources().getColor(R.color.nc_text_blue2));
                    }
                } else {
                    int total = NumUtil.getInt(item.get("seatTotalNum"));
                    if (total == 5) {
                        iv_cartype.setImageResource(R.drawable.icon_cartype5_normal);
                        tvCartype.setText("5座商务车");
                        tvCartype.setTextColor(getResources().getColor(R.color.nc_orange_dp));
                    } else if (total == 7) {
                        iv_cartype.setImageResource(R.drawable.icon_cartype7_normal);
                        tvCartype.setText("7座商务车");
                        tvCartype.setTextColor(getResources().getColor(R.color.nc_orange_dp));
                    } else {
                        iv_cartype.setImageResource(R.drawable.icon_cartype_normal);
                        tvCartype.setText(total + "座大巴车");
                        tvCartype.setTextColor(getResources().getColor(R.color.nc_orange_dp));
                    }
                }

                // Seats and activity are written by onActivityResult. A new FlexboxLayoutManager
                // and SelectSeatAdapter are built on each bind, and the seat chips wrap onto new
                // lines as needed.
                ArrayList<SeatDetail.ArrangeSectionSeatVOsBean> selectSeats = (ArrayList<SeatDetail.ArrangeSectionSeatVOsBean>) item.get("selectSeats");
                SeatDetail.ArrangeSectionActivityVOsBean activityVOsBean = (SeatDetail.ArrangeSectionActivityVOsBean) item.get("activityVOsBean");
                if (selectSeats != null && selectSeats.size() > 0) {
                    rvSeat.setVisibility(View.VISIBLE);
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(ChoiceDetailZHActivity.this);
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    layoutManager.setFlexWrap(FlexWrap.WRAP);
                    rvSeat.setLayoutManager(layoutManager);
                    SelectSeatAdapter selectSeatAdapter = new SelectSeatAdapter(ChoiceDetailZHActivity.this, selectSeats);
                    selectSeatAdapter.setIsZh(true);
                    rvSeat.setAdapter(selectSeatAdapter);
                } else {
                    rvSeat.setVisibility(View.GONE);
                }
                // Points are shown only when above zero. INVISIBLE rather than GONE keeps their
                // space in the row.
                if (activityVOsBean != null) {
                    activityName.setText(activityVOsBean.getActivityTypeName());
                    integral.setVisibility(activityVOsBean.getIntegral() > 0 ? View.VISIBLE : View.INVISIBLE);
                    integral.setText(activityVOsBean.getIntegral() + "积分");
                    activityPrice.setText(activityVOsBean.getPrice());
                } else {
                    activityName.setText("");
                    integral.setVisibility(View.INVISIBLE);
                    integral.setText("");
                    activityPrice.setText("");
                }
                // Opens the seat screen for this row through onItemClick, which enforces the leg
                // order and the rider check.
                view.findViewById(R.id.select_seat).setOnClickListener(v -> {
                    onItemClick(i, item);
                });
                // Offers other departures for this leg. The first leg searches from its own
                // section and its own date. A later leg searches from the previous leg's section
                // with an empty date.
                view.findViewById(R.id.more_time).setOnClickListener(v -> {
                    String date = "";
                    String arrangeNo;
                    if (i == 0) {
                        date = item.get("departureTime").toString().split(" ")[0];
                        arrangeNo = item.get("arrangeSectionNo").toString();
                    } else {
                        arrangeNo = rvAdapter.getItem(i - 1).get("arrangeSectionNo").toString();
                    }
                    String combinationLineSectionId = choiceTripCarZHBean.getCombinationLineSectionId();
                    SelectTripPopWindow selectTripPopWindow = new SelectTripPopWindow(1,
                            ChoiceDetailZHActivity.this, combinationLineSectionId, arrangeNo, date);
                    // Choosing another departure drops this leg's selection and reloads from the
                    // chosen section. setData then overwrites rows counted from the end of the
                    // list.
                    selectTripPopWindow.setOnSureListener(value -> {
                        item.put("selectSeats", null);
                        item.put("activityVOsBean", null);
                        item.put("lineSectionVOBean", null);
                        item.put("isSelect", false);
                        rvAdapter.notifyDataSetChanged();
                        combinationQuery(value);
                    });
                    selectTripPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,
                            0, 0);
                });
            }
        }).setOnRvItemClickListener(this);
        rvArrange.setLayoutManager(new LinearLayoutManager(this));
        rvArrange.addItemDecoration(new SpaceItem(0, 0, 0, ScreenUtil.dip2px(this, 7.6f)));
        rvArrange.setAdapter(rvAdapter);

        // No initView override here, so stopover rows rely on RvBindAdapter's own binding of the
        // map.
        rvStopoverAdapter = new RvBindAdapter<>(this, R.layout.item_choice_detail_stopover_address, 8, 2);
        rvStopover.setLayoutManager(new LinearLayoutManager(this));
        rvStopover.addItemDecoration(new SpaceItem(0, 0, 0, ScreenUtil.dip2px(this, 7.6f)));
        rvStopover.setAdapter(rvStopoverAdapter);
    }

    /**
     * Reads the trip summary, which must be in the Intent, creates the combination service, and
     * fills the header directly from the summary.
     */
    private void initData() {
        choiceTripCarZHBean = (ChoiceTripCarZHBean) getIntent().getSerializableExtra("ChoiceTripCarZHBean");
        services = RetrofitUtils.createApi(IntercityCombinationServices.class,
                "https://ride.intercity.example/");
        startCity.setText(choiceTripCarZHBean.getStartCity());
        endCity.setText(choiceTripCarZHBean.getEndCity());
        startAddress.setText(choiceTripCarZHBean.getCombinationStartParkName());
        endAddress.setText(choiceTripCarZHBean.getCombinationEndParkName());
    }

    /**
     * Merges one combinationQuery response into the leg rows. On the first load it builds every
     * row, numbering them through mark from 1, and builds the stopover panel. On a reload it
     * overwrites the tail of the existing list. Either way it then refetches the fences for the
     * first and last rows.
     */
    private void setData(JsonObject data) {
        JsonArray stopovers;
        // stopovers may be JSON null. In that case rows get no station name or arrival time.
        if (data.get("stopovers").isJsonNull()) {
            stopovers = null;
        } else {
            stopovers = data.getAsJsonArray("stopovers");
        }
        JsonArray arrangeSections = data.getAsJsonArray("arrangeSections");
        // A non-empty adapter means an earlier load already built the rows, so this response is
        // merged into them.
        if (rvAdapter.getItemList() != null && rvAdapter.getItemList().size() > 0) {

            for (int i = 0; i < arrangeSections.size(); i++) {
                JsonObject jsonObject = arrangeSections.get(i).getAsJsonObject();
                // departureTime is expected as a date and a time separated by a space. Part 0
                // becomes start_data and part 1 becomes start_time.
                jsonObject.addProperty("start_data", jsonObject.get("departureTime").getAsString().split(" ")[0]);
                jsonObject.addProperty("start_time", jsonObject.get("departureTime").getAsString().split(" ")[1]);
                // Stopover i is attached to section i, but only when the stopover list is that
                // long.
                if (stopovers != null && i < stopovers.size()) {
                    jsonObject.addProperty("stationName", stopovers.get(i).getAsJsonObject().get("stationName").getAsString());
                    jsonObject.addProperty("arrivalTime", stopovers.get(i).getAsJsonObject().get("arrivalTime").getAsString());
                }
                // Aligns the response to the end of the list. With 3 rows and 2 sections, i=0
                // writes row 1 and i=1 writes row 2. putAll overwrites only the keys present in
                // the response.
                int postion = rvAdapter.getItemList().size() + i - arrangeSections.size();
                rvAdapter.getItemList().get(postion).putAll(GsonHelper.toMap(jsonObject));
            }

            // Resets every overwritten row except the first. With 3 rows and 2 sections, the loop
            // starts at 3-2+1=2, so only row 2 loses its seats, activity and line data.
            for (int i = rvAdapter.getItemList().size() - arrangeSections.size() + 1; i < rvAdapter.getItemList().size(); i++) {
                Map<String, Object> item = rvAdapter.getItemList().get(i);
                item.put("selectSeats", null);
                item.put("activityVOsBean", null);
                item.put("lineSectionVOBean", null);
                item.put("isSelect", false);
            }
        } else {
            // First load: the rows and the stopover list are built from scratch.
            rvAdapter.getItemList().clear();

            for (int i = 0; i < arrangeSections.size(); i++) {
                JsonObject jsonObject = arrangeSections.get(i).getAsJsonObject();
                jsonObject.addProperty("mark", i + 1);
                jsonObject.addProperty("start_data", jsonObject.get("departureTime").getAsString().split(" ")[0]);
                jsonObject.addProperty("start_time", jsonObject.get("departureTime").getAsString().split(" ")[1]);
                if (stopovers != null && i < stopovers.size()) {
                    jsonObject.addProperty("stationName", stopovers.get(i).getAsJsonObject().get("stationName").getAsString());
                    jsonObject.addProperty("arrivalTime", stopovers.get(i).getAsJsonObject().get("arrivalTime").getAsString());
                }
                rvAdapter.getItemList().add(GsonHelper.toMap(jsonObject));
            }

            // Each stopover name is followed by two spaces, so stations A, B and C give "A  B  C
            // " with a trailing gap.
            String stopoversNameS = "";
            rvStopoverAdapter.getItemList().clear();
            if (stopovers != null) {
                for (JsonElement jsonElement : stopovers) {
                    rvStopoverAdapter.getItemList().add(GsonHelper.toMap(jsonElement.getAsJsonObject()));
                    stopoversNameS += jsonElement.getAsJsonObject().get("stationName").getAsString() + "  ";
                }
            }
            stopoversName.setText(stopoversNameS);
            rvStopoverAdapter.notifyDataSetChanged();
        }
        rvAdapter.notifyDataSetChanged();
        // Fences belong to the first and last legs, whose arrangeSectionNo may have just changed.
        // This expects at least one row.
        fence(rvAdapter.getItem(0).get("arrangeSectionNo").toString(), true);
        fence(rvAdapter.getItem(rvAdapter.getItemList().size() - 1).get("arrangeSectionNo").toString(), false);
    }

    /**
     * Opens the seat screen for leg i, using the row index as the request code. Legs must be
     * chosen in order, so a row whose previous row has no selection is refused. Riders must also
     * be chosen first.
     */
    private void onItemClick(int i, Map<String, Object> item) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        if (i > 0) {
            Map<String, Object> beforeItem = rvAdapter.getItem(i - 1);
            if (beforeItem.get("isSelect") == null || !((Boolean) beforeItem.get("isSelect"))) {
                MyHelper.showMsg(ChoiceDetailZHActivity.this, "请按出行顺序选择行程");
                return;
            }
        }

        // Works out the points left for this leg. It starts from member credit, subtracts the
        // points of every leg's chosen activity, then adds this leg's own back because it is being
        // chosen again. With credit 500, leg 0 at 100 points and leg 1 at 50, clicking leg 1 gives
        // 500-100-50+50 = 450.
        Constants.temporaryIntegral = NumUtil.getInt(Constants.memberInfo != null ? Constants.memberInfo.getCredit1() : "");
        for (Map<String, Object> map : rvAdapter.getItemList()) {
            if (map.get("activityVOsBean") != null) {
                Constants.temporaryIntegral -= ((SeatDetail.ArrangeSectionActivityVOsBean) map.get("activityVOsBean")).getIntegral();
            }
        }
        if (item.get("activityVOsBean") != null) {
            Constants.temporaryIntegral += ((SeatDetail.ArrangeSectionActivityVOsBean) item.get("activityVOsBean")).getIntegral();
        }

        if (personList.size() > 0) {
            Intent intent = new Intent(ChoiceDetailZHActivity.this, ChoiceDetailSeatActivity.class);
            intent.putExtra("arrangeNo", item.get("arrangeNo").toString());
            intent.putExtra("combinationLineSectionId", choiceTripCarZHBean.getCombinationLineSectionId());
            intent.putExtra("personList", personList);
            intent.putExtra("arrangeSectionNo", item.get("arrangeSectionNo").toString());
            // A leg that already has seats passes them and its activity, so the seat screen can
            // start from the current choice.
            if (item.get("selectSeats") != null) {
                intent.putExtra("selectSeats", (ArrayList<SeatDetail.ArrangeSectionSeatVOsBean>) item.get("selectSeats"));
                intent.putExtra("activityVOsBean", (SeatDetail.ArrangeSectionActivityVOsBean) item.get("activityVOsBean"));
            }
            // Only the first leg passes a date, and it names itself as the previous section. Later
            // legs pass the previous leg's section.
            if (i == 0) {
                intent.putExtra("date", item.get("departureTime").toString().split(" ")[0]);
                intent.putExtra("beforeArrangeSectionNo", item.get("arrangeSectionNo").toString());
            } else {
                intent.putExtra("beforeArrangeSectionNo", rvAdapter.getItem(i - 1).get("arrangeSectionNo").toString());
            }
            // Request code i lets onActivityResult find this row again.
            startActivityForResult(intent, i);
        } else {
            MyHelper.showMsg(ChoiceDetailZHActivity.this, "请先选择乘车人");
        }
    }

    /**
     * Handles every bound button behind a double-click guard. Any id not listed here goes to
     * super.onClick.
     */
    @Override
    @OnClick({R.id.ll_agress,R.id.agreement, R.id.select_person, R.id.cost_detail, R.id.ll_person, R.id.contact_service
            , R.id.ll_connect, R.id.update_connect, R.id.ll_start_address
            , R.id.ll_end_address, R.id.pay, R.id.iv_modify_name,R.id.iv_modify_phone,R.id.connect_name,R.id.connect_phone})
    public void onClick(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // Shared Intent. Only the branches that start a screen fill it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.agreement:
                intent.setClass(this, TopBarWebActivity.class);
                intent.putExtra("tapBarTitle", "乘车服务协议");
                intent.putExtra("url", "https://ride.intercity.example/member/passengerRideContract");
                startActivity(intent);
                break;
            case R.id.ll_agress:
                // Toggles the agreement flag and swaps the icon-font glyph and the colour to
                // match.
                if (check.isSelected()) {
                    check.setText(Html.fromHtml("&#xe623;"));
                    check.setTextColor(getResources().getColor(R.color.nc_text_grey999));
                    check.setSelected(false);
                }else{
                    check.setText(Html.fromHtml("&#xe617;"));
                    check.setTextColor(getResources().getColor(R.color.nc_orange_dp));
                    check.setSelected(true);
                }
                break;
            // Tapping the shown contact text opens its editor, preloaded with connectPerson's
            // value, and raises the keyboard.
            case R.id.connect_name:
                switchEditAndTvVisible(etConnectName,connectName,connectPerson.getUserName(),true);
                MyHelper.showSoftInput(this,etConnectName);
                break;
            case R.id.connect_phone:
                switchEditAndTvVisible(etConnectPhone,connectPhone,connectPerson.getMobile(),true);
                MyHelper.showSoftInput(this,etConnectPhone);
                break;
            case R.id.iv_modify_name:
                // The edit icon toggles. With the keyboard hidden it opens the editor; with the
                // keyboard showing it returns to the text view and hides the keyboard.
                if (!MyHelper.isSoftInputVisible(this)) {
                    switchEditAndTvVisible(etConnectName,connectName,connectPerson.getUserName(),true);
                    MyHelper.showSoftInput(this,etConnectName);
                }else{
                    switchEditAndTvVisible(etConnectName,connectName,connectPerson.getUserName(),false);
                    MyHelper.hideSoftInput(this, getWindow().getDecorView());
                }
                break;
            case R.id.iv_modify_phone:
                if (!MyHelper.isSoftInputVisible(this)) {
                    switchEditAndTvVisible(etConnectPhone,connectPhone,connectPerson.getMobile(),true);
                    MyHelper.showSoftInput(this,etConnectPhone);
                }else{
                    switchEditAndTvVisible(etConnectPhone,connectPhone,connectPerson.getMobile(),false);
                    MyHelper.hideSoftInput(this, getWindow().getDecorView());
                }
                break;
            case R.id.contact_service:
                CustomerServicePopWindow servicePopWindow = new CustomerServicePopWindow(this);
                servicePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            // Nothing opens until a costQuery has succeeded and filled the breakdown.
            case R.id.cost_detail:
                if (orderCostItemGroups.size()>0) {
                    showCostDetailPopWindow();
                }
                break;
            case R.id.pay:
                orderPrepay();
                break;
            // These two open the popup in multi-select mode for riders. The two below open it in
            // radio mode for the contact.
            case R.id.select_person:
            case R.id.ll_person:
                showSelectPerson(false);
                break;
            case R.id.ll_connect:
            case R.id.update_connect:
                showSelectPerson(true);
                break;
            // The start address needs the first leg's seats. The address screen receives that
            // leg's line data, its seat ids and the start fences.
            case R.id.ll_start_address: {
                ArrayList<SeatDetail.ArrangeSectionSeatVOsBean> selectSeats = (ArrayList<SeatDetail.ArrangeSectionSeatVOsBean>) rvAdapter.getItem(0).get("selectSeats");
                SeatDetail.ArrangeLineSectionVOBean lineSectionVOBean = (SeatDetail.ArrangeLineSectionVOBean) rvAdapter.getItem(0).get("lineSectionVOBean");
                if (selectSeats == null || selectSeats.size() <= 0) {
                    MyHelper.showMsg(this, "请先选择座位");
                    return;
                }
                intent.setClass(this, SelectAddressActivity.class);
                intent.putExtra("fences", startFences);
                intent.putExtra("stationName", lineSectionVOBean.getStartStationName());
                intent.putExtra("parkName", lineSectionVOBean.getStartParkName());
                intent.putExtra("ArrangeLineSectionVOBean", lineSectionVOBean);
                ArrayList<String> list = new ArrayList();
                // Seats are split into adult seat ids, sent in ArrangeSeatId, and a child seat id,
                // sent in childrenArrangeSeatId. If there are several child seats, the last one
                // written is the one sent.
                for (SeatDetail.ArrangeSectionSeatVOsBean seat : selectSeats) {
                    if (seat.isChildren()) {
                        intent.putExtra("childrenArrangeSeatId",seat.getArrangeSeatId());
                    }else{
                        list.add(seat.getArrangeSeatId());
                    }
                }
                intent.putExtra("arrangeSectionNo", lineSectionVOBean.getArrangeSectionNo());
                intent.putExtra("ArrangeSeatId", list);
                intent.putExtra("isStart", true);
                startActivityForResult(intent, startCode);
            }
            break;
            // Same as the start address, but uses the last leg, its end station and park, the end
            // fences and endCode.
            case R.id.ll_end_address: {
                ArrayList<SeatDetail.ArrangeSectionSeatVOsBean> selectSeats = (ArrayList<SeatDetail.ArrangeSectionSeatVOsBean>) rvAdapter.getItem(rvAdapter.getItemList().size() - 1).get("selectSeats");
                SeatDetail.ArrangeLineSectionVOBean lineSectionVOBean = (SeatDetail.ArrangeLineSectionVOBean) rvAdapter.getItem(rvAdapter.getItemList().size() - 1).get("lineSectionVOBean");
                if (selectSeats == null || selectSeats.size() <= 0) {
                    MyHelper.showMsg(this, "请先选择座位");
                    return;
                }
                intent.setClass(this, SelectAddressActivity.class);
                intent.putExtra("fences", endFences);
                intent.putExtra("stationName", lineSectionVOBean.getEndStationName());
                intent.putExtra("parkName", lineSectionVOBean.getEndParkName());
                intent.putExtra("ArrangeLineSectionVOBean", lineSectionVOBean);
                ArrayList<String> list = new ArrayList();
                for (SeatDetail.ArrangeSectionSeatVOsBean seat : selectSeats) {
                    if (seat.isChildren()) {
                        intent.putExtra("childrenArrangeSeatId",seat.getArrangeSeatId());
                    }else{
                        list.add(seat.getArrangeSeatId());
                    }
                }
                intent.putExtra("arrangeSectionNo", lineSectionVOBean.getArrangeSectionNo());
                intent.putExtra("ArrangeSeatId", list);
                intent.putExtra("isStart", false);
                startActivityForResult(intent, endCode);
            }
            break;
            default:
                super.onClick(view);
        }
    }

    /**
     * Shows either the editor or the text for one contact field. Showing the editor resets its
     * text to show and puts the cursor at the end. Hiding it leaves the editor text as it is.
     */
    private void switchEditAndTvVisible(EditText et, TextView tv, String show, boolean isVisible){
        if (isVisible) {
            et.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            et.setText(show);
            et.setSelection(et.getText().length());
        }else{
            et.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wipes the seats, activity and line data on every leg and both chosen addresses, and puts the
     * address rows back to their 请选择 prompt. It is called whenever the riders change, since those
     * picks were made for the previous rider set.
     */
    private void clearData() {
        for (int i = 0; i < rvAdapter.getItemList().size(); i++) {
            Map<String, Object> item = rvAdapter.getItemList().get(i);
            item.put("selectSeats", null);
            item.put("activityVOsBean", null);
            item.put("lineSectionVOBean", null);
            item.put("isSelect", false);
        }
        rvAdapter.notifyDataSetChanged();
        if (startSelectAddress != null) {
            startSelectAddress = null;
            startOrderCostItem = null;
            remark2.setText("请选择");
            separated2.setVisibility(View.VISIBLE);
            clStartAddress.setVisibility(View.GONE);
        }
        if (endSelectAddress != null) {
            endSelectAddress = null;
            endOrderCostItem = null;
            remark3.setText("请选择");
            separated3.setVisibility(View.VISIBLE);
            clEndAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Validates the screen and builds the order request used by costQuery (isShowMsg false) and by
     * orderPrepay (true). Checks run in this order: agreement, riders, seats on every leg, start
     * address, end address. The first failure returns null, with a message only when isShowMsg is
     * true. The agreement is checked only when isShowMsg is true, so pricing runs before the box
     * is ticked.
     */
    private OrderPrepayZHRequest getOrderPrepayZHRequest(Boolean isShowMsg) {
        if (!check.isSelected() && isShowMsg) {
            MyHelper.showMsg(this, "请先阅读并同意《乘车服务协议》");
            return null;
        }

        if (personList.size() == 0) {
            if (isShowMsg) {
                MyHelper.showMsg(this, "请选择乘车人");
            }
            return null;
        }

        // Any row without a seat list blocks the request. Every row is later read for seats.
        for (Map<String, Object> map : rvAdapter.getItemList()) {
            if (map.get("selectSeats") == null) {
                if (isShowMsg) {
                    MyHelper.showMsg(this, "请选择座位");
                }
                return null;
            }
        }

        if (startSelectAddress == null) {
            if (isShowMsg) {
                MyHelper.showMsg(this, "请选择上车地址");
            }
            return null;
        }

        if (endSelectAddress == null) {
            if (isShowMsg) {
                MyHelper.showMsg(this, "请选择下车地址");
            }
            return null;
        }

        OrderPrepayZHRequest request = new OrderPrepayZHRequest();
        request.setCombinationLineSectionId(choiceTripCarZHBean.getCombinationLineSectionId());
        request.setOrderRemark(describe.getText().toString());

        // The order carries a single contact, the current connectPerson.
        List<ContactList> contactLists = new ArrayList<>();
        contactLists.add(new ContactList(connectPerson.getUserName(), connectPerson.getMobile()));
        request.setContactList(contactLists);

        List<OrderPrepayZHRequest.PassengerAddressListBean> passengerAddressListBeans = new ArrayList<>();

        // Two address entries are built, start then end. Each lists every rider id and the fence
        // id stored on the chosen address.
        OrderPrepayZHRequest.PassengerAddressListBean startPassengerAddressListBean = new OrderPrepayZHRequest.PassengerAddressListBean();
        startPassengerAddressListBean.setAddressType("start");
        startPassengerAddressListBean.setProvinceName(startSelectAddress.getProvince());
        startPassengerAddressListBean.setCityName(startSelectAddress.getCity());
        startPassengerAddressListBean.setDistrictName(startSelectAddress.getDistrict());
        startPassengerAddressListBean.setDetail(startSelectAddress.getBusiness());
        startPassengerAddressListBean.setArrangeSectionFenceId(startSelectAddress.getFence().getArrangeSectionFenceId());

        OrderPrepayZHRequest.PassengerAddressListBean.PointXyBean startPointXyBean = new OrderPrepayZHRequest.PassengerAddressListBean.PointXyBean();
        startPointXyBean.setBd09ll(startSelectAddress.getBd09llBean());
        startPassengerAddressListBean.setPointXy(startPointXyBean);

        List<String> startPassengerIdList = new ArrayList<>();
        for (Person item : personList) {
            startPassengerIdList.add(item.getId());
        }
        startPassengerAddressListBean.setPassengerIdList(startPassengerIdList);
        passengerAddressListBeans.add(startPassengerAddressListBean);

        OrderPrepayZHRequest.PassengerAddressListBean endPassengerAddressListBean = new OrderPrepayZHRequest.PassengerAddressListBean();
        endPassengerAddressListBean.setAddressType("end");
        endPassengerAddressListBean.setProvinceName(endSelectAddress.getProvince());
        endPassengerAddressListBean.setCityName(endSelectAddress.getCity());
        endPassengerAddressListBean.setDistrictName(endSelectAddress.getDistrict());
        endPassengerAddressListBean.setDetail(endSelectAddress.getBusiness());
        endPassengerAddressListBean.setArrangeSectionFenceId(endSelectAddress.getFence().getArrangeSectionFenceId());

        OrderPrepayZHRequest.PassengerAddressListBean.PointXyBean endPointXyBean = new OrderPrepayZHRequest.PassengerAddressListBean.PointXyBean();
        endPointXyBean.setBd09ll(endSelectAddress.getBd09llBean());
        endPassengerAddressListBean.setPointXy(endPointXyBean);

        List<String> endPassengerIdList = new ArrayList<>();
        for (Person item : personList) {
            endPassengerIdList.add(item.getId());
        }
        endPassengerAddressListBean.setPassengerIdList(endPassengerIdList);
        passengerAddressListBeans.add(endPassengerAddressListBean);

        request.setPassengerAddressList(passengerAddressListBeans);

        List<OrderPrepayZHRequest.CombinationOrderItemPrepaysBean> orderItemPrepaysBeans = new ArrayList<>();

        for (Map<String, Object> map : rvAdapter.getItemList()) {
            ArrayList<SeatDetail.ArrangeSectionSeatVOsBean> selectSeats = (ArrayList<SeatDetail.ArrangeSectionSeatVOsBean>) map.get("selectSeats");
            SeatDetail.ArrangeSectionActivityVOsBean activityVOsBean = (SeatDetail.ArrangeSectionActivityVOsBean) map.get("activityVOsBean");

            // Seats are ordered adults first, because isChildren false sorts before true, and
            // riders by ascending getUserType. They are then paired by position, so seat k goes to
            // rider k. A child seat is sent as seatType 2 and any other seat as 1.
            List<SeatDetail.ArrangeSectionSeatVOsBean> newSeatVOsBeans = selectSeats.stream().sorted(Comparator.comparing(SeatDetail.ArrangeSectionSeatVOsBean::isChildren)).collect(Collectors.toList());
            List<Person> newPersons = personList.stream().sorted(Comparator.comparing(Person::getUserType)).collect(Collectors.toList());

            OrderPrepayZHRequest.CombinationOrderItemPrepaysBean orderItemPrepaysBean = new OrderPrepayZHRequest.CombinationOrderItemPrepaysBean();
            // lineSectionId, arrangeNo and arrangeSectionNo come from the server fields stored in
            // the row map.
            orderItemPrepaysBean.setLineSectionId(map.get("lineSectionId").toString());
            orderItemPrepaysBean.setArrangeNo(map.get("arrangeNo").toString());
            orderItemPrepaysBean.setArrangeSectionNo(map.get("arrangeSectionNo").toString());
            // A leg back from its seat screen with no activity chosen (none offered) sends none.
            if (activityVOsBean != null) {
                orderItemPrepaysBean.setActivityTypeCode(activityVOsBean.getActivityTypeCode());
                orderItemPrepaysBean.setIntegralNum(activityVOsBean.getIntegral());
            }

            List<OrderPrepayZHRequest.CombinationOrderItemPrepaysBean.PassengerSeatListBean> passengerSeatListBeans = new ArrayList<>();
            for (int i = 0; i < newSeatVOsBeans.size(); i++) {
                OrderPrepayZHRequest.CombinationOrderItemPrepaysBean.PassengerSeatListBean passengerSeatListBean = new OrderPrepayZHRequest.CombinationOrderItemPrepaysBean.PassengerSeatListBean();
                passengerSeatListBean.setArrangeSeatId(newSeatVOsBeans.get(i).getArrangeSeatId());
                passengerSeatListBean.setPassengerId(newPersons.get(i).getId());
                if (newSeatVOsBeans.get(i).isChildren()) {
                    passengerSeatListBean.setSeatType(2);
                }else{
                    passengerSeatListBean.setSeatType(1);
                }
                passengerSeatListBeans.add(passengerSeatListBean);
            }
            orderItemPrepaysBean.setPassengerSeatList(passengerSeatListBeans);
            orderItemPrepaysBeans.add(orderItemPrepaysBean);
        }
        request.setCombinationOrderItemPrepays(orderItemPrepaysBeans);

        return request;
    }

    /**
     * Loads the legs for this combination starting at arrangeSectionNo and merges them through
     * setData. A null data body leaves the rows untouched. The subscription is disposed at
     * ON_DESTROY, so a response arriving after that is dropped.
     */
    private void combinationQuery(String arrangeSectionNo) {
        JsonObject request = new JsonObject();
        request.addProperty("combinationLineSectionId", choiceTripCarZHBean.getCombinationLineSectionId());
        request.addProperty("arrangeSectionNo", arrangeSectionNo);
        services.combinationQuery(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> value) {
                        if (value.getData() != null) {
                            setData(value.getData());
                        }
                    }
                });
    }

    /**
     * Opens the rider popup on the current personList. In radio mode the pick becomes the contact.
     * Otherwise the pick replaces the riders, clears every leg and address choice, reveals the
     * rider and contact sections, and makes the first rider the contact.
     */
    private void showSelectPerson(Boolean isRadio) {
        personPopWindow = new SelectPersonPopWindow(ChoiceDetailZHActivity.this,
                100, false, isRadio, personList);
        personPopWindow.setOnSureListener(new SelectPersonPopWindow.OnSureListener() {
            @Override
            public void onSureClick(List<Person> list) {
                if (isRadio) {
                    personPopWindow.dismiss();
                    if (list.size() != 0) {
                        connectPerson = list.get(0);
                        connectName.setText(connectPerson.getUserName());
                        connectPhone.setText(connectPerson.getMobile());
                    }
                }else{
                    personList.clear();
                    personList.addAll(list);
                    personAdapter.notifyDataSetChanged();
                    clearData();
                    rvPerson.setVisibility(View.VISIBLE);
                    selectPerson.setVisibility(View.VISIBLE);
                    remark1.setVisibility(View.GONE);
                    contactPerson.setVisibility(View.VISIBLE);
                    updateConnect.setVisibility(View.VISIBLE);
                    remark4.setVisibility(View.GONE);
                    // The contact defaults to the first rider picked each time the rider set is
                    // replaced.
                    connectPerson = list.get(0);
                    connectName.setText(connectPerson.getUserName());
                    connectPhone.setText(connectPerson.getMobile());
                }
                personPopWindow.dismiss();
            }
        });
        personPopWindow.setVerification(false);
        personPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fetches the rider notice and shows it as a PassengerNotice dialog when it has entries. Each
     * entry's imgUrl and content are copied under the keys img and content.
     */
    private void explain() {
        IntercityServices services = RetrofitUtils.createApi(IntercityServices.class,
                "https://ride.intercity.example/");
        services.explain()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonArray>>(this) {
                    @Override
                    public void success(BaseResponse<JsonArray> value) {
                        JsonArray data = value.getData();
                        if (data != null) {
                            JsonArray jsonArray = new JsonArray();
                            for (JsonElement je : data) {
                                JsonObject json = new JsonObject();
                                json.add("img", je.getAsJsonObject().get("imgUrl"));
                                json.add("content", je.getAsJsonObject().get("content"));
                                jsonArray.add(json);
                            }
                            if (jsonArray.size() > 0) {
                                PassengerNotice passengerNotice = new PassengerNotice();
                                passengerNotice.setContents(jsonArray);
                                passengerNotice.show(getSupportFragmentManager(), "乘客须知");
                            }
                        }
                    }
                });
    }

    /**
     * Loads the route note for the start and end areas into the announcement WebView. An empty
     * note hides the panel, and a null data body changes nothing.
     */
    private void getRemark() {
        services.getRemark(choiceTripCarZHBean.getStartAreaId(), choiceTripCarZHBean.getEndAreaId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<String>>(this) {
                    @Override
                    public void success(BaseResponse<String> value) {
                        if (value.getData() != null) {
                            if (TextUtils.isEmpty(value.getData())) {
                                clAnnouncement.setVisibility(View.GONE);
                            } else {
                                clAnnouncement.setVisibility(View.VISIBLE);
                                announcement = MyHelper.initWebView(announcement);
                                // Html.fromHtml turns the note into styled text, and toString
                                // keeps only its characters. That text is then loaded as
                                // text/html.
                                String content = Html.fromHtml(value.getData()).toString();
                                announcement.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                            }
                        }
                    }
                });
    }

    /**
     * Prices the current choices without messages. getOrderPrepayZHRequest(false) returns null
     * while anything is missing; in that case no request is made and the shown price stays as it
     * was.
     */
    private void costQuery() {
        OrderPrepayZHRequest request = getOrderPrepayZHRequest(false);
        if (request == null) {
            return;
        }
        services.costQuery(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> value) {
                        if (value.getData() != null) {
                            // actualPrice goes through MyHelper.conversionPrice for display, and
                            // orderCostItems replaces the breakdown used by the cost-detail popup.
                            payPrice.setText(MyHelper.conversionPrice(value.getData().get("actualPrice").getAsString()));
                            orderCostItemGroups.clear();
                            orderCostItemGroups.addAll(GsonHelper.fromJson(value.getData().get("orderCostItems")
                                    , new TypeToken<List<OrderCostItemGroup>>() {
                            }));
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<JsonObject> value) {
                        super.onErr(value);
                        // Of the error codes, only 250001 shows the server message here. Any other
                        // code shows nothing beyond what super.onErr does.
                        if (!"-200000".equals(value.getCode())) {
                            if ("250001".equals(value.getCode())) {
                                MyHelper.showMsg(ChoiceDetailZHActivity.this, value.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Validates with messages, submits the order, and hands the returned payment data to toWxPay.
     * This activity is the callback and receives payCancel, payFail or paySuccess.
     */
    public void orderPrepay() {
        OrderPrepayZHRequest request = getOrderPrepayZHRequest(true);
        if (request == null) {
            return;
        }
        services.orderPrepay(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<OrderPrePay>>(this) {
                    @Override
                    public void success(BaseResponse<OrderPrePay> value) {
                        if (value.getData() != null) {
                            // Serialises the prepay data, then replaces every occurrence of
                            // packagex in the text, key or value, with package.
                            String json = new Gson().toJson(value.getData().getPrePay()).replace("packagex", "package");
                            getMyApp().toWxPay(ChoiceDetailZHActivity.this, ChoiceDetailZHActivity.this, json);
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<OrderPrePay> value) {
                        super.onErr(value);
                        MyHelper.showMsg(ChoiceDetailZHActivity.this, value.getMsg());
                    }
                });
    }

    /**
     * The chosen pick-up and drop-off. They are set from the address screen results, cleared by
     * clearData, and read when the request is built. fence() may replace the fence stored on each
     * address.
     */
    private OrderCostItem startOrderCostItem;
    private SelectAddress startSelectAddress;
    private OrderCostItem endOrderCostItem;
    private SelectAddress endSelectAddress;

    /**
     * Fetches the fences of one section and keeps those for the matching side in startFences or
     * endFences. If an address is already chosen, every kept fence whose polygon contains the
     * address point is a candidate. The address ends up with the candidate whose howToRide, in its
     * property config, is highest.
     */
    public void fence(String arrangeSectionNo, Boolean isStart) {
        IntercityServices services = RetrofitUtils.createApi(IntercityServices.class,
                "https://ride.intercity.example/");
        services.fence(arrangeSectionNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<Fence>>>(this) {
                    @Override
                    public void success(BaseResponse<List<Fence>> value) {
                        if (isStart) {
                            startFences.clear();
                            for (Fence fence : value.getData()) {
                                if (fence.getFenceUseType().equals("start_park_fence") || fence.getFenceUseType().equals("start_station_fence") || fence.getFenceUseType().equals("start_path_way_fence")) {
                                    startFences.add(fence);
                                    if (startSelectAddress != null && fence.getFenceMapPointList() != null && fence.getFenceMapPointList().getBd09ll() != null) {
                                        // The fence outline is turned into LatLng points for
                                        // SpatialRelationUtil.isPolygonContainsPoint.
                                        List<LatLng> latLngs = Stream.of(fence.getFenceMapPointList().getBd09ll()).map(p -> new LatLng(p.getLat(), p.getLng())).toList();
                                        boolean contains = SpatialRelationUtil.isPolygonContainsPoint(latLngs, new LatLng(startSelectAddress.getBd09llBean().getLat(), startSelectAddress.getBd09llBean().getLng()));
                                        if (contains) {
                                            FencePropertyConfig fencePropertyConfig = GsonHelper.fromJson(fence.getFencePropertyConfig(), FencePropertyConfig.class);
                                            // With no fence stored yet, the first containing fence
                                            // is taken. After that, a new fence replaces the
                                            // stored one only if its howToRide is strictly
                                            // greater: a stored fence at 1 loses to a new one at 2
                                            // but stays against another at 1.
                                            if (startSelectAddress.getFence() == null) {
                                                startSelectAddress.setFence(fence);
                                            } else {
                                                FencePropertyConfig oldFencePropertyConfig = GsonHelper.fromJson(startSelectAddress.getFence().getFencePropertyConfig(), FencePropertyConfig.class);
                                                if (fencePropertyConfig.getOther_config().getHowToRide() > oldFencePropertyConfig.getOther_config().getHowToRide()) {
                                                    startSelectAddress.setFence(fence);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Same selection for the last leg, using the end_ fence types and the
                            // drop-off address.
                            endFences.clear();
                            for (Fence fence : value.getData()) {
                                if (fence.getFenceUseType().equals("end_park_fence") || fence.getFenceUseType().equals("end_station_fence") || fence.getFenceUseType().equals("end_path_way_fence")) {
                                    endFences.add(fence);
                                    if (endSelectAddress != null && fence.getFenceMapPointList() != null && fence.getFenceMapPointList().getBd09ll() != null) {
                                        List<LatLng> latLngs = Stream.of(fence.getFenceMapPointList().getBd09ll()).map(p -> new LatLng(p.getLat(), p.getLng())).toList();
                                        boolean contains = SpatialRelationUtil.isPolygonContainsPoint(latLngs, new LatLng(endSelectAddress.getBd09llBean().getLat(), endSelectAddress.getBd09llBean().getLng()));
                                        if (contains) {
                                            FencePropertyConfig fencePropertyConfig = GsonHelper.fromJson(fence.getFencePropertyConfig(), FencePropertyConfig.class);
                                            if (endSelectAddress.getFence() == null) {
                                                endSelectAddress.setFence(fence);
                                            } else {
                                                FencePropertyConfig oldFencePropertyConfig = GsonHelper.fromJson(endSelectAddress.getFence().getFencePropertyConfig(), FencePropertyConfig.class);
                                                if (fencePropertyConfig.getOther_config().getHowToRide() > oldFencePropertyConfig.getOther_config().getHowToRide()) {
                                                    endSelectAddress.setFence(fence);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Only RESULT_OK results are applied, and each one is followed by a costQuery so the price
     * tracks the latest choice. Result code 100 from any screen closes this one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == startCode) {
                // The address screen returns the chosen address and its cost item, and the cost
                // item fills the address row.
                startOrderCostItem = (OrderCostItem) data.getSerializableExtra("OrderCostItem");
                startSelectAddress = (SelectAddress) data.getSerializableExtra("SelectAddress");
                // The prompt text is cleared and the detail block is shown in its place; clearData
                // reverses this.
                remark2.setText("");
                separated2.setVisibility(View.GONE);
                clStartAddress.setVisibility(View.VISIBLE);
                tvStartAddress.setText(startOrderCostItem.getItemTitle());
                // For an area_enable_order_range_fence, the row reads 距, then the park name, the
                // distance in km, and the calculation note in brackets. Any other fence type shows
                // only the note.
                if (startOrderCostItem.getItemOtherInfo().getFenceType().equals("area_enable_order_range_fence")) {
                    startDistance.setText("距" + startOrderCostItem.getItemOtherInfo().getParkName() + MyHelper.conversionDistance(startOrderCostItem.getItemOtherInfo().getDistance()) + "km(" + startOrderCostItem.getAmountCalculateDesc() + ")");
                } else {
                    startDistance.setText(startOrderCostItem.getAmountCalculateDesc());
                }
                startCost.setText(MyHelper.conversionPrice2(startOrderCostItem.getItemAmount()));
            } else if (requestCode == endCode) {
                endOrderCostItem = (OrderCostItem) data.getSerializableExtra("OrderCostItem");
                endSelectAddress = (SelectAddress) data.getSerializableExtra("SelectAddress");
                remark3.setText("");
                separated3.setVisibility(View.GONE);
                clEndAddress.setVisibility(View.VISIBLE);
                tvEndAddress.setText(endOrderCostItem.getItemTitle());
                if (endOrderCostItem.getItemOtherInfo().getFenceType().equals("area_enable_order_range_fence")) {
                    endDistance.setText("距" + endOrderCostItem.getItemOtherInfo().getParkName() + MyHelper.conversionDistance(endOrderCostItem.getItemOtherInfo().getDistance()) + "km(" + endOrderCostItem.getAmountCalculateDesc() + ")");
                } else {
                    endDistance.setText(endOrderCostItem.getAmountCalculateDesc());
                }
                endCost.setText(MyHelper.conversionPrice2(endOrderCostItem.getItemAmount()));
            } else {
                // Any other request code is a leg index from onItemClick. The seat screen's choice
                // is stored on that row and the row is marked selected.
                ArrayList<SeatDetail.ArrangeSectionSeatVOsBean> selectSeats = (ArrayList<SeatDetail.ArrangeSectionSeatVOsBean>) data.getSerializableExtra("selectSeats");
                SeatDetail.ArrangeSectionActivityVOsBean activityVOsBean = (SeatDetail.ArrangeSectionActivityVOsBean) data.getSerializableExtra("ArrangeSectionActivityVOsBean");
                SeatDetail.ArrangeLineSectionVOBean lineSectionVOBean = (SeatDetail.ArrangeLineSectionVOBean) data.getSerializableExtra("ArrangeLineSectionVOBean");
                Map<String, Object> item = rvAdapter.getItem(requestCode);
                item.put("selectSeats", selectSeats);
                item.put("activityVOsBean", activityVOsBean);
                item.put("lineSectionVOBean", lineSectionVOBean);
                item.put("isSelect", true);
                rvAdapter.notifyDataSetChanged();

                // If the seat screen moved the leg to another section, the legs are reloaded from
                // that section and setData rewrites the rows counted from the end.
                if (!((String) item.get("arrangeSectionNo")).equals(lineSectionVOBean.getArrangeSectionNo())) {
                    combinationQuery(lineSectionVOBean.getArrangeSectionNo());
                }
            }
            costQuery();
        } else if (resultCode == 100) {
            // Any result code 100 reaching this screen closes it, whichever screen returned it.
            finish();
        }
    }

    /**
     * Shows the breakdown from the last costQuery at the bottom of the window.
     */
    private void showCostDetailPopWindow() {
        ZHCostDetailPopWindow dynamicPopWindow = new ZHCostDetailPopWindow(this, orderCostItemGroups);
        dynamicPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0,
                0);
    }

    /**
     * Cancelling payment opens the order list on its 全部 tab and closes this screen, exactly as
     * paySuccess does.
     */
    @Override
    public void payCancel() {
        Intent it = new Intent(this, NavFunctionsActivity.class);
        it.putExtra("navName", "订单");
        it.putExtra("tabName", "全部");
        it.putExtra("source", "new");
        startActivity(it);
        finish();
    }

    /**
     * A failed payment keeps the user on this screen, with the current choices intact, and shows a
     * toast.
     */
    @Override
    public void payFail(String s) {
        toastMsg("支付失败，请重试");
    }

    @Override
    public void paySuccess(String s) {
        Intent it = new Intent(this, NavFunctionsActivity.class);
        it.putExtra("navName", "订单");
        it.putExtra("tabName", "全部");
        it.putExtra("source", "new");
        startActivity(it);
        finish();
    }

    /**
     * Lets the contact-service button be dragged up and down while taps still count as clicks.
     * Movement is tracked in raw screen coordinates relative to ACTION_DOWN.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        int action = event.getAction();
        boolean isMove = false;
        switch (action) {

            case MotionEvent.ACTION_DOWN:
                LogUtils.e("TAGG","ACTION_DOWN");
                startX = x;
                startY = y;
                // topY is the view's top at press time. Every move is applied relative to it, not
                // to the previous move.
                topY = v.getTop();
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.e("TAGG","ACTION_UP");
                // A move of more than 2 px on either axis counts as a drag. Pressed at y=800 and
                // released at y=803 is a drag; released at y=801 with x unchanged is a tap.
                if (Math.abs(x- startX)>2 || Math.abs(y- startY)>2) {
                    isMove = true;
                    // a drag, not a click: keep the view where it was dropped
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) v
                            .getLayoutParams();
                    // v.layout alone only moves the view until the next layout pass, so the top is
                    // stored as a margin to make the position last.
                    lp.setMargins(0, v.getTop(), 0, 0);
                    v.setLayoutParams(lp);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int offSetX = x- startX;
                int offSetY = y- startY;
                // The view follows the finger only vertically, and only while the raw y lies
                // between the tops of the top and bottom bars. With topY 600 and a move of 50 px
                // down, the view is laid out from 650.
                if (y<bottom.getTop() && y>top.getTop()) {
                    v.layout(v.getLeft(), topY+offSetY, v.getRight(), topY+v.getHeight()+offSetY);
                }
                break;
            default:
                break;
        }
        // a drag consumes the event; otherwise it is handled as a normal touch
        if (!isMove){
            return super.onTouchEvent(event);
        } else {
            return true;
        }
    }

    /**
     * Removes the layout listener registered in initListener before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        findViewById(R.id.root).getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        super.onDestroy();
    }

    /**
     * On each layout pass, waits 200 ms and, if the soft keyboard is hidden, swaps any open
     * contact editor back to its text view. This ends editing when the keyboard closes, even if
     * focus stays in the editor.
     */
    private class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

        @Override
        public void onGlobalLayout() {
            // new Handler() binds to the looper of the calling thread, which here is the main
            // thread that runs layout callbacks.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean isSoftInputVisible = MyHelper.isSoftInputVisible(ChoiceDetailZHActivity.this);
                    if (!isSoftInputVisible) {
                        if (etConnectName.hasFocus() || etConnectName.getVisibility() == View.VISIBLE) {
                            etConnectName.setVisibility(View.GONE);
                            connectName.setVisibility(View.VISIBLE);
                        }
                        if (etConnectPhone.hasFocus() || etConnectPhone.getVisibility() == View.VISIBLE) {
                            etConnectPhone.setVisibility(View.GONE);
                            connectPhone.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }, 200);
        }
    }
}
