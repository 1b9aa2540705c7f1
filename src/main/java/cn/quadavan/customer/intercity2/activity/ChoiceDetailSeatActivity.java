/*
 * Shows one intercity arrangement section, lets the user pick exactly one seat per passenger and
 * one activity, and returns those choices to the caller. Intent extras supply the section number,
 * the passenger list and any earlier picks. querySectionDetail loads the section and hands it to
 * setData, which builds the seat grid, restores earlier picks and recomputes activity values
 * through initActivityData. Every seat or child-seat change runs the same sequence: rebuild
 * selectSeats from the grid in grid order, clear the child flag when one seat remains, then
 * recompute activity values. The sure button hands selectSeats, the line section and the selected
 * activity back with RESULT_OK.
 */
package cn.quadavan.customer.intercity2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.adapter.ChoiceSeatActivityAdapter;
import cn.quadavan.customer.intercity2.adapter.SeatAdapter;
import cn.quadavan.customer.intercity2.adapter.SelectSeatAdapter;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.MemberInfo;
import cn.quadavan.customer.intercity2.bean.Person;
import cn.quadavan.customer.intercity2.bean.SeatDetail;
import cn.quadavan.customer.intercity2.dialog.SelectChildrenPopWindow;
import cn.quadavan.customer.intercity2.dialog.SelectTripPopWindow;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.intercity2.util.TimeUtil;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.NumUtil;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.JsonObject;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChoiceDetailSeatActivity extends TopBarActivity {

    @BindView(R.id.cl_start_city)
    ConstraintLayout clStartCity;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.start_time2)
    TextView startTime2;
    @BindView(R.id.start_city)
    TextView startCity;
    @BindView(R.id.start_address)
    TextView startAddress;
    @BindView(R.id.end_city)
    TextView endCity;
    @BindView(R.id.end_address)
    TextView endAddress;
    @BindView(R.id.top_center)
    ConstraintLayout topCenter;
    @BindView(R.id.rv_select_seat)
    RecyclerView rvSelectSeat;
    @BindView(R.id.cl_children)
    ConstraintLayout clChildren;
    @BindView(R.id.rv_seat)
    RecyclerView rvSeat;
    @BindView(R.id.children_seat_remark)
    TextView childrenSeatRemark;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    @BindView(R.id.cl_announcement)
    ConstraintLayout clAnnouncement;
    @BindView(R.id.top)
    ConstraintLayout top;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.arrange_no)
    TextView orderCode;
    @BindView(R.id.announcement)
    WebView announcement;
    /**
     * Shows the chosen seats in a wrapping flex row and lets each one be removed with a tap.
     */
    private SelectSeatAdapter selectSeatAdapter;
    private ChoiceSeatActivityAdapter activityAdapter;
    /**
     * Drives the three-column seat grid backed by seatVOsBeans, which mixes the server's seats
     * with locally inserted placeholder cells.
     */
    private SeatAdapter adapter;
    /**
     * Always holds the server seats plus the placeholders added in setData, so its indexes do not
     * match the server list.
     */
    private List<SeatDetail.ArrangeSectionSeatVOsBean> seatVOsBeans = new ArrayList<>();
    /**
     * The selected grid items in grid order. It holds the same objects as seatVOsBeans, so flag
     * changes on one are seen through the other.
     */
    private ArrayList<SeatDetail.ArrangeSectionSeatVOsBean> selectSeats = new ArrayList<>();
    private ArrayList<SeatDetail.ArrangeSectionActivityVOsBean> activityVOsBeans = new ArrayList<>();
    private IntercityServices services;
    private String arrangeNo;
    private String arrangeSectionNo;
    private SeatDetail seatDetail;
    /**
     * Passengers from the intent. Its size is the exact number of seats that must be chosen before
     * sure is accepted.
     */
    private ArrayList<Person> personList;
    private String combinationLineSectionId;
    private String date;
    /**
     * Seats chosen on an earlier visit. setData matches them against the loaded seats by
     * arrangeSeatId to restore selection and child flags.
     */
    private ArrayList<SeatDetail.ArrangeSectionSeatVOsBean> beforeSelectSeats;
    private SeatDetail.ArrangeSectionActivityVOsBean beforeActivityVOsBean;

    /**
     * initView must run before initData, because initData starts the load whose setData notifies
     * the adapters created in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_detail_seat);
        ButterKnife.bind(this);
        initView();
        initData();
        getMemberInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAndroidNativeLightStatusBar(false);
    }

    /**
     * Creates the three list adapters and their click handlers. They share selectSeats and
     * activityVOsBeans with setData, so these lists are cleared and refilled in place and never
     * replaced.
     */
    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvSeat.setLayoutManager(gridLayoutManager);
        adapter = new SeatAdapter(seatVOsBeans, this);
        adapter.setOnItemClickListener(new SeatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SeatDetail.ArrangeSectionSeatVOsBean entity) {
                // A tap may select a new seat only while fewer seats are chosen than there are
                // passengers, and may always deselect one. With 2 passengers and 2 seats chosen,
                // tapping a third seat only shows the limit message.
                if (personList.size() > selectSeats.size() || entity.isSelect()) {
                    // A seat being deselected loses its child flag first, so the flag cannot
                    // reappear when the seat is chosen again.
                    if (entity.isSelect()) {
                        entity.setChildren(false);
                    }
                    entity.setSelect(!entity.isSelect());
                    adapter.notifyDataSetChanged();
                    // selectSeats is rebuilt from the whole grid rather than patched, which keeps
                    // it in grid order whichever seat was tapped.
                    selectSeats.clear();
                    for (SeatDetail.ArrangeSectionSeatVOsBean bean : seatVOsBeans) {
                        if (bean.isSelect()) {
                            selectSeats.add(bean);
                        }
                    }
                    // A single remaining seat is never kept as a child seat. This rule is applied
                    // after every change to the selection.
                    if (selectSeats.size() == 1) {
                        selectSeats.get(0).setChildren(false);
                    }
                    selectSeatAdapter.notifyDataSetChanged();
                    initActivityData();
                } else {
                    MyHelper.showMsg(ChoiceDetailSeatActivity.this, "只可选择" + personList.size() + "座");
                }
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
                // Removing a chip clears both flags on the shared grid object, so the grid cell
                // shows as free after adapter.notifyDataSetChanged.
                entity.setSelect(false);
                entity.setChildren(false);
                selectSeats.remove(entity);
                if (selectSeats.size() == 1) {
                    selectSeats.get(0).setChildren(false);
                }
                adapter.notifyDataSetChanged();
                selectSeatAdapter.notifyDataSetChanged();
                initActivityData();
            }
        });
        rvSelectSeat.setAdapter(selectSeatAdapter);
        rvActivity.setLayoutManager(new LinearLayoutManager(this));
        activityAdapter = new ChoiceSeatActivityAdapter(this, activityVOsBeans);
        activityAdapter.setOnItemClickListener(new ChoiceSeatActivityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SeatDetail.ArrangeSectionActivityVOsBean entity) {
                // Radio-style selection: every activity is cleared and only the tapped one is
                // marked. The loop walks the detail's list, whose objects are the same ones held
                // in activityVOsBeans.
                for (SeatDetail.ArrangeSectionActivityVOsBean item : seatDetail.getArrangeSectionActivityVOs()) {
                    item.setSelect(false);
                }
                entity.setSelect(true);
                activityAdapter.notifyDataSetChanged();
            }

            @Override
            public void onIntegralChange() {

            }
        });
        rvActivity.setAdapter(activityAdapter);
    }

    /**
     * Reads the intent extras and starts the section load. personList is used without a null
     * check, so the caller must always pass it.
     */
    private void initData() {
        setAndroidNativeLightStatusBar(false);
        services = RetrofitUtils.createApi(IntercityServices.class, "https://api.intercity.example/");
        arrangeNo = getIntent().getStringExtra("arrangeNo");
        arrangeSectionNo = getIntent().getStringExtra("arrangeSectionNo");
        combinationLineSectionId = getIntent().getStringExtra("combinationLineSectionId");
        personList = (ArrayList<Person>) getIntent().getSerializableExtra("personList");
        date = getIntent().getStringExtra("date");
        beforeSelectSeats = (ArrayList<SeatDetail.ArrangeSectionSeatVOsBean>) getIntent().getSerializableExtra("selectSeats");
        beforeActivityVOsBean = (SeatDetail.ArrangeSectionActivityVOsBean) getIntent().getSerializableExtra("activityVOsBean");
        // The child-seat row is hidden for a single passenger, which matches the rule that a lone
        // seat cannot be a child seat.
        if (personList.size() == 1) {
            clChildren.setVisibility(View.GONE);
        } else {
            clChildren.setVisibility(View.VISIBLE);
        }
        querySectionDetail();
    }

    /**
     * Fills the header and rebuilds the seat grid and activity list from seatDetail. It also runs
     * again after another trip is chosen, so it clears the shared lists first.
     */
    private void setData() {
        orderCode.setText(seatDetail.getArrangeNo());
        startCity.setText(seatDetail.getArrangeLineSectionVO().getStartStationName());
        startAddress.setText(seatDetail.getArrangeLineSectionVO().getStartParkName());
        endCity.setText(seatDetail.getArrangeLineSectionVO().getEndStationName());
        endAddress.setText(seatDetail.getArrangeLineSectionVO().getEndParkName());
        startTime.setText(TimeUtil.formatDate(seatDetail.getDepartureTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        startTime2.setText(TimeUtil.formatDate(seatDetail.getDepartureTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm") + "出发");
        selectSeats.clear();
        seatVOsBeans.clear();
        // Inserts blank placeholder cells so the server seats land in the right grid columns. With
        // 5 seats, one cell goes in at index 1, giving 6 cells or two rows of three. Otherwise a
        // second cell goes in at index 4 as well, so 7 seats become 9 cells or three rows.
        if (seatDetail.getArrangeSectionSeatVOs().size() == 5) {
            seatVOsBeans.addAll(seatDetail.getArrangeSectionSeatVOs());
            SeatDetail.ArrangeSectionSeatVOsBean bean = new SeatDetail.ArrangeSectionSeatVOsBean();
            SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean exnInfBean = new SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean();
            exnInfBean.setSeat_name("前排");
            exnInfBean.setIs_driver(2);
            bean.setExnInf(exnInfBean);
            // The placeholder has no arrangeSeatId, so the restore loop below never matches it.
            seatVOsBeans.add(1, bean);
        } else {
            seatVOsBeans.addAll(seatDetail.getArrangeSectionSeatVOs());
            SeatDetail.ArrangeSectionSeatVOsBean bean = new SeatDetail.ArrangeSectionSeatVOsBean();
            SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean exnInfBean = new SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean();
            exnInfBean.setSeat_name("前排");
            exnInfBean.setIs_driver(2);
            bean.setExnInf(exnInfBean);
            seatVOsBeans.add(1, bean);
            SeatDetail.ArrangeSectionSeatVOsBean bean1 = new SeatDetail.ArrangeSectionSeatVOsBean();
            SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean exnInfBean1 = new SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean();
            exnInfBean1.setSeat_name("中间");
            exnInfBean1.setIs_driver(2);
            bean1.setExnInf(exnInfBean1);
            seatVOsBeans.add(4, bean1);
        }
        adapter.notifyDataSetChanged();
        // Builds a tappable link appended to the child-seat note. LinkMovementMethod is needed for
        // the ClickableSpan to receive taps. The span is drawn without an underline and in the
        // given text color.
        String string = "查看说明>";
        SpannableString spannableString2 = new SpannableString(string);
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                showSelectChildren();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.nc_text_black_1f));
            }
        }, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        childrenSeatRemark.setText("携儿童/婴儿乘车，须为随行儿童/婴儿预定座位，未预定座位将拒载。 ");
        childrenSeatRemark.append(spannableString2);
        childrenSeatRemark.setMovementMethod(LinkMovementMethod.getInstance());
        activityVOsBeans.clear();
        // The first activity whose type code is "21" is marked as the default. An earlier choice
        // applied just below overrides it.
        for (SeatDetail.ArrangeSectionActivityVOsBean bean : seatDetail.getArrangeSectionActivityVOs()) {
            if (bean.getActivityTypeCode().equals("21")) {
                bean.setSelect(true);
                break;
            }
        }
        activityVOsBeans.addAll(seatDetail.getArrangeSectionActivityVOs());
        activityAdapter.notifyDataSetChanged();
        // Restores the earlier activity by activity code. Every other activity is cleared, so at
        // most the matching one stays selected.
        if (beforeActivityVOsBean != null) {
            for (SeatDetail.ArrangeSectionActivityVOsBean bean : seatDetail.getArrangeSectionActivityVOs()) {
                if (bean.getActivityCode().equals(beforeActivityVOsBean.getActivityCode())) {
                    bean.setSelect(true);
                } else {
                    bean.setSelect(false);
                }
            }
        }

        // Each grid item takes the selected and child flags of the earlier seat with the same
        // arrangeSeatId. Items with an empty id, such as the placeholders, are skipped.
        if (beforeSelectSeats != null) {
            for (SeatDetail.ArrangeSectionSeatVOsBean item : seatVOsBeans) {
                for (SeatDetail.ArrangeSectionSeatVOsBean bean : beforeSelectSeats) {
                    if (!TextUtils.isEmpty(item.getArrangeSeatId()) && item.getArrangeSeatId().equals(bean.getArrangeSeatId())) {
                        item.setSelect(true);
                        item.setChildren(bean.isChildren());
                        break;
                    }
                }
            }
            // Rebuilds selectSeats the same way the grid click does, so restored and live
            // selections follow the same rules.
            selectSeats.clear();
            for (SeatDetail.ArrangeSectionSeatVOsBean bean : seatVOsBeans) {
                if (bean.isSelect()) {
                    selectSeats.add(bean);
                }
            }
            if (selectSeats.size() == 1) {
                selectSeats.get(0).setChildren(false);
            }

            initActivityData();
            adapter.notifyDataSetChanged();
            selectSeatAdapter.notifyDataSetChanged();
        } else {
            // Even with nothing to restore, activity values are recomputed so they reflect the now
            // empty selection.
            initActivityData();
            selectSeatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Click handling shared by the bound buttons. Any other id falls through to the superclass
     * handler.
     */
    @OnClick({R.id.more, R.id.sure, R.id.children, R.id.cancel})
    @Override
    public void onClick(View v) {
        // Repeated taps in quick succession are ignored, as ButtonUtils decides, so popups and
        // finish run once.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.more:
                // Opens the trip picker for the same line section and date. A picked value
                // replaces arrangeSectionNo and reloads the detail, which rebuilds the grid.
                SelectTripPopWindow selectTripPopWindow = new SelectTripPopWindow(2, this, combinationLineSectionId, getIntent().getStringExtra("beforeArrangeSectionNo"), date);
                selectTripPopWindow.setOnSureListener(value -> {
                    arrangeSectionNo = value;
                    querySectionDetail();
                });
                selectTripPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.sure:
                // The seat count must equal the passenger count exactly. With 3 passengers and 2
                // seats, the message is shown and nothing is returned.
                if (personList.size() != selectSeats.size()) {
                    MyHelper.showMsg(this, "所选座位数与乘车人数不符，请重新选择");
                    return;
                }
                intent.putExtra("selectSeats", selectSeats);
                intent.putExtra("ArrangeLineSectionVOBean", seatDetail.getArrangeLineSectionVO());
                // If more than one activity were marked, the last one in list order would be the
                // one returned.
                for (SeatDetail.ArrangeSectionActivityVOsBean bean : activityVOsBeans) {
                    if (bean.isSelect()) {
                        intent.putExtra("ArrangeSectionActivityVOsBean", bean);
                    }
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.children:
                showSelectChildren();
                break;
            case R.id.cancel:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Opens the child-seat picker only when at least one passenger has user type "2". Otherwise it
     * shows a message and returns.
     */
    private void showSelectChildren() {
        boolean flag = false;
        for (Person item : personList) {
            if (item.getUserType().equals("2")) {
                flag = true;
                break;
            }
        }
        if (!flag) {
            MyHelper.showMsg(this, "成人不可购买儿童座");
            return;
        }
        // The popup gets the shared selectSeats list and changes child flags on those seat
        // objects. Its confirm callback only refreshes the chips and recomputes activity values.
        SelectChildrenPopWindow popWindow = new SelectChildrenPopWindow(this, selectSeats);
        popWindow.setOnSureListener(new SelectChildrenPopWindow.OnSureListener() {
            @Override
            public void onSureClick() {
                selectSeatAdapter.notifyDataSetChanged();
                initActivityData();
            }
        });
        popWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Loads the current arrangeSectionNo. The subscription is disposed at ON_DESTROY, so a late
     * reply cannot touch views of a destroyed screen.
     */
    private void querySectionDetail() {
        services.querySectionDetail(arrangeSectionNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).
                subscribe(new ProgressSubscriber<BaseResponse<SeatDetail>>(this) {
                    @Override
                    public void success(BaseResponse<SeatDetail> value) {
                        // An empty reply leaves seatDetail and the screen as they were.
                        if (value.getData() != null) {
                            seatDetail = value.getData();
                            // The remark request starts before setData but finishes on its own
                            // later. It only changes the announcement area, so the order of the
                            // two does not matter.
                            lineSectionDetail(seatDetail.getLineSectionId());
                            setData();
                        }
                    }
                });
    }

    /**
     * Shows the line section's remark in the announcement WebView, or hides the area when the
     * remark is JSON null or empty.
     */
    private void lineSectionDetail(String lineSectionId) {
        services.lineSectionDetail(lineSectionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).
                subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> value) {
                        if (value.getData() != null) {
                            String remark;
                            // A JSON null remark is treated as an empty string, so it hides the
                            // area instead of failing in getAsString.
                            if (value.getData().get("remark").isJsonNull()) {
                                remark = "";
                            } else {
                                remark = value.getData().get("remark").getAsString();
                            }
                            if (TextUtils.isEmpty(remark)) {
                                clAnnouncement.setVisibility(View.GONE);
                            } else {
                                clAnnouncement.setVisibility(View.VISIBLE);
                                announcement = MyHelper.initWebView(announcement);
                                // Html.fromHtml turns the remark into plain text, and that text is
                                // what the WebView loads as HTML.
                                String text = Html.fromHtml(remark).toString();
                                announcement.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
                            }
                        }
                    }
                });
    }

    /**
     * Counts chosen seats without the child flag and works out a value for each activity from that
     * count. Only activities with type code "11" get a nonzero value.
     */
    private void initActivityData() {
        int adultSeatTotal = 0;
        for (SeatDetail.ArrangeSectionSeatVOsBean bean : selectSeats) {
            if (!bean.isChildren()) {
                adultSeatTotal++;
            }
        }
        for (SeatDetail.ArrangeSectionActivityVOsBean bean : activityVOsBeans) {
            if (bean.getActivityTypeCode().equals("11")) {
                // The value is the per-seat item value times the adult seats, capped at
                // Constants.temporaryIntegral. With an item value of "10", 2 adult seats and a cap
                // of 15, the product 20 exceeds 15, so 15 is set.
                if (Constants.temporaryIntegral < NumUtil.getInt(bean.getActivityItemValue()) * adultSeatTotal) {
                    bean.setIntegral(Constants.temporaryIntegral);
                } else {
                    bean.setIntegral(NumUtil.getInt(bean.getActivityItemValue()) * adultSeatTotal);
                }
            } else {
                bean.setIntegral(0);
            }
        }
        // The adapter is given the adult seat count too, and is redrawn so the new values show.
        activityAdapter.setSeatTotal(adultSeatTotal);
        activityAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches member info on its own client and stores it in the static Constants.memberInfo,
     * where other screens can read it. Nothing on this screen reads it.
     */
    public void getMemberInfo() {
        IntercityServices services = RetrofitUtils.createApi(IntercityServices.class, "https://api.intercity.example/");
        // The request body is a bare Object with no fields.
        Object obj = new Object();
        services.getMemberInfo(obj).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<MemberInfo>>(this) {
                    @Override
                    public void success(BaseResponse<MemberInfo> value) {
                        // The stored value is replaced even when the reply has no data, so it may
                        // become null.
                        Constants.memberInfo = value.getData();
                    }
                });
    }
}
