/*
 * Shows one passenger's part of an order section that arrives as a Serializable extra. It fills
 * the route and passenger views and then requests a boarding QR code. initData runs setData before
 * createPassengerQR. setData copies the order number and passenger id of the first selected
 * passenger into the shared request. createPassengerQR adds the arrange number and a 600 by 600
 * size before sending it. When that passenger has line section data, lineSectionDetail loads its
 * remark into the announcement web view. Tapping the QR image opens it full screen.
 */
package cn.quadavan.customer.intercity2.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.ImageLoader;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.OrderDetailNew;
import cn.quadavan.customer.intercity2.bean.OrderDetailPassengersBean;
import cn.quadavan.customer.intercity2.bean.request.CreatePassengerQR;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber;
import cn.quadavan.customer.intercity2.util.LogUtils;
import cn.quadavan.customer.intercity2.util.TimeUtil;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.ImageUtil;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.previewlibrary.ZoomMediaLoader;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderItemDetailActivity extends TopBarActivity {
    @BindView(R.id.arrange_no)
    TextView arrangeNo;
    @BindView(R.id.start_city)
    TextView startCity;
    @BindView(R.id.start_address)
    TextView startAddress;
    @BindView(R.id.end_city)
    TextView endCity;
    @BindView(R.id.end_address)
    TextView endAddress;

    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.idcode)
    TextView idcode;
    @BindView(R.id.seat_name)
    TextView seatName;
    @BindView(R.id.start_price)
    TextView startPrice;
    @BindView(R.id.end_price)
    TextView endPrice;
    @BindView(R.id.start_pick_time)
    TextView startPickTime;
    @BindView(R.id.seat_price)
    TextView seatPrice;
    @BindView(R.id.pick_address)
    TextView pickAddress;
    @BindView(R.id.send_address)
    TextView sendAddress;
    @BindView(R.id.cl_start_city)
    ConstraintLayout clStartCity;
    @BindView(R.id.code)
    ImageView code;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.seat_type)
    TextView seatType;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_announcement)
    LinearLayout llAnnouncement;
    @BindView(R.id.announcement)
    WebView announcement;
    /**
     * Created in initData and shared by the QR request and the line section request.
     */
    private IntercityServices services;
    private OrderDetailNew.OrderArgSectionDetailsBean bean;
    /**
     * Set only when the QR response reports hasQr as 1; onClick passes it to the full-screen
     * viewer.
     */
    private String qrUrl;
    /**
     * Filled in two steps: setData adds the order and passenger ids, and createPassengerQR adds
     * the arrange number and size before sending.
     */
    private CreatePassengerQR request = new CreatePassengerQR();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_item_detail);
        ButterKnife.bind(this);
        hideSpitGap();
        hideSpitLine();
        setTopBarTitle("订单项详情");
        initView();
        initData();
    }

    private void initData() {
        // The extra carries the selection flags set on the order detail screen; setData relies on
        // them to pick the passenger.
        bean = (OrderDetailNew.OrderArgSectionDetailsBean)getIntent().getSerializableExtra("OrderArgSectionDetailsBean");
        services = RetrofitUtils.createApi(IntercityServices.class, "https://api.intercity.example/");
        //初始化图片加载
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        setData();
        createPassengerQR();
    }

    private void initView() {

    }

    private void setData(){
        arrangeNo.setText(bean.getArrangeNo());
        startCity.setText(bean.getStartStationName());
        startAddress.setText(bean.getStartParkName());
        endCity.setText(bean.getEndStationName());
        endAddress.setText(bean.getEndParkName());
        startTime.setText(bean.getDepartureTime());
        // Only the first passenger whose select flag is true is shown; the break below ends the
        // loop. If none is selected, the request gets no order or passenger id and the passenger
        // views keep their layout text.
        for (OrderDetailPassengersBean passenger:bean.getOrderDetailPassengers()){
            if(!passenger.getSelect()){continue;}
            request.setOrderNo(passenger.getPickUp().getOrderNo());
            request.setPassengerId(passenger.getOrderPassengerId());
            name.setText(passenger.getPassengerName());
            // The certificate number is passed through MyHelper.fuzzID with 6 and 4 before
            // display.
            idcode.setText(MyHelper.fuzzID(passenger.getCertNum(),6,4));

            seatName.setText(passenger.getSeatName());
            // Seat type 2 shows the child seat label; any other value hides it.
            if(passenger.getSeatType()==2){
                seatType.setText("(儿童座)");
                seatType.setVisibility(View.VISIBLE);
            }else {
                seatType.setVisibility(View.GONE);
            }
            type.setText(passenger.getPassengerType());
            // The predicted pickup time is parsed as yyyy-MM-dd HH:mm:ss and only HH:mm is kept,
            // followed by the 开始接人 suffix.
            startPickTime.setText( TimeUtil.formatDate(passenger.getPredictStartPickupTime(),"yyyy-MM-dd HH:mm:ss","HH:mm")+"开始接人");
            seatPrice.setText("座位费："+ MyHelper.conversionPrice2(passenger.getOriginalPrice()));
            if(passenger.getExnInf()!=null){
                // The announcement request runs only when extension info is present; otherwise the
                // announcement block keeps its layout visibility.
                lineSectionDetail(passenger.getExnInf().getLineSectionId());
            }
            // Every "|" separator is stripped from the addresses, so "A|B" displays as "AB".
            pickAddress.setText(passenger.getPickUp().getStartAddress().replace("|",""));
            sendAddress.setText(passenger.getSendOff().getEndAddress().replace("|",""));
            break;
        }
    }

    /**
     *
     * 创建乘车二维码
     */
    public void createPassengerQR(){
        request.setArrangeNo(bean.getArrangeNo());
        request.setQrWidth(600);
        request.setQrHeight(600);
        services.createPassengerQR(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(this){
                    @Override
                    public void success(BaseResponse<JsonObject> value) {
                        if(value.getData()!=null){
                            // hasQr equal to 1 shows the QR image and hides the remark; any other
                            // value shows errorBusTip in the remark view instead.
                            if(value.getData().get("hasQr").getAsInt()==1){
                                qrUrl = value.getData().get("qrUrl").getAsString();
                                LogUtils.e("TAGG",qrUrl);
                                Glide.with(OrderItemDetailActivity.this).load(qrUrl).into(code);
                                llCode.setVisibility(View.VISIBLE);
                                remark.setVisibility(View.GONE);
                            }else {
                                remark.setText(value.getData().get("errorBusTip").getAsString());
                                llCode.setVisibility(View.GONE);
                                remark.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                });
    }

    private void lineSectionDetail(String lineSectionId){
        services.lineSectionDetail(lineSectionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(this){
                    @Override
                    public void success(BaseResponse<JsonObject> value) {
                        if(value.getData()!=null){
                            // This local string hides the remark TextView field inside the
                            // callback.
                            String remark = value.getData().get("remark").getAsString();
                            if(TextUtils.isEmpty(remark)){
                                llAnnouncement.setVisibility(View.GONE);
                            }else {
                                llAnnouncement.setVisibility(View.VISIBLE);
                                // initWebView returns the view to use, so the field is reassigned
                                // from its result.
                                announcement = MyHelper.initWebView(announcement);
                                // Html.fromHtml parses the markup, and the string concatenation
                                // takes its plain text, so the web view receives the text without
                                // the original tags.
                                String content = ("" + Html.fromHtml(remark));//内容
                                announcement.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.code)
    public void onClick() {
        // qrUrl is set only when the QR response had hasQr equal to 1.
        ImageUtil.fullPhoto(this,qrUrl);
    }
}
