/*
 * Runs the customer's map screen for calling a car: a Baidu LocationClient supplies positions, the
 * pickup point is the map centre, resolved by reverse geocoding when a drag ends, and the
 * destination is chosen from a suggestion list before a route is planned, a fare quoted and a
 * call-car request posted. Once an order exists, callbackOrder and checkOrder move the screen
 * through the accepted, arrived, picked-up and payment phases via the timely methods. Those
 * methods set singleFlag and bothFlag, which the two-second realTimeRunnable and animateEntity
 * read. After payment, paidOrder polls the order until it is finished and then opens the rating
 * panel, whose star and label buttons feed submitComment. Nearly all state sits in mutable fields
 * shared by SDK listeners, HTTP callbacks and handlers, so the reset helpers clearMap, resumeMap,
 * cancelCalling and hideComment are what keep the flags consistent between phases.
 */
package cn.quadavan.customer.ui.map;

import android.animation.ValueAnimator;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import cn.quadavan.customer.MainActivity;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.POIListAdapter;
import cn.quadavan.customer.bean.OrderInfo;
import cn.quadavan.customer.bean.OrderList;
import cn.quadavan.customer.bean.POIItem;
import cn.quadavan.customer.common.BitmapHelper;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.common.SystemHelper;
import cn.quadavan.customer.custom.LoadingDialog;
import cn.quadavan.customer.custom.XListView;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.lbsapi.map.BDMap;
import cn.quadavan.customer.lbsapi.util.CommonUtil;
import cn.quadavan.customer.lbsapi.util.DriverUtil;
import cn.quadavan.customer.ui.order.OrderFareDetailsActivity;
import cn.quadavan.customer.ui.order.OrderFareRuleActivity;
import cn.quadavan.customer.wxapi.WXPayEntryActivity;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.selsaza.p.dycom.http.DyHpTask;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MapFragment extends Fragment {
    private SharedPreferences sharedPreferences;
    private MyApplication myApp;
    private View mContentView;
    private POIListAdapter poiListAdapter;
    private LinearLayout llTip;
    private TextView tvTipStartAddr;
    private TextView tvTipStartArea;
    private TextView tvStart;
    private EditText etAddress;
    private RelativeLayout rlPOI;
    private ImageView ivCurPoint;
    private ImageView ivCurLocation;
    private LinearLayout llAddress;
    private LinearLayout llCall;
    private TextView tvDist;
    private TextView tvFare;
    private TextView tvTime;
    private TextView tvCarNum;
    private Button btnCancelCalling;
    private ImageView ivCalling;
    private LinearLayout llCalling;
    private TextView tvCallingTime;
    private ValueAnimator callCarNumAnim;
    private BaiduMap bMap;
    private LatLng startPoint;
    private LatLng endPoint;
    private View vMapTop;
    private LinearLayout llOrder;
    private LinearLayout llDriverInfo;
    private Button btnCancelOrder;
    private Button btnPayOrder;
    private TextView tvDriverTip;
    private TextView tvDriverProgress;
    private TextView tvDriverName;
    private TextView tvDriverLPN;
    private TextView tvCostTxt;
    private TextView tvOrderCost;
    private LinearLayout llCostView;
    private LinearLayout llOrderInfo;
    private LoadingDialog dlgLoading;
    // 百度地图SDK
    private SuggestionSearch suggestionSearch;
    private LocationClient locationClient;
    private PoiSearch poiSearch;
    private GeoCoder geoCoder;
    private CustomerLocListener locListener;
    /**
     * Last valid device position from CustomerLocListener, used by the locate button; curPoint is
     * the pickup the user settled on and can differ from it after a drag or a list pick.
     */
    private LatLng locPoint;
    private LatLng curPoint;
    private String curAdCode;
    /**
     * Rows shown by poiListAdapter. Reverse-geocode, POI-search and suggestion results each
     * replace them, so whichever callback arrives last decides the list.
     */
    private List<POIItem> poiList = new ArrayList<>();
    /**
     * Keeps the pickup rows aside while the destination picker borrows poiList; tapping tvStart
     * restores them.
     */
    private List<POIItem> startPoiList = new ArrayList<>();
    private String startAddress = "";
    private String endAddress = "";
    /**
     * True while the map is idle. The first onMapStatusChangeStart of a gesture clears it, and
     * every exit of the reverse-geocode handler sets it again, so the tip fade and text clearing
     * run once per gesture until the result comes back.
     */
    private boolean mapFlag = true;
    /**
     * Set by getPOI before its reverse geocode, so the result keeps the picked POI instead of
     * snapping to the nearest one and moves the map instantly with setMapStatus; the handler
     * clears it.
     */
    private boolean poiFlag = false;
    /**
     * Trip-phase flags. bothFlag runs from acceptance until pickup and tracks the driver towards
     * the pickup; singleFlag runs from pickup until payment and tracks towards the destination.
     * Both false means no active trip, and isPicked and isTaking read them.
     */
    private boolean singleFlag = false;
    private boolean bothFlag = false;
    private String curAddress = "";
    /**
     * True while the destination is being chosen. The next reverse-geocode result then goes into
     * the end fields and on into showCallBar; btnHide clears it if the picker closes without a
     * choice.
     */
    private boolean endFlag = false;
    private String curProvince = "";
    private String curCity = "";
    private String curDistrict = "";
    private String curStreet = "";
    private String endProvince = "";
    private String endCity = "";
    private String endDistrict = "";
    private String endStreet = "";
    private String driverMobile = "";
    private String driverEntityName = "";
    private String driverName = "";
    private boolean callingFlag = false;
    private Marker targetMarker;
    private TranslateAnimation showAnim;
    private TranslateAnimation hideAnim;
    /**
     * Set by typed text, so the next suggestion result lists only matches; it stays false for
     * programmatic searches, whose results get the history rows first.
     */
    private boolean editFlag = false;
    /**
     * Up to ten searched destinations, newest first, loaded from and saved to the RECORD_DATA
     * preferences under search_list.
     */
    private List<POIItem> recordPoiList = new ArrayList<>();
    /**
     * Lets only the first valid position seed the pickup and start loadMap and checkOrder.
     */
    private boolean firstFlag = true;
    /**
     * Set by a user search, meaning any keyword except the fixed preset. While it is set, a drag
     * start keeps tvStart's text and recordPOI may store the chosen item; every reverse-geocode
     * result clears it.
     */
    private boolean sugFlag = false;
    /**
     * One-shot suppressor. False makes the next onMapStatusChangeFinish skip its reverse geocode
     * and flip back to true, which stops map moves made by the geocode handler itself from
     * starting another lookup.
     */
    private boolean statusFlag = true;
    private Marker drivingMarker;
    /**
     * Lets realTimeRunnable search for driver entities near curPoint while no trip is active;
     * clearMap turns it off and resumeMap turns it back on.
     */
    private boolean nearFlag = true;
    /**
     * Guards openRealTime and closeRealTime, so opening never posts a second copy of
     * realTimeRunnable and closing only removes a posted one.
     */
    private boolean realTimeFlag = false;
    private Handler realTimeHandler = new Handler();
    /**
     * Polls every two seconds. During a trip it passes driverEntityName to BDMap.searchEntity;
     * otherwise, once a pickup exists, it asks for entities near curPoint. It reposts itself until
     * closeRealTime removes it.
     */
    private Runnable realTimeRunnable = new Runnable() {
        @Override
        public void run() {
            if (singleFlag || bothFlag) {
                BDMap.getInstance().searchEntity(MapFragment.this, bMap, driverEntityName);
            } else if (nearFlag && curPoint != null) {
                BDMap.getInstance().searchNearEntity(bMap, curPoint);
            }
            // Reposting happens whichever branch ran, so the loop continues even when there is
            // nothing to search.
            realTimeHandler.postDelayed(this, 2000);
        }
    };
    /**
     * Quote from the last successful queryFare: fare, route distance in metres, minutes and
     * query_time. callCar sends these values, and openFareDetails falls back to them when there is
     * no current order.
     */
    private double _fare = 0;
    private double _mile = 0;
    private double _min = 0;
    private int _queryTime = 0;
    /**
     * Counts paidOrder requests; once the count exceeds 5, polling stops with payFail.
     */
    private int paidTimes = 0;

    /**
     * Restores the search history before inflating. search_list holds a JSON array whose elements
     * are turned back into POIItem through their string form; a parse error is printed and leaves
     * whatever rows were already added.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myApp = (MyApplication) getActivity().getApplicationContext();
        sharedPreferences = myApp.getSharedPreferences("RECORD_DATA", 0);
        String __cnt = sharedPreferences.getString("search_list", "");
        if (!MyHelper.isEmpty(__cnt)) {
            try {
                JSONArray jarr = new JSONArray(__cnt);
                for (int i = 0; i < jarr.length(); i++) {
                    recordPoiList.add(new POIItem(jarr.get(i).toString()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        dlgLoading = new LoadingDialog(getActivity());
        dlgLoading.setCanceledOnTouchOutside(false);
        mContentView = inflater.inflate(R.layout.activity_customer_map, container, false);
        initView(mContentView);
        return mContentView;
    }

    /**
     * Binds every view and listener, then sets up the map and creates the SDK objects at the end.
     * The SDK listeners touch these views and poiListAdapter, so all of them are bound before
     * initLocation starts the client.
     */
    private void initView(View _v) {
        View vTop = _v.findViewById(R.id.vMapTop);
        // Pushes the map-top view down by 70.5 dp, converted to pixels for this device.
        MyHelper.setMargins(vTop, 0, MyHelper.dp2px(myApp, 70.5f), 0, 0);
        vMapTop = vTop;
        LinearLayout llCallService = _v.findViewById(R.id.llCallService);
        llCallService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SweetAlertDialog dlg = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                dlg.setTitleText("立即拨打客服热线？").setConfirmText("拨 打").setCancelText("取 消")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                MyHelper.callMobile(getActivity(), "0871-55501234");
                            }
                        }).show();
            }
        });
        LinearLayout llCallFareRule = _v.findViewById(R.id.llCallFareRule);
        llCallFareRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFareDetails(false);
            }
        });
        llCostView = _v.findViewById(R.id.llCostView);
        llCostView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryFareRule();
            }
        });
        tvCostTxt = _v.findViewById(R.id.tvCostTxt);
        // 点评
        btnCommentItem1 = _v.findViewById(R.id.btnCommentItem1);
        btnCommentItem2 = _v.findViewById(R.id.btnCommentItem2);
        btnCommentItem3 = _v.findViewById(R.id.btnCommentItem3);
        btnCommentItem4 = _v.findViewById(R.id.btnCommentItem4);
        setCommentItemBtnListener();
        // 点评 - 星星
        ibStar1 = _v.findViewById(R.id.ibStar1);
        ibStar2 = _v.findViewById(R.id.ibStar2);
        ibStar3 = _v.findViewById(R.id.ibStar3);
        ibStar4 = _v.findViewById(R.id.ibStar4);
        ibStar5 = _v.findViewById(R.id.ibStar5);
        setCommentStarBtnListener();
        // 点评 - 提示
        tvStarTip = _v.findViewById(R.id.tvStarTip);
        // 点评 - 其他
        etCommentOther = _v.findViewById(R.id.etCommentOther);
        btnComment = _v.findViewById(R.id.btnComment);
        btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled with its busy text until hideComment restores it,
                // which blocks a second submission of the same rating.
                btnComment.setEnabled(false);
                btnComment.setText("正在提交");
                // score comes from the last star clicked; getCommentLabel clicks the fourth star,
                // so the default is "4". The label ids are the toggled tag buttons joined by
                // commas.
                submitComment(curOrderId, score, getSelectedLabelIds(), etCommentOther.getText().toString());
            }
        });
        ImageButton ibCommentClose = _v.findViewById(R.id.ibCommentClose);
        ibCommentClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the panel skips submission and returns the map to pickup selection.
                hideComment();
                resumeMap();
            }
        });
        llComment = _v.findViewById(R.id.llComment);

        tvOrderCost = _v.findViewById(R.id.tvOrderCost);
        tvOrderCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards to llCostView, whose click listener timelyReceived and timelyPay swap
                // between the fare-rule query and the fare details.
                llCostView.callOnClick();
            }
        });
        llOrderInfo = _v.findViewById(R.id.llOrderInfo);
        llDriverInfo = _v.findViewById(R.id.llDriverInfo);

        btnPayOrder = _v.findViewById(R.id.btnPayOrder);
        btnPayOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // payProgress runs in both branches because payFail, paySuccess and payCancel all
                // change the dialog it creates. With a current order the button is disabled while
                // payOrder runs; without one the failure dialog appears at once and the button
                // stays usable.
                OrderInfo o = OrderList.getTimelyItem();
                if (o != null) {
                    view.setEnabled(false);
                    btnPayOrder.setText("正在支付");
                    payProgress();
                    payOrder(o.getId());
                } else {
                    view.setEnabled(true);
                    btnPayOrder.setText("立即支付");
                    payProgress();
                    payFail();
                }
            }
        });
        tvDriverTip = _v.findViewById(R.id.tvDriverTip);
        tvDriverProgress = _v.findViewById(R.id.tvDriverProgress);
        ImageView ivDriverName = _v.findViewById(R.id.ivDriverName);
        ivDriverName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The driver icon shares the name's action of dialling driverMobile.
                tvDriverName.callOnClick();
            }
        });
        tvDriverName = _v.findViewById(R.id.tvDriverName);
        tvDriverName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyHelper.callMobile(getActivity(), driverMobile);
            }
        });
        tvDriverLPN = _v.findViewById(R.id.tvDriverLPN);
        llOrder = _v.findViewById(R.id.llOrder);
        btnCancelOrder = _v.findViewById(R.id.btnCancelOrder);
        btnCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SweetAlertDialog dlg = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                // The content text warns that the driver in driverName has already accepted. The
                // button labelled 确 定 is wired as the cancel button and is the one that cancels
                // the current timely order; the confirm button labelled 取 消 only closes the
                // dialog.
                dlg.setTitleText("确定取消本次行程？").setContentText(driverName + "已接单，强行取消将影响您的信用分");
                dlg.setConfirmText("取 消").setCancelText("确 定")
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dlg) {
                                dlg.dismissWithAnimation();
                                // 取消订单
                                OrderInfo o = OrderList.getTimelyItem();
                                if (o != null) {
                                    cancelOrder(o.getId());
                                }
                            }
                        }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dlg) {
                        dlg.dismissWithAnimation();
                    }
                }).show();
            }
        });
        tvCallingTime = _v.findViewById(R.id.tvCallingTime);
        tvFare = _v.findViewById(R.id.tvFare);
        // Underlines the fare text so it reads as a link.
        tvFare.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvFare.getPaint().setAntiAlias(true);
        tvDist = _v.findViewById(R.id.tvDist);
        tvTime = _v.findViewById(R.id.tvTime);
        tvCarNum = _v.findViewById(R.id.tvCarNum);
        btnCancelCalling = _v.findViewById(R.id.btnCancelCalling);
        btnCancelCalling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the calling animation and timer first, then cancels with a null order id.
                // With null, the success handler clears the timely item but does not call
                // resumeMap, so the call bar stays on screen for another try.
                cancelCalling();
                // 取消订单
                cancelOrder(null);
            }
        });
        ivCalling = _v.findViewById(R.id.ivCalling);
        llCalling = _v.findViewById(R.id.llCalling);
        ivCurLocation = _v.findViewById(R.id.ivCurLocation);
        // Recentres on the latest device position at close zoom.
        ivCurLocation.setOnClickListener(l -> {
            locateCurrentLocation();
        });
        Button btnCall = _v.findViewById(R.id.btnCall);
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SweetAlertDialog _dlg = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                _dlg.setTitleText("温馨提示").setContentText("小滇APP在测试阶段，非测试人员请勿付款噢～")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();

                        // Runs only after the notice is confirmed. The top bar hides, the calling
                        // panel, its timer and the spinner start, and then the request is sent.
                        hideTopbar();
                        llCalling.setVisibility(View.VISIBLE);
                        callingTimeRun();
                        animateCallingImg();
                        // Removes every occurrence of the province, city and district names from
                        // the free-text addresses, then joins five dash-separated parts. With
                        // province P, city C, district D, street S and curAddress "PCDTower",
                        // curAddr becomes "Tower" and startAddr becomes "P-C-D-S-Tower". The
                        // destination uses the end fields the same way.
                        String curAddr = curAddress.replace(curProvince, "").replace(curCity, "")
                                .replace(curDistrict, "");
                        String endAddr = endAddress.replace(endProvince, "").replace(endCity, "")
                                .replace(endDistrict, "");
                        String startAddr = curProvince + "-" + curCity + "-" + curDistrict + "-" + curStreet + "-" + curAddr;
                        String endAddr_ = endProvince + "-" + endCity + "-" + endDistrict + "-" + endStreet + "-" + endAddr;
                        callCar(startAddr, startPoint, endAddr_, endPoint);
                    }
                }).show();
            }
        });
            // Backs out of the quote: hides the call bar and restores drag-to-pick on the map.
            ImageButton btnCancel = _v.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideCallBar();
                    resumeMap();
                }
            });
            llAddress = _v.findViewById(R.id.llAddress);
            llCall = _v.findViewById(R.id.llCall);
            poiListAdapter = new POIListAdapter(this);
            ListView lvPOI = _v.findViewById(R.id.lvPOI);
            lvPOI.setVisibility(View.VISIBLE);
            lvPOI.setAdapter(poiListAdapter);
            // Any scroll state change hides the keyboard so it does not cover the list.
            lvPOI.setOnScrollListener(new XListView.OnXScrollListener() {
                @Override
                public void onXScrolling(View view) {
                }

                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    MyHelper.hideSoftInput(getActivity(), etAddress);
                }

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
            etAddress = _v.findViewById(R.id.etAddress);
            etAddress.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Only non-empty text searches, so clearing the box, as animateHidePOI does,
                    // leaves the list alone. editFlag makes the resulting suggestions skip the
                    // history rows.
                    if (!MyHelper.isEmpty(charSequence.toString())) {
                        editFlag = true;
                        suggestionPOI(charSequence.toString().trim());
                    }
                }

                @Override
                public void afterTextChanged(Editable str) {
                }
            });
            Button btnHide = _v.findViewById(R.id.btnHide);
            btnHide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing the picker without a choice drops destination mode, so the next
                    // reverse geocode updates the pickup again.
                    if (endFlag) {
                        endFlag = false;
                    }
                    animateHidePOI();
                }
            });
            rlPOI = _v.findViewById(R.id.rlPOI);
            tvStart = _v.findViewById(R.id.tvStart);
            tvStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etAddress.setHint("您在哪儿上车");
                    // Restores the pickup rows saved when the destination picker opened, then
                    // empties the saved copy so a later open shows live results; poiType 0 marks
                    // the pickup picker.
                    if (startPoiList.size() > 0) {
                        poiList.clear();
                        poiList.addAll(startPoiList);
                        startPoiList.clear();
                    }
                    animateShowPOI(0);
                }
            });
            TextView tvEnd = _v.findViewById(R.id.tvEnd);
            tvEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etAddress.setHint("您在哪儿下车");
                    // Freezes the current pickup as startPoint and startAddress, saves the pickup
                    // rows, and preloads suggestions for a fixed keyword. That keyword neither
                    // sets sugFlag nor editFlag, so unless editFlag is still pending from typing,
                    // the result lists history rows first. poiType 1 marks the destination picker.
                    endFlag = true;
                    startPoint = curPoint;
                    startAddress = curAddress;
                    startPoiList.clear();
                    startPoiList.addAll(poiList);
                    suggestionPOI("昆明客运站");
                    animateShowPOI(1);
                }
            });
            ivCurPoint = _v.findViewById(R.id.ivCurPoint);
            // The pickup pin is an ImageView over the map centre rather than a map marker, so the
            // pickup is wherever the map centre comes to rest.
            ivCurPoint.setImageBitmap(BitmapHelper.getCurIcon().getBitmap());
            llTip = _v.findViewById(R.id.llTip);
            tvTipStartAddr = _v.findViewById(R.id.tvTipStartAddr);
            tvTipStartArea = _v.findViewById(R.id.tvTipStartArea);
            TextureMapView mv = _v.findViewById(R.id.mvCustomer);
            mv.showZoomControls(false);
            bMap = mv.getMap();
            // Starts at a fixed coordinate and zoom 17 until the first position moves the map.
            MapStatus ms = new MapStatus.Builder().target(new LatLng(25.0491531005, 102.714601139)).zoom(17f).build();
            bMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
            bMap.setMyLocationEnabled(true);
            bMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));

            // initPOIAnimate starts with the panel sliding out, so it begins hidden. initLocation,
            // initPOI and initGEO create the SDK objects the listeners use, and openRealTime
            // starts the nearby-driver loop before any call is made.
            initPOIAnimate();
            initLocation();
            initPOI();
            initGEO();
            openRealTime();
    }

    /**
     * Animates to locPoint at zoom 18.5 with statusFlag true, so the finish event of the move may
     * reverse-geocode the new centre. It also passes the current city and ad code to MainActivity.
     */
    public void locateCurrentLocation() {
        animateMapStatus(locPoint, true, true);
        MainActivity ma = (MainActivity) getActivity();
        ma.setCurrentCity(curCity, curAdCode, true);
    }

    /**
     * 显示自定义定位信息
     */
    private void showMyLocation(BDLocation _location) {
        // 开启定位图层
        if (!bMap.isMyLocationEnabled()) {
            // The location listener turns the layer off during the picked-up phase, so it is
            // switched back on here before new data is set. The accuracy is forced to 0, while
            // direction and coordinates come from the location.
            bMap.setMyLocationEnabled(true);
            bMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        }
        // 位置数据
        MyLocationData locData = new MyLocationData.Builder().accuracy(0).direction(_location.getDirection())
                .latitude(_location.getLatitude()).longitude(_location.getLongitude()).build();
        // 设置数据
        bMap.setMyLocationData(locData);
    }

    /**
     * Shows the map-top view and the activity toolbar together; hideTopbar undoes both.
     */
    private void showTopbar() {
        // 显示顶部栏
        vMapTop.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).showToolBar();
    }

    private void hideTopbar() {
        // 隐藏顶部栏
        vMapTop.setVisibility(View.GONE);
        ((MainActivity) getActivity()).hideToolBar();
    }

    /**
     * Set in onStop and cleared in onResume. It is public and reports whether onStop has run since
     * the last onResume.
     */
    public boolean isStop = false;

    /**
     * Restarts polling after onPause closed it. The exception is the picked-up phase, where
     * timelyPicked had closed polling and it stays closed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isPicked()) {
            openRealTime();
        }
        if (isStop) {
            isStop = false;
        }
    }

    /**
     * Stops the two-second polling while the fragment is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();

        closeRealTime();
    }

    /**
     * Clearing mapFlag means the next map-status finish with statusFlag set reverse-geocodes the
     * centre, which refreshes the pickup when the screen comes back.
     */
    @Override
    public void onStop() {
        super.onStop();

        isStop = true;
        mapFlag = false;
    }

    /**
     * Stops the calling spinner and timer if they run, stops the location client and the three
     * search objects, and releases BDMap. It then saves the history, but only when it has rows, so
     * an empty list leaves the stored value unchanged.
     */
    @Override
    public void onDestroy() {
        if (callingFlag) {
            ivCalling.clearAnimation();
        }
        if (callingTimeFlag) {
            ctHandler.removeCallbacks(ctRunnable);
        }
        locationClient.stop();
        poiSearch.destroy();
        suggestionSearch.destroy();
        geoCoder.destroy();
        BDMap.getInstance().release(this, bMap);
        if (recordPoiList.size() > 0) {
            JSONArray jarr = new JSONArray();
            for (POIItem _item : recordPoiList) {
                jarr.put(_item.toJson());
            }
            sharedPreferences.edit().putString("search_list", jarr.toString()).apply();
        }
        dlgLoading.dismiss();
        super.onDestroy();
    }

    /**
     * Both methods share dlgLoading. hideLoading hides rather than dismisses, so the dialog can be
     * shown again; onDestroy and callbackOrder dismiss it.
     */
    private void showLoading() {
        dlgLoading.show();
    }

    private void hideLoading() {
        dlgLoading.hide();
    }

    public BaiduMap getBaiduMap() {
        return this.bMap;
    }

    /**
     * Both sizes come from the screen, not the map view; animateEntity uses the same screen
     * figures for its bounds.
     */
    public int getMapWidth() {
        return SystemHelper.getScreenWidth(myApp);
    }

    public int getMapHeight() {
        return SystemHelper.getScreenHeight(myApp);
    }

    /**
     * Clears all overlays and installs the listener that turns a drag into a pickup lookup.
     * clearMap removes this listener during calling and trips, and resumeMap calls this method
     * again.
     */
    private void loadMap() {
        BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(com.baidu.mapapi.map.MapStatus mapStatus) {
                // Only the first start of a gesture acts. It fades out the tip and, unless a user
                // search is pending, blanks tvStart until the new address arrives.
                if (mapFlag) {
                    mapFlag = false;

                    animateHideTip();
                    if (!sugFlag) {
                        tvStart.setText("");
                    }
                }
            }

            @Override
            public void onMapStatusChangeStart(com.baidu.mapapi.map.MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChange(com.baidu.mapapi.map.MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(com.baidu.mapapi.map.MapStatus mapStatus) {
                // A false statusFlag absorbs exactly one finish event and re-arms itself.
                // Otherwise the centre is reverse-geocoded only when mapFlag shows that a gesture
                // started.
                if (!statusFlag) {
                    statusFlag = true;
                } else {
                    if (!mapFlag) {
                        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target));
                    }
                }
            }
        };
        bMap.clear();
        bMap.setOnMapStatusChangeListener(mapStatusChangeListener);
    }

    private void showCallBar() {
        // Switches from picking to quoting. It hides the pickup controls, clears the map and its
        // listener, and draws the start and end markers. It then shows loading and asks BDMap to
        // plan the route from startPoint to endPoint.
        llAddress.setVisibility(View.GONE);
        ivCurLocation.setVisibility(View.GONE);
        ivCurPoint.setVisibility(View.GONE);
        llTip.setVisibility(View.GONE);
        llCall.setVisibility(View.VISIBLE);
        clearMap();
        animateAddress();

        showLoading();
        BDMap.getInstance().searchRoutePlan(this, startPoint, endPoint, true);
    }

    private void hideCallBar() {
        llCall.setVisibility(View.GONE);
        // Placeholders until the next quote fills these fields.
        tvDist.setText("----");
        tvFare.setText("----");
        tvTime.setText("----");
    }

    /**
     * Returns the calling panel to idle. The toolbar comes back, the count animation is cancelled
     * and reset to 0, and the timer text is reset. The spinner and timer are stopped only if their
     * flags show they are running, and the panel is hidden.
     */
    private void cancelCalling() {
        showTopbar();
        if (callCarNumAnim != null && callCarNumAnim.isStarted()) {
            callCarNumAnim.cancel();
        }
        tvCarNum.setText("0");
        tvCallingTime.setText("00 : 00");
        // 停止动画
        if (callingFlag) {
            callingFlag = false;
            ivCalling.clearAnimation();
        }
        // 停止计时
        if (callingTimeFlag) {
            callingTimeFlag = false;
            ctHandler.removeCallbacks(ctRunnable);
        }
        llCalling.setVisibility(View.GONE);
    }

    private void clearMap() {
        // Turns off nearby-driver polling and removes the drag listener along with every overlay,
        // so dragging the map no longer changes the pickup.
        nearFlag = false;
        // 清除结果集中全部点标识
        DriverUtil.clear();
        bMap.clear();
        bMap.setOnMapStatusChangeListener(null);
    }

    private void resumeMap() {
        // Full return to pickup selection. It hides both bars, shows the pickup controls and
        // reinstalls the drag listener. It then recentres on startPoint, clears the trip flags and
        // the target marker, and restarts polling.
        hideCallBar();
        hideOrderBar();
        llAddress.setVisibility(View.VISIBLE);
        ivCurLocation.setVisibility(View.VISIBLE);
        ivCurPoint.setVisibility(View.VISIBLE);
        llTip.setVisibility(View.VISIBLE);
        loadMap();
        animateMapStatus(startPoint, true, true);
        singleFlag = false;
        bothFlag = false;
        nearFlag = true;
        targetMarker = null;
        openRealTime();
    }

    /**
     * Puts the order panel back in its accepted-order layout before hiding it: driver info and the
     * cancel button visible, payment hidden and re-enabled.
     */
    private void hideOrderBar() {
        llOrder.setVisibility(View.GONE);
        llDriverInfo.setVisibility(View.VISIBLE);
        llOrderInfo.setVisibility(View.GONE);
        btnCancelOrder.setVisibility(View.VISIBLE);
        btnPayOrder.setVisibility(View.GONE);
        btnPayOrder.setEnabled(true);
        btnPayOrder.setText("立即支付");
    }

    /**
     * geoCoder serves both directions. The forward result sets the pickup text and jumps the map
     * without zoom, keeping statusFlag set; the reverse result drives pickup and destination
     * selection below.
     */
    private void initGEO() {
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                tvStart.setText(geoCodeResult.getAddress());
                setMapStatus(geoCodeResult.getLocation(), false, true);
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Every early return resets mapFlag and sugFlag. Without this, the next drag would
                // not fade the tip, or a stale search state would remain.
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    mapFlag = true;
                    sugFlag = false;
                    return;
                }
                LatLng _point = reverseGeoCodeResult.getLocation();
                // Strips any literal 附近0米 from the semantic description. An empty result or a zero
                // point counts as no address.
                String _addressDesc = reverseGeoCodeResult.getSematicDescription().replace("附近0米", "");
                // 排除获取的地址为空的情况
                if (MyHelper.isEmpty(_addressDesc) || CommonUtil.isZeroPoint(_point.latitude, _point.longitude)) {
                    mapFlag = true;
                    sugFlag = false;
                    return;
                }
                // Destination mode fills the end fields. Otherwise the pickup fields are filled,
                // including curAdCode, which the fare, rule and call requests use.
                if (!endFlag) {
                    curProvince = reverseGeoCodeResult.getAddressDetail().province;
                    curCity = reverseGeoCodeResult.getAddressDetail().city;
                    curDistrict = reverseGeoCodeResult.getAddressDetail().district;
                    curStreet = reverseGeoCodeResult.getAddressDetail().street;
                    curAdCode = reverseGeoCodeResult.getAddressDetail().adcode + "";
                } else {
                    endProvince = reverseGeoCodeResult.getAddressDetail().province;
                    endCity = reverseGeoCodeResult.getAddressDetail().city;
                    endDistrict = reverseGeoCodeResult.getAddressDetail().district;
                    endStreet = reverseGeoCodeResult.getAddressDetail().street;
                }
                // A destination lookup ends here: the map is not moved, and showCallBar plans the
                // route with the stored points.
                if (endFlag) {
                    endFlag = false;
                    showCallBar();
                    mapFlag = true;
                    sugFlag = false;
                    return;
                }
                // Each POI is compared with the one just before it in the SDK list, whether or not
                // that one was kept, and is dropped if closer than 20 m. For A, then B 15 m from
                // A, then C 25 m from B, the list keeps A and C; C is never measured against A.
                List<PoiInfo> _poiList = reverseGeoCodeResult.getPoiList();
                if (_poiList != null && _poiList.size() > 0) {
                    poiList.clear();
                    for (int i = 0; i < _poiList.size(); i++) {
                        PoiInfo poi = _poiList.get(i);
                        if (i > 0) {
                            double dist = DistanceUtil.getDistance(_poiList.get(i - 1).location, poi.location);
                            if (dist < 20) {
                                continue;
                            }
                        }
                        POIItem _item = new POIItem();
                        _item.setLocation(poi.location);
                        _item.setAddressDetail(poi.name);
                        String _address = poi.address;
                        // Cuts the address down to what follows the district name and prefixes the
                        // district. With curDistrict "Dist" and address "CityDistX Rd", the
                        // substring is "DistX Rd", the remainder "X Rd", and the stored address
                        // "Dist X Rd". If the district is not found, the whole address gets the
                        // prefix.
                        int _d = _address.indexOf(curDistrict);
                        if (-1 != _d) {
                            _address = _address.substring(_d).replace(curDistrict, "");
                        }
                        _item.setAddress(curDistrict + " " + _address);
                        poiList.add(_item);
                    }
                    // For a drag, the pickup snaps to the first listed POI, taking its name, when
                    // it lies within 50 m of the geocoded point. A POI 30 m away snaps; one 60 m
                    // away keeps the raw point and description.
                    if (!poiFlag && poiList.size() > 0) {
                        POIItem _poiItem = poiList.get(0);
                        double dist = DistanceUtil.getDistance(_point, _poiItem.getLocation());
                        if (dist < 50) {
                            _point = _poiItem.getLocation();
                            _addressDesc = _poiItem.getAddressDetail();
                        }
                    }
                }
                // A list pick keeps the curPoint and curAddress set by getPOI and jumps there at
                // zoom 18.5. A drag stores the resolved point and animates to it. Both pass
                // statusFlag false, so the resulting move does not start another lookup.
                if (poiFlag) {
                    poiFlag = false;
                    setMapStatus(curPoint, true, false);
                } else {
                    curPoint = _point;
                    curAddress = _addressDesc;
                    animateMapStatus(curPoint, false, false);
                }
                // Both tvStart and the tip show curAddress. The tip's area line is city, district
                // and street joined with no separator.
                tvStart.setText(curAddress);
                animateMarker();
                animateShowTip(curAddress, curCity + curDistrict + curStreet);
                mapFlag = true;
                sugFlag = false;
            }
        });
    }

    /**
     * 移动至指定地点，可传入标志决定是否拉近地图
     */
    public void animateMapStatus(LatLng point, boolean zoomFlag, boolean _statusFlag) {
        // Animated move to a point. zoomFlag sets zoom 18.5; otherwise the zoom stays. The
        // statusFlag argument applies to the next finish event, and false suppresses its reverse
        // geocode.
        statusFlag = _statusFlag;
        if (zoomFlag) {
            bMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(18.5f).build()));
        } else {
            bMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).build()));
        }
    }

    /**
     * 设置地图状态，可传入标志决定是否拉近地图
     */
    private void setMapStatus(LatLng point, boolean zoomFlag, boolean _statusFlag) {
        // Same as animateMapStatus, but the move is immediate.
        statusFlag = _statusFlag;
        if (zoomFlag) {
            bMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(18.5f).build()));
        } else {
            bMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).build()));
        }
    }

    private void animateAddress() {
        // Start and end markers sit at zIndex 11, with their address labels on top at 12. The
        // labels are anchored at their top centre, so the text hangs below each point.
        OverlayOptions startOption = new MarkerOptions().position(startPoint).icon(BitmapHelper.getStartedIcon()).zIndex(11);
        bMap.addOverlay(startOption);
        OverlayOptions startTextOption = new MarkerOptions().position(startPoint).icon(drawText(startAddress)).anchor(0.5f, 0f).zIndex(12);
        bMap.addOverlay(startTextOption);
        OverlayOptions endOption = new MarkerOptions().position(endPoint).icon(BitmapHelper.getEndIcon()).zIndex(11);
        bMap.addOverlay(endOption);
        OverlayOptions endTextOption = new MarkerOptions().position(endPoint).icon(drawText(endAddress)).anchor(0.5f, 0f).zIndex(12);
        bMap.addOverlay(endTextOption);
    }

    /**
     * Frames the trip target together with the given point. In the picked-up phase the target is
     * endPoint, in the accepted phase startPoint, and with neither flag nothing happens. The
     * target marker is added once per phase because timelyReceived and timelyPicked null
     * targetMarker. On a 1080 by 2340 screen the bounds fit an 880 by 780 area.
     */
    public void animateEntity(LatLng end) {
        if (singleFlag) {
            if (targetMarker == null) {
                OverlayOptions _option = new MarkerOptions().position(endPoint).icon(BitmapHelper.getEndIcon()).zIndex(9);
                targetMarker = (Marker) bMap.addOverlay(_option);
            }

            int _w = SystemHelper.getScreenWidth(myApp);
            int _h = SystemHelper.getScreenHeight(myApp);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(endPoint).include(end);
            MapStatusUpdate msUpdate = MapStatusUpdateFactory.newLatLngBounds(
                    builder.build(), _w - 200, _h / 3);
            bMap.setMapStatus(msUpdate);
        } else if (bothFlag) {
            if (targetMarker == null) {
                OverlayOptions _option = new MarkerOptions().position(startPoint).icon(BitmapHelper.getStartedIcon()).zIndex(9);
                targetMarker = (Marker) bMap.addOverlay(_option);
            }

            int _w = SystemHelper.getScreenWidth(myApp);
            int _h = SystemHelper.getScreenHeight(myApp);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(startPoint).include(end);
            MapStatusUpdate msUpdate = MapStatusUpdateFactory.newLatLngBounds(
                    builder.build(), _w - 200, _h / 3);
            bMap.setMapStatus(msUpdate);
        }
    }

    /**
     * Does nothing when a target marker already exists; otherwise adds one at zIndex 9.
     */
    private void addTargetMarker(LatLng position, BitmapDescriptor icon) {
        if (targetMarker != null) {
            return;
        }
        OverlayOptions _option = new MarkerOptions().position(position).icon(icon).zIndex(9);
        targetMarker = (Marker) bMap.addOverlay(_option);
    }

    /**
     * A null position removes the driver marker if there is one. Otherwise the existing marker
     * moves, or a new one is created at zIndex 9.
     */
    private void positionDrivingMarker(LatLng position) {
        if (position == null) {
            if (drivingMarker != null) {
                drivingMarker.remove();
            }
            return;
        }
        if (drivingMarker != null) {
            drivingMarker.setPosition(position);
        } else {
            OverlayOptions _option = new MarkerOptions().position(position).icon(BitmapHelper.getDriverIcon()).zIndex(9);
            drivingMarker = (Marker) bMap.addOverlay(_option);
        }
    }

    /**
     * Acts only during a trip. It plans from the driver to endPoint after pickup, or to startPoint
     * before it. The last flag is true only when the tick returns 1: after resetRoutePlanTime sets
     * 0, the first call gets 1 (true) and the next gets 2 (false).
     */
    private void refreshDriverRouteLine(LatLng driver) {
        if (!singleFlag && !bothFlag) {
            return;
        }
        LatLng position = singleFlag ? endPoint : startPoint;
        int time = tickRoutePlanTime();
        BDMap.getInstance().searchRoutePlan(this, driver, position, true,
                false, time < 2);
    }

    /**
     * The counter lives in tvDriverProgress's tag, and a missing or non-Integer tag restarts at 1.
     * The tag is incremented and the new value returned.
     */
    private int tickRoutePlanTime() {
        Object tag = tvDriverProgress.getTag();
        if (tag != null && tag instanceof Integer) {
            tvDriverProgress.setTag(((Integer) tag) + 1);
            return ((Integer) tag) + 1;
        }
        tvDriverProgress.setTag(1);
        return 1;
    }

    private void resetRoutePlanTime() {
        tvDriverProgress.setTag(0);
    }

    /**
     * 动画形式递增显示调车号
     *
     * @param carNum 车辆数
     */
    private void animateCallNum(int carNum) {
        // Builds the values from the shown count plus 1 up to plus carNum, at 100 ms per step,
        // after cancelling any running count. With 3 shown and carNum 4, the animator runs 4, 5,
        // 6, 7 over 400 ms. callCar only calls this with a positive count.
        int num = Integer.parseInt(tvCarNum.getText().toString());
        int[] nums = new int[carNum];
        for (int i = 1; i <= carNum; i++) {
            nums[i - 1] = num + i;
        }
        if (callCarNumAnim != null && callCarNumAnim.isStarted()) {
            callCarNumAnim.cancel();
        }
        callCarNumAnim = ValueAnimator.ofInt(nums).setDuration(carNum * 100);
        callCarNumAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = 0;
                val = (int) animation.getAnimatedValue();
                tvCarNum.setText(val + "");
            }
        });
        callCarNumAnim.start();
    }

    /**
     * 等待图片动画
     */
    private void animateCallingImg() {
        // callingFlag stops the spin from being started twice. cancelCalling clears the flag, and
        // onDestroy stops the animation.
        if (callingFlag) {
            return;
        }
        Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_img);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        ivCalling.startAnimation(operatingAnim);
        callingFlag = true;
    }

    /**
     * 动画形式展示当前地址坐标点
     */
    private void animateMarker() {
        // Steps through 1, 0, 1, 0 in 400 ms, swapping the small and normal pin images. The pin
        // bounces and ends on the normal image.
        ValueAnimator animator = ValueAnimator.ofInt(1, 0, 1, 0);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = 0;
                val = (int) animation.getAnimatedValue();
                if (val == 0) {
                    ivCurPoint.setImageBitmap(BitmapHelper.getCurIcon().getBitmap());
                } else {
                    ivCurPoint.setImageBitmap(BitmapHelper.getCurMinIcon().getBitmap());
                }
            }
        });
        animator.start();
    }

    /**
     * 隐藏当前位置标识
     */
    private void animateHideTip() {
        // Fades the tip out over 500 ms when a drag starts; animateShowTip sets the new texts
        // first and fades it back in.
        ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = 0;
                val = (float) animation.getAnimatedValue();
                llTip.setAlpha(val);
            }
        });
        animator.start();
    }

    /**
     * 显示当前位置标识
     */
    private void animateShowTip(String address, String area) {
        tvTipStartAddr.setText(address);
        tvTipStartArea.setText(area);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = 0;
                val = (float) animation.getAnimatedValue();
                llTip.setAlpha(val);
            }
        });
        animator.start();
    }

    /**
     * The show animation slides the panel up from one panel height below, and the hide animation
     * slides it down by the same amount, 200 ms each. The panel becomes visible and the keyboard
     * opens only after the slide-in ends. As the slide-out starts, the keyboard closes and the
     * toolbar returns, which is why showTopbar already runs once during initView.
     */
    private void initPOIAnimate() {
        showAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        showAnim.setDuration(200);
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rlPOI.clearAnimation();
                rlPOI.setVisibility(View.VISIBLE);
                hideTopbar();
                MyHelper.showSoftInput(getActivity(), etAddress);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        hideAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1);
        hideAnim.setDuration(200);
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                MyHelper.hideSoftInput(getActivity(), etAddress);
                showTopbar();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rlPOI.clearAnimation();
                rlPOI.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rlPOI.startAnimation(hideAnim);
    }

    /**
     * Points the adapter at poiList with the picker type, then plays the slide-in. Focus is
     * requested so the keyboard opened at the end of the slide has a target.
     */
    private void animateShowPOI(int poiType) {
        poiListAdapter.setPoiType(poiType);
        poiListAdapter.setList(poiList);
        poiListAdapter.notifyDataSetChanged();
        if (showAnim != null) {
            rlPOI.startAnimation(showAnim);
        } else {
            rlPOI.setVisibility(View.VISIBLE);
            MyHelper.showSoftInput(getActivity(), etAddress);
        }
        etAddress.setFocusable(true);
        etAddress.setFocusableInTouchMode(true);
        etAddress.requestFocus();
    }

    /**
     * Clearing the text fires the watcher with empty text, which starts no search. The field stays
     * unfocusable until the picker is shown again.
     */
    private void animateHidePOI() {
        if (hideAnim != null) {
            rlPOI.startAnimation(hideAnim);
        } else {
            rlPOI.setVisibility(View.GONE);
            MyHelper.hideSoftInput(getActivity(), etAddress);
        }
        etAddress.setFocusable(false);
        etAddress.setFocusableInTouchMode(false);
        etAddress.setText("");
    }

    /**
     * Receives a position every 2 s, the scan span set in initLocation. Each valid position
     * updates locPoint and the activity's city; only the first seeds the pickup.
     */
    class CustomerLocListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location or loc type 167 is ignored.
            if (location == null || location.getLocType() == 167) {
                return;
            }
            Double _lat = location.getLatitude();
            Double _lng = location.getLongitude();
            // 排除定位为空（4.9E-324）或零点的情况
            if ("4.9E-324".equals(_lat.toString()) || CommonUtil.isZeroPoint(_lat, _lng)) {
                return;
            }
            MapFragment.this.locPoint = new LatLng(_lat, _lng);
            // Hides the my-location layer during the picked-up phase and draws the position
            // otherwise.
            if (isPicked()) {
                bMap.setMyLocationEnabled(false);
            } else {
                showMyLocation(location);
            }
            MainActivity ma = (MainActivity) getActivity();
            ma.setCurrentCity(location.getCity(), location.getAdCode(), false);
            // The first position seeds the pickup from the location description. It copies
            // province and city into the destination fields too, leaving the district to the
            // destination's own lookup. It then installs the drag listener, reverse-geocodes to
            // fill the POI list and asks the server for the current timely order.
            if (firstFlag) {
                firstFlag = false;
                curPoint = locPoint;
                curAddress = location.getLocationDescribe();
                curProvince = endProvince = location.getProvince();
                curCity = endCity = location.getCity();
                curDistrict = location.getDistrict();
                curAdCode = location.getAdCode();
                tvStart.setText(curAddress);
                loadMap();
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(curPoint));
                ma.setCurrentCity(curCity, curAdCode, true);

                checkOrder();
            }
        }
    }

    /**
     * Coordinates are requested as bd09ll to match the Baidu map. Address, description and POI
     * data are requested because the first position reads getProvince, getCity, getDistrict and
     * getLocationDescribe.
     */
    private void initLocation() {
        try {
            LocationClient.setAgreePrivacy(true);
            locationClient = new LocationClient(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 注册监听函数
        locListener = new CustomerLocListener();
        locationClient.registerLocationListener(locListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(2000);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.SetIgnoreCacheException(false);
        option.setWifiCacheTimeOut(1000 * 60 * 3);
        option.setEnableSimulateGps(false);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    private void initPOI() {
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // POI search results replace the list with name and raw address. They get neither
                // the history rows nor the 20 m filter used for reverse geocoding.
                List<PoiInfo> _poiList = poiResult.getAllPoi();
                // 排除找不到位置的情况
                if (_poiList == null || _poiList.size() <= 0) {
                    return;
                }
                poiList.clear();
                for (PoiInfo poi : _poiList) {
                    POIItem _item = new POIItem();
                    _item.setLocation(poi.location);
                    _item.setAddressDetail(poi.name);
                    _item.setAddress(poi.address);
                    poiList.add(_item);
                }
                poiListAdapter.setList(poiList);
                poiListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // A result without suggestions keeps the current rows. editFlag is consumed here:
                // a typed query shows matches only, while the preset search shows the history rows
                // first. Suggestions without a point, or at the zero point, are skipped.
                List<SuggestionResult.SuggestionInfo> _sugList = suggestionResult.getAllSuggestions();
                // 检测sug结果是否有效
                if (_sugList == null || _sugList.size() <= 0) {
                    return;
                }
                poiList.clear();
                if (editFlag) {
                    editFlag = false;
                } else {
                    poiList.addAll(recordPoiList);
                }
                for (SuggestionResult.SuggestionInfo sug : _sugList) {
                    // 排除经纬度为空的情况
                    if (sug.pt == null || CommonUtil.isZeroPoint(sug.pt.latitude, sug.pt.longitude)) {
                        continue;
                    }
                    POIItem _item = new POIItem();
                    _item.setLocation(sug.pt);
                    _item.setCity(sug.city);
                    _item.setDistrict(sug.district);
                    _item.setAddressDetail(sug.key);
                    // The address line is city and district separated by a space.
                    _item.setAddress(sug.city + " " + sug.district);
                    poiList.add(_item);
                }
                poiListAdapter.setList(poiList);
                poiListAdapter.notifyDataSetChanged();
            }
        });

    }

    private void suggestionPOI(String keyword) {
        // Empty keywords are ignored. Every other keyword except the fixed preset marks a user
        // search. The list is emptied at once, and the request is limited to curCity.
        if (MyHelper.isEmpty(keyword)) {
            return;
        }
        if (!"昆明客运站".equals(keyword)) {
            sugFlag = true;
        }
        poiList.clear();
        poiListAdapter.setList(poiList);
        poiListAdapter.notifyDataSetChanged();
        SuggestionSearchOption suggestionSearchOption = new SuggestionSearchOption();
        suggestionSearchOption.city(curCity);
        suggestionSearchOption.keyword(keyword);
        suggestionSearchOption.citylimit(true);
        suggestionSearch.requestSuggestion(suggestionSearchOption);
    }

    /**
     * Handles a row picked in the list. In destination mode the item becomes endPoint and
     * endAddress and may be saved to history; endFlag stays set, so the reverse-geocode result
     * fills the end fields and opens the call bar. In pickup mode it becomes curPoint and
     * curAddress. poiFlag keeps the picked point through that lookup.
     */
    public void getPOI(POIItem item) {
        showTopbar();
        animateHidePOI();
        if (endFlag) {
            endPoint = item.getLocation();
            endAddress = item.getAddressDetail();

            recordPOI(item);
        } else {
            curPoint = item.getLocation();
            curAddress = item.getAddressDetail();
        }
        poiFlag = true;
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(item.getLocation()));
    }

    /**
     * Stores only items from a user search or from the history itself. An item already flagged as
     * history is never added again or moved. A new item is skipped if a stored row has the same
     * addressDetail. At ten rows the last is dropped before the new one goes to the front, so 10
     * rows stay 10.
     */
    private void recordPOI(POIItem _item) {
        if (sugFlag || _item.getRecordFlag()) {
            boolean _flag = false;
            if (recordPoiList.size() > 0) {
                for (POIItem item : recordPoiList) {
                    if (item.getAddressDetail().equals(_item.getAddressDetail())) {
                        _flag = true;
                        break;
                    }
                }
            }
            if (!_item.getRecordFlag() && !_flag) {
                _item.setRecordFlag(true);
                if (recordPoiList.size() >= 10) {
                    recordPoiList.remove(recordPoiList.size() - 1);
                }
                recordPoiList.add(0, _item);
            }
        }
    }

    /**
     * 根据文本内容画图片（关键点以下部分描绘）
     */
    private BitmapDescriptor drawText(String text) {
        // Renders text as a 260 by 130 transparent bitmap. Lines are centred and wrapped at 260
        // px, the canvas is shifted 10 px down, and text taller than the bitmap is cut off.
        int width = 260;
        int height = 130;
        Bitmap icon = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // 设置该属性 使得背景透明
        icon.setHasAlpha(true);
        Canvas canvas = new Canvas(icon);
        canvas.translate(0, 10);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        // 创建画笔，外框，抗锯齿
        TextPaint bgPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        bgPaint.setTextSize(33);
        bgPaint.setTypeface(Typeface.DEFAULT_BOLD);
        bgPaint.setColor(Color.parseColor("#FFFFFF"));
        bgPaint.setDither(true);
        bgPaint.setFilterBitmap(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(6.0f);
        // 画笔，文字，抗锯齿
        TextPaint txtPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        txtPaint.setTextSize(33);
        txtPaint.setTypeface(Typeface.DEFAULT_BOLD);
        txtPaint.setColor(Color.parseColor("#000000"));
        txtPaint.setDither(true);
        txtPaint.setFilterBitmap(true);
        // 逐行绘制外框
        StaticLayout bgLayout = new StaticLayout(text, bgPaint, width, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
        // The white 6 px stroke is drawn first and the black fill over it, which outlines the
        // letters.
        bgLayout.draw(canvas);
        // 逐行绘制
        StaticLayout txtLayout = new StaticLayout(text, txtPaint, width, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
        txtLayout.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(icon);
    }

    /**
     * Starting twice has no extra effect, and the first poll runs 2 s after the call, not at once.
     */
    private void openRealTime() {
        if (realTimeFlag) {
            return;
        }
        realTimeFlag = true;
        realTimeHandler.postDelayed(realTimeRunnable, 2000);
    }

    /**
     * Stopping twice has no extra effect; this removes the pending poll.
     */
    private void closeRealTime() {
        if (!realTimeFlag) {
            return;
        }
        realTimeFlag = false;
        realTimeHandler.removeCallbacks(realTimeRunnable);
    }

    private void callCar(String startAddress, LatLng startPoint, String endAddress, LatLng endPoint) {
        HashMap<String, String> params = myApp.getReqParams();
        params.put("customer_id", myApp.getUserId_2());
        params.put("start_address", startAddress);
        // Points go to the server as longitude, dash, latitude; for example, longitude 102.7 and
        // latitude 25.0 give "102.7-25.0". dist converts the quoted metres to kilometres, so _mile
        // 5230 sends "5.23". cost and time are the values stored by the last queryFare.
        params.put("start_point", startPoint.longitude + "-" + startPoint.latitude);
        params.put("end_address", endAddress);
        params.put("end_point", endPoint.longitude + "-" + endPoint.latitude);
        params.put("cost", _fare + "");
        params.put("dist", (_mile / 1000) + "");
        params.put("time", _min + "");
        params.put("ad_code", curAdCode);
        params.put("_do", "api_customer_city");
        params.put("_op", "call_car");
        HttpTask task = new HttpTask(getActivity(), (response) -> {
            // A positive push_num animates the car counter up by that amount; zero shows a wait
            // message.
            int pushNum = GsonHelper.joAsInt(response.getAsJsonObject("data"), "push_num");
            if (pushNum > 0) {
                animateCallNum(pushNum);
            } else {
                MyHelper.showMsg(getActivity(), "周围暂无司机请稍等片刻哟～");
            }
        });
        task.setNeedLoading(false);
        task.launch(params, "POST");
    }

    /**
     * 计算路线花费
     */
    public void queryFare(final double mile, final double min) {
        // mile is in metres and min in minutes, and the request sends low-speed minutes as 0. Only
        // a successful response updates the labels and the cached quote.
        Map<String, String> params = myApp.getReqParams("api_customer_city", "calc_fare");
        params.put("ad_code", curAdCode);
        params.put("mile", mile + "");
        params.put("min", min + "");
        params.put("low_speed_min", "0");

        HttpTask.launchPost(getActivity(), params, (response) -> {
            JsonObject data = response.getAsJsonObject("data");
            tvFare.setText(GsonHelper.joAsString(data, "sum_fare"));
            // Distance shows kilometres with two decimals and time shows whole minutes: mile
            // 5234.6 and min 12.6 display "5.23" and "13".
            tvDist.setText(new DecimalFormat("0.00").format(mile / 1000) + "");
            tvTime.setText(new DecimalFormat("0").format(min) + "");

            _fare = GsonHelper.joAsDouble(data, "sum_fare");
            _mile = mile;
            _min = min;
            _queryTime = GsonHelper.joAsInt(data, "query_time");
        });
    }

    /**
     * Shows loading and hides it through the task's completion callback. It hands the raw data
     * object, as a string, to OrderFareRuleActivity.
     */
    private void queryFareRule() {
        showLoading();
        Map<String, String> params = myApp.getReqParams("api_customer_city", "get_fare_rule");
        params.put("ad_code", curAdCode);
        DyHpTask task = new DyHpTask();
        task.launchPost(null, params, () -> hideLoading(), (res) -> {
            Intent i = new Intent(getActivity(), OrderFareRuleActivity.class);
            i.putExtra("data", res.get("data").toString());
            startActivity(i);
        });
    }

    /**
     * Switches to the accepted phase. It stops calling, hides the pickup controls, fills the
     * driver panel from the order and points the cost link at the fare rules. It sets bothFlag so
     * polling follows this driver's entity, and clears the map and its drag listener.
     */
    private void timelyReceived(OrderInfo order) {
        cancelCalling();
        hideCallBar();
        llAddress.setVisibility(View.GONE);
        ivCurPoint.setVisibility(View.GONE);
        llTip.setVisibility(View.GONE);
        ivCurLocation.setVisibility(View.GONE);

        driverName = order.getKmDriverNameFmt();
        driverEntityName = order.getIMEI();
        driverMobile = order.getKmDriverMobile();
        tvDriverLPN.setText(order.getKmCarLicensePlateNum());
        tvDriverName.setText(order.getKmDriverNameFmt());
        tvDriverProgress.setText("已接单");
        tvDriverTip.setText("，请保持手机畅通");
        // resetRoutePlanTime below overwrites this tag with 0, so the next route refresh counts
        // from 1.
        tvDriverProgress.setTag(1);

        llDriverInfo.setVisibility(View.VISIBLE);
        llOrderInfo.setVisibility(View.GONE);
        btnCancelOrder.setVisibility(View.VISIBLE);
        btnPayOrder.setVisibility(View.GONE);
        tvCostTxt.setText("费用疑问");
        llCostView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryFareRule();
            }
        });

        llOrder.setVisibility(View.VISIBLE);
        bothFlag = true;
        singleFlag = false;
        targetMarker = null;
        resetRoutePlanTime();
        clearMap();
    }

    private void timelyArrived() {
        tvDriverProgress.setText("已到达");
        tvDriverTip.setText("，请留意手机来电");
    }

    /**
     * Moves to the picked-up phase. singleFlag makes animateEntity frame the destination, polling
     * stops, and the route counter and map are reset.
     */
    private void timelyPicked() {
        tvDriverProgress.setText("为您服务");
        tvDriverTip.setText("，请系好安全带");

        singleFlag = true;
        bothFlag = false;
        targetMarker = null;
        closeRealTime();
        resetRoutePlanTime();
        clearMap();
    }

    private boolean isPicked() {
        return singleFlag && !bothFlag;
    }

    /**
     * True during any trip phase, or while the call, order or order-info panel is visible.
     */
    public boolean isTaking() {
        boolean flag = false;
        flag = singleFlag || bothFlag;
        flag |= llCall.getVisibility() == View.VISIBLE;
        flag |= llOrder.getVisibility() == View.VISIBLE;
        flag |= llOrderInfo.getVisibility() == View.VISIBLE;
        return flag;
    }

    /**
     * Clears the trip flags and the map, then shows the payment layout: amount due, pay button
     * enabled, and a cost link that opens the fare details in pay mode.
     */
    private void timelyPay(OrderInfo order) {
        singleFlag = false;
        bothFlag = false;
        targetMarker = null;
        clearMap();

        btnCancelOrder.setVisibility(View.GONE);
        btnPayOrder.setVisibility(View.VISIBLE);
        btnPayOrder.setText("立即支付");
        btnPayOrder.setEnabled(true);

        llDriverInfo.setVisibility(View.GONE);
        llOrderInfo.setVisibility(View.VISIBLE);
        tvOrderCost.setText(order.getShouldPayMoney());
        tvCostTxt.setText("费用明细");
        llCostView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFareDetails(true);
            }
        });
    }

    /**
     * Prefers the current order's figures. Pickup distance in kilometres becomes metres, so "3.5"
     * gives 3500; pickup time is sent as minutes; start time must parse as an int. Without an
     * order, the cached quote is used. The extras travel as one Bundle under "data".
     */
    private void openFareDetails(boolean isShouldPay) {
        OrderInfo o = OrderList.getTimelyItem();
        double _tMile;
        double _tMin;
        double _tTime;
        if (o != null) {
            _tMile = Double.parseDouble(o.getKmPickUpDistance()) * 1000;
            _tMin = Double.parseDouble(o.getKmPickUpTime());
            _tTime = Integer.parseInt(o.getStartTime());
        } else {
            _tMile = _mile;
            _tMin = _min;
            _tTime = _queryTime;
        }
        Bundle b = new Bundle();
        b.putBoolean("is_should_pay", isShouldPay);
        b.putString("ad_code", curAdCode);
        b.putDouble("mile", _tMile);
        b.putDouble("min", _tMin);
        b.putString("start_time", _tTime + "");
        Intent i = new Intent(getActivity(), OrderFareDetailsActivity.class);
        i.putExtra("data", b);
        startActivity(i);
    }

    /**
     * 账单推送回调
     */
    public void callbackOrder(String orderId, int pushStatus) {
        // Dismisses loading, then fetches the order named in the push and runs the phase handler
        // for its push status. Finally it stores the order in OrderList; an unlisted status only
        // stores it.
        dlgLoading.dismiss();
        Map<String, String> params = myApp.getReqParams("api_driver_order", "getTimelyOrder");
        params.put("order_id", orderId);
        DyHpTask task = new DyHpTask();
        task.launchPost(null, params, null, (res) -> {
            org.json.JSONObject j = new org.json.JSONObject(res.get("data").toString());
            OrderInfo order = OrderInfo.newInstance(j);
            if (17 == pushStatus) {
                // 已接单
                timelyReceived(order);
            } else if (18 == pushStatus) {
                // 已到达
                timelyArrived();
            } else if (19 == pushStatus) {
                // 已摇表
                timelyPicked();
            } else if (20 == pushStatus) {
                timelyPay(order);
            }
            OrderList.addItem(order);
        });
    }

    /**
     * 检查当前单状态
     */
    public void checkOrder() {
        // Sends no order id and fetches the current timely order. It restores the order's pickup
        // and destination points and applies the accepted phase first.
        Map<String, String> params = myApp.getReqParams("api_driver_order", "getTimelyOrder");
        DyHpTask task = new DyHpTask();
        task.launchPost(null, params, null, (res) -> {
            org.json.JSONObject j = new org.json.JSONObject(res.get("data").toString());
            OrderInfo order = OrderInfo.newInstance(j);
            OrderList.addItem(order);
            // The order's coordinates arrive as strings and must parse as doubles.
            startPoint = new LatLng(Double.parseDouble(order.getStartAddressLat()),
                        Double.parseDouble(order.getStartAddressLng()));
            endPoint = new LatLng(Double.parseDouble(order.getEndAddressLat()),
                        Double.parseDouble(order.getEndAddressLng()));
            timelyReceived(order);
            // After timelyReceived has built the accepted layout, confirm status 12, 13 or 15
            // moves on to the arrived, picked-up or payment handler.
            if ("12".equals(order.getKmDriverConfirmStatus())) {
                timelyArrived();
            } else if ("13".equals(order.getKmDriverConfirmStatus())) {
                timelyPicked();
            } else if ("15".equals(order.getKmDriverConfirmStatus())) {
                timelyPay(order);
            }
        });
    }

    /**
     * Polls the order after payment, with no delay between requests. Each call increments
     * paidTimes; the call that finds it above 5 fails instead, so six requests run before payFail.
     * A status-5 order resets the count, requests once more with timely_status 1 and reports
     * success. The response to that request records curOrderId and opens the rating.
     */
    public void paidOrder(String timelyStatus) {
        if (paidTimes > 5) {
            paidTimes = 0;
            payFail();
            return;
        }
        paidTimes++;
        Map<String, String> params = myApp.getReqParams("api_driver_order", "getTimelyOrder");
        params.put("timely_status", timelyStatus);
        DyHpTask task = new DyHpTask();
        task.launchPost(null, params, null, (res) -> {
            org.json.JSONObject j = new org.json.JSONObject(res.get("data").toString());
            OrderInfo order = OrderInfo.newInstance(j);
            OrderList.addItem(order);
            if ("1".equals(timelyStatus)) {
                curOrderId = order.getId();
                showComment();
                return;
            }
            if ("5".equals(order.getStatus())) {
                // 已完成，轮询已完成的订单
                paidTimes = 0;
                paidOrder("1");
                paySuccess();
            } else {
                // 未完成，轮询未完成的订单
                paidOrder("0");
            }
        });
    }

    /**
     * With a real id, success returns the map to pickup mode; a null id only clears the timely
     * item.
     */
    private void cancelOrder(final String orderId) {
        showLoading();
        Map<String, String> params = myApp.getReqParams("api_driver_order", "cancelTimelyOrder");
        params.put("order_id", orderId);
        DyHpTask task = new DyHpTask();
        task.launchPost(null, params, () -> hideLoading(), (res) -> {
            OrderList.clearTimelyItem();
            if (orderId != null) {
                resumeMap();
            }
        });
    }

    // ========================订单点评===========================
    private LinearLayout llComment;
    /**
     * Rating panel views: five star buttons and four label toggles, whose text and ids come from
     * the server for each star count, plus the tip text, free text and submit button.
     */
    private ImageButton ibStar1;
    private ImageButton ibStar2;
    private ImageButton ibStar3;
    private ImageButton ibStar4;
    private ImageButton ibStar5;
    private Button btnCommentItem1;
    private Button btnCommentItem2;
    private Button btnCommentItem3;
    private Button btnCommentItem4;
    private TextView tvStarTip;
    private EditText etCommentOther;
    private Button btnComment;
    /**
     * Server ids of the four labels for the current star count, read by getSelectedLabelIds.
     */
    private String lab1 = "";
    private String lab2 = "";
    private String lab3 = "";
    private String lab4 = "";
    private String curOrderId = "";
    /**
     * Label config for each star count, keyed "1" to "5". Each value holds a config description
     * and a list of labels.
     */
    private Map<String, JSONObject> labelMap = new HashMap<>();
    /**
     * Payment dialog shared by payProgress, paySuccess, payFail and payCancel; _hProgress and
     * _tProgress time its one-second close.
     */
    private SweetAlertDialog payProgressDlg = null;
    private Handler _hProgress = new Handler();
    private int _tProgress = 0;

    /**
     * On success, hides and resets the rating panel, returns to pickup mode and thanks the user.
     */
    private void submitComment(String orderId, String score, String labelIds, String other) {
        Map<String, String> params = myApp.getReqParams("api_customer_city", "submit_comment");
        params.put("order_id", orderId);
        params.put("score", score);
        params.put("label_ids", labelIds);
        params.put("other", other);
        DyHpTask task = new DyHpTask();
        task.launchPost(null, params, null, (res) -> {
            hideComment();
            resumeMap();
            MyHelper.showMsg(getActivity(), "感谢您的评价");
        });
    }

    /**
     * 订单点评
     */
    private String score = "0";
    /**
     * score holds the chosen star count as a string, "1" to "5" after any star click. Each toggle
     * flag marks one label as selected.
     */
    private boolean cmtItem1Flag = false;
    private boolean cmtItem2Flag = false;
    private boolean cmtItem3Flag = false;
    private boolean cmtItem4Flag = false;

    /**
     * 获取评价标签
     */
    private void getCommentLabel() {
        // Loads the label sets, then shows the rating panel and clicks the fourth star, so a
        // 4-star default with its labels appears. resumeMap is passed in the same callback slot
        // that queryFareRule uses for hideLoading.
        Map<String, String> ps = myApp.getReqParams("api_customer_city", "get_comment_label");
        DyHpTask task = new DyHpTask();
        task.launchPost(null, ps, () -> resumeMap(), res -> {
            org.json.JSONObject _data = new org.json.JSONObject(res.get("data").toString());
            labelMap.clear();
            labelMap.put("1", _data.optJSONObject("1"));
            labelMap.put("2", _data.optJSONObject("2"));
            labelMap.put("3", _data.optJSONObject("3"));
            labelMap.put("4", _data.optJSONObject("4"));
            labelMap.put("5", _data.optJSONObject("5"));
            llComment.setVisibility(View.VISIBLE);
            ibStar4.callOnClick();
        });
    }

    /**
     * 订单支付
     */
    private void payOrder(String orderId) {
        // On failure, shows the server msg or a network hint and marks the payment failed. On
        // success, hands the data string to WXPayEntryActivity in a new task.
        Map<String, String> params = myApp.getReqParams("api_driver_order", "wx_pay");
        params.put("order_id", orderId);
        DyHpTask task = new DyHpTask();
        task.setDealErrorModel(3);
        task.launchPost(null, params, null, (res) -> {
            boolean isSuc = task.isResSuc(res);
            if (!isSuc) {
                payFail();
                String msg = GsonHelper.joAsString(res, "msg");
                if (!MyHelper.isEmpty(msg)) {
                    MyHelper.showMsg(getActivity(), msg);
                } else {
                    MyHelper.showMsg(getActivity(), "请检查网络连接");
                }
                return;
            }
            Intent i = new Intent(getActivity(), WXPayEntryActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("data", res.get("data").toString());
            startActivity(i);
        });
    }

    /**
     * Creates a fresh progress dialog each time. The other pay methods change this dialog, so this
     * must run before them.
     */
    public void payProgress() {
        payProgressDlg = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        payProgressDlg.setTitleText("正在支付").show();
    }

    /**
     * The runnable runs twice. The first pass counts to 1 and reposts after 1 s; the second
     * dismisses the dialog, resets the counter and resets the order panel, so the success title
     * shows for about a second.
     */
    public void paySuccess() {
        payProgressDlg.setTitleText("支付成功");
        Runnable _rProgress = new Runnable() {
            @Override
            public void run() {
                if (_tProgress > 0) {
                    payProgressDlg.dismissWithAnimation();
                    _hProgress.removeCallbacks(this);
                    _tProgress = 0;
                    hideOrderBar();
                    return;
                }
                _tProgress++;
                _hProgress.postDelayed(this, 1000);
            }
        };
        _hProgress.post(_rProgress);
    }

    /**
     * Turns the dialog into an error with a retry message; confirming re-enables the pay button.
     */
    public void payFail() {
        payProgressDlg.setTitleText("支付失败").setContentText("当前服务器繁忙，请稍后再试")
                .setConfirmText("确 定").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dlg) {
                dlg.dismissWithAnimation();
                btnPayOrder.setEnabled(true);
                btnPayOrder.setText("立即支付");
            }
        }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
    }

    /**
     * Same one-second close as paySuccess, except the pay button is re-enabled instead of the
     * order panel being reset.
     */
    public void payCancel() {
        payProgressDlg.setTitleText("支付已取消");
        Runnable _rProgress = new Runnable() {
            @Override
            public void run() {
                if (_tProgress > 0) {
                    payProgressDlg.dismissWithAnimation();
                    _hProgress.removeCallbacks(this);
                    _tProgress = 0;
                    btnPayOrder.setEnabled(true);
                    btnPayOrder.setText("立即支付");
                    return;
                }
                _tProgress++;
                _hProgress.postDelayed(this, 1000);
            }
        };
        _hProgress.post(_rProgress);
    }

    private void showComment() {
        getCommentLabel();
    }

    /**
     * Hides the panel and resets it: fourth star selected (score "4"), all label toggles off,
     * order id cleared, submit button usable again.
     */
    private void hideComment() {
        llComment.setVisibility(View.GONE);
        ibStar4.callOnClick();
        cmtItem1Flag = false;
        cmtItem2Flag = false;
        cmtItem3Flag = false;
        cmtItem4Flag = false;
        btnCommentItem1.setBackground(AppCompatResources.getDrawable(myApp, R.drawable.customer_comment_item_off));
        btnCommentItem1.setTextColor(Color.parseColor("#696969"));
        btnCommentItem2.setBackground(AppCompatResources.getDrawable(myApp, R.drawable.customer_comment_item_off));
        btnCommentItem2.setTextColor(Color.parseColor("#696969"));
        btnCommentItem3.setBackground(AppCompatResources.getDrawable(myApp, R.drawable.customer_comment_item_off));
        btnCommentItem3.setTextColor(Color.parseColor("#696969"));
        btnCommentItem4.setBackground(AppCompatResources.getDrawable(myApp, R.drawable.customer_comment_item_off));
        btnCommentItem4.setTextColor(Color.parseColor("#696969"));
        curOrderId = "";
        btnComment.setEnabled(true);
        btnComment.setText("提交评价");
    }

    /**
     * Star N lights stars 1 to N, darkens the rest, sets score to N and loads that score's labels.
     */
    private void setCommentStarBtnListener() {
        ibStar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ibStar1.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_on));
                ibStar2.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_off));
                ibStar3.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_off));
                ibStar4.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_off));
                ibStar5.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_off));
                setCommentItemBtn(score = "1");
            }
        });
        ibStar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ibStar1.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_on));
                ibStar2.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_on));
                ibStar3.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_off));
                ibStar4.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_off));
                ibStar5.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_off));
                setCommentItemBtn(score = "2");
            }
        });
        ibStar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ibStar1.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_on));
                ibStar2.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_on));
                ibStar3.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_on));
                ibStar4.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_off));
                ibStar5.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_off));
                setCommentItemBtn(score = "3");
            }
        });
        ibStar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ibStar1.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_on));
                ibStar2.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_on));
                ibStar3.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_on));
                ibStar4.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_on));
                ibStar5.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_off));
                setCommentItemBtn(score = "4");
            }
        });
        ibStar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ibStar1.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_on));
                ibStar2.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_on));
                ibStar3.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_on));
                ibStar4.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_on));
                ibStar5.setBackground(AppCompatResources.getDrawable(myApp, R.mipmap.icon_star_on));
                setCommentItemBtn(score = "5");
            }
        });
    }

    /**
     * Each label button flips its flag and switches between the on and off background and text
     * colour.
     */
    private void setCommentItemBtnListener() {
        btnCommentItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cmtItem1Flag) {
                    cmtItem1Flag = false;
                    btnCommentItem1.setBackground(AppCompatResources.getDrawable(myApp, R.drawable.customer_comment_item_off));
                    btnCommentItem1.setTextColor(Color.parseColor("#696969"));
                } else {
                    cmtItem1Flag = true;
                    btnCommentItem1.setBackground(AppCompatResources.getDrawable(myApp, R.drawable.customer_comment_item_on));
                    btnCommentItem1.setTextColor(Color.parseColor("#e37610"));
                }
            }
        });
        btnCommentItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cmtItem2Flag) {
                    cmtItem2Flag = false;
                    btnCommentItem2.setBackground(AppCompatResources.getDrawable(myApp, R.drawable.customer_comment_item_off));
                    btnCommentItem2.setTextColor(Color.parseColor("#696969"));
                } else {
                    cmtItem2Flag = true;
                    btnCommentItem2.setBackground(AppCompatResources.getDrawable(myApp, R.drawable.customer_comment_item_on));
                    btnCommentItem2.setTextColor(Color.parseColor("#e37610"));
                }
            }
        });
        btnCommentItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cmtItem3Flag) {
                    cmtItem3Flag = false;
                    btnCommentItem3.setBackground(AppCompatResources.getDrawable(myApp, R.drawable.customer_comment_item_off));
                    btnCommentItem3.setTextColor(Color.parseColor("#696969"));
                } else {
                    cmtItem3Flag = true;
                    btnCommentItem3.setBackground(AppCompatResources.getDrawable(myApp, R.drawable.customer_comment_item_on));
                    btnCommentItem3.setTextColor(Color.parseColor("#e37610"));
                }
            }
        });
        btnCommentItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cmtItem4Flag) {
                    cmtItem4Flag = false;
                    btnCommentItem4.setBackground(AppCompatResources.getDrawable(myApp, R.drawable.customer_comment_item_off));
                    btnCommentItem4.setTextColor(Color.parseColor("#696969"));
                } else {
                    cmtItem4Flag = true;
                    btnCommentItem4.setBackground(AppCompatResources.getDrawable(myApp, R.drawable.customer_comment_item_on));
                    btnCommentItem4.setTextColor(Color.parseColor("#e37610"));
                }
            }
        });
    }

    /**
     * Fills the tip and the four label buttons from the config for this score. A missing config,
     * or fewer than four labels, returns early, before the style reset at the end. A JSON error is
     * printed, and the reset still runs.
     */
    private void setCommentItemBtn(String score) {
        try {
            JSONObject obj = labelMap.get(score);
            if (obj == null) {
                return;
            }
            JSONObject config = obj.optJSONObject("config");
            tvStarTip.setText(config.optString("description"));
            JSONArray list = obj.optJSONArray("list");
            if (list.length() < 4) {
                return;
            }
            org.json.JSONObject obj1 = (org.json.JSONObject) list.get(0);
            org.json.JSONObject obj2 = (org.json.JSONObject) list.get(1);
            org.json.JSONObject obj3 = (org.json.JSONObject) list.get(2);
            org.json.JSONObject obj4 = (org.json.JSONObject) list.get(3);
            btnCommentItem1.setText(obj1.optString("label_name"));
            btnCommentItem2.setText(obj2.optString("label_name"));
            btnCommentItem3.setText(obj3.optString("label_name"));
            btnCommentItem4.setText(obj4.optString("label_name"));

            lab1 = obj1.optString("id");
            lab2 = obj2.optString("id");
            lab3 = obj3.optString("id");
            lab4 = obj4.optString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows all four labels in the unselected style.
        btnCommentItem1.setTextColor(Color.parseColor("#696969"));
        btnCommentItem2.setTextColor(Color.parseColor("#696969"));
        btnCommentItem3.setTextColor(Color.parseColor("#696969"));
        btnCommentItem4.setTextColor(Color.parseColor("#696969"));

        btnCommentItem1.setBackground(AppCompatResources.getDrawable(myApp, R.drawable.customer_comment_item_off));
        btnCommentItem2.setBackground(AppCompatResources.getDrawable(myApp, R.drawable.customer_comment_item_off));
        btnCommentItem3.setBackground(AppCompatResources.getDrawable(myApp, R.drawable.customer_comment_item_off));
        btnCommentItem4.setBackground(AppCompatResources.getDrawable(myApp, R.drawable.customer_comment_item_off));
    }

    /**
     * Joins the ids of the selected labels with commas. Items 1 and 3 with ids "7" and "9" give
     * ",7,9", trimmed to "7,9"; nothing selected gives "".
     */
    private String getSelectedLabelIds() {
        String ids = "";
        if (cmtItem1Flag) {
            ids += "," + lab1;
        }
        if (cmtItem2Flag) {
            ids += "," + lab2;
        }
        if (cmtItem3Flag) {
            ids += "," + lab3;
        }
        if (cmtItem4Flag) {
            ids += "," + lab4;
        }
        if (!"".equals(ids)) {
            ids = ids.substring(1);
        }
        return ids;
    }

    // ========================叫车状态==========================
    private boolean callingTimeFlag = false;
    /**
     * Elapsed calling time, split into minutes and seconds and read by getCallingTimes.
     */
    private int callingMin = 0;
    private int callingSec = 0;
    private CallingTimeRunnable ctRunnable = new CallingTimeRunnable();
    private CallingTimeHandler ctHandler = new CallingTimeHandler();

    /**
     * Ticks once a second while calling. getCallingTimes advances the seconds before display, so
     * after 20 ticks the text reads "00 : 20". The next tick, about 20 s after the start, clicks
     * the cancel button and shows a no-driver message.
     */
    private class CallingTimeRunnable implements Runnable {
        @Override
        public void run() {
            if (callingSec >= 20) {
                btnCancelCalling.callOnClick();
                MyHelper.showMsg(getActivity(), "暂无司机接应，请稍后再试");
            } else {
                tvCallingTime.setText(getCallingTimes());
                ctHandler.postDelayed(ctRunnable, 1000);
            }
        }
    }

    /**
     * Only defers to Handler; used for posting ctRunnable.
     */
    private static class CallingTimeHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Resets the clock and posts the first tick immediately.
     */
    private void callingTimeRun() {
        callingMin = 0;
        callingSec = 0;
        ctHandler.post(ctRunnable);
        callingTimeFlag = true;
    }

    /**
     * Past 59 the seconds roll to 0 and the minute goes up by one. Both parts are zero-padded, so
     * minute 1 and second 5 give "01 : 05".
     */
    private String getCallingTimes() {
        if (++callingSec > 59) {
            callingMin += 1;
            callingSec = 0;
        }
        return new StringBuilder().append(callingMin > 9 ? callingMin + "" : ("0" + callingMin)).append(" : ")
                .append(callingSec > 9 ? callingSec + "" : ("0" + callingSec)).toString();
    }

}
