/*
 * Shows one trip order on a Baidu map with its driver and fare details, and lets the customer call
 * customer service or the driver, pay, and rate the trip. onCreate calls init, which builds the
 * rating popup and then runs initView; initView sets up the map and call listeners, hides the
 * order panel, and requests the order named by the intent's "order_id". The response fills
 * `order`, and loadData then fills the panel, shows either the pay or the comment button, may
 * prefetch rating labels, and draws start and end markers. Payment results come back through the
 * IPayProc callbacks, and a successful payment opens the rating popup.
 */
package cn.quadavan.customer.ui.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.R.ViewId;
import cn.quadavan.customer.bean.OrderInfo;
import cn.quadavan.customer.common.BitmapHelper;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.SimpleTextWatcher;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.ui.taxi.TaxiFragment;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.EditTextUtil;
import cn.quadavan.customer.util.NumUtil;
import cn.quadavan.customer.util.PopUtil;
import cn.quadavan.customer.util.ScreenUtil;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.annimon.stream.Stream;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bigkoo.pickerview.view.TimePickerView;
import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Acts as its own IPayProc, so payOrder can pass this activity to myApp.toWxPay and receive
 * paySuccess, payFail or payCancel.
 */
public class OrderMapActivity extends TopBarActivity implements IPayProc {

    /**
     * Application instance used to build request parameters and resolve colors.
     */
    private MyApplication myApp;

    private TextureMapView mv;
    private BaiduMap bMap;

    private LinearLayout llOrder;

    private TextView tvOrderCost;
    private TextView tvDriverName;
    private TextView tvDriverLPN;
    private Button btnOpenComment;

    /**
     * Popup that holds the rating UI; it is shown by getCommentLabel and closed by hideComment.
     */
    private TimePickerView pvComment;
    /**
     * Binding of the rating popup, set in the initCommentPop builder callback; every rating method
     * finds its views through it.
     */
    private ViewDataBinding commentBinding;
    /**
     * Rating state bound into the popup layout: "score" holds the selected score tag as a string,
     * and submitComment also sends "other" when the key is present.
     */
    private final Map<String, Object> commentMap = new HashMap<>();
    /**
     * Label data from get_comment_label, keyed by score string, where each entry has a "list" of
     * labels and a "config.description"; it stays null until the first fetch, and getCommentLabel
     * uses that to decide whether to fetch.
     */
    private JsonObject commentData;
    /**
     * Null until the getOrderData response arrives; the driver call, fare details, pay and submit
     * actions all read it.
     */
    private OrderInfo order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myApp = (MyApplication) getApplicationContext();
        setContentView(R.layout.activity_customer_order_map);
        setTopBarTitle("我的行程");
        hideSpitGap();
        showSpitLine();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The TextureMapView must receive onResume, onPause and onDestroy from the activity to
        // manage its rendering.
        mv.onResume();
        checkLocationService();
    }

    @Override
    protected void onPause() {
        mv.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mv.onDestroy();
        super.onDestroy();
    }

    private void init() {
        // The rating popup is built before initView starts the order request, because that
        // request's handler can go on to read commentBinding.
        initCommentPop();
        setAndroidNativeLightStatusBar(true);
        initView();
    }

    private void initView() {
        mv = findViewById(ViewId.mvMap);
        mv.showZoomControls(false);
        bMap = mv.getMap();
        // Starts at a fixed center and zoom 17 until the order arrives and animateAddress moves
        // the camera to the route.
        bMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(25.0491531005, 102.714601139)).zoom(17).build()));

        llOrder = findViewById(ViewId.llOrder);
        tvOrderCost = findViewById(ViewId.tvOrderCost);
        final LinearLayout llCallService = findViewById(ViewId.llCallService);
        llCallService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SweetAlertDialog dlg = new SweetAlertDialog(OrderMapActivity.this, SweetAlertDialog.WARNING_TYPE);
                dlg.setTitleText("立即拨打客服热线？").setConfirmText("拨 打").setCancelText("取 消");
                dlg.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        MyHelper.callMobile(OrderMapActivity.this, "000-00000000");
                    }
                }).show();
            }
        });
        tvDriverName = findViewById(ViewId.tvDriverName);
        tvDriverLPN = findViewById(ViewId.tvDriverLPN);
        final LinearLayout llDriver = findViewById(ViewId.llDriver);
        llDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SweetAlertDialog dlg = new SweetAlertDialog(OrderMapActivity.this, SweetAlertDialog.WARNING_TYPE);
                dlg.setTitleText("立即拨打司机电话？").setConfirmText("拨 打").setCancelText("取 消");
                dlg.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        // Reads the driver number from the loaded order.
                        MyHelper.callMobile(OrderMapActivity.this, order.getKmDriverMobile());
                    }
                }).show();
            }
        });
        btnOpenComment = findViewById(ViewId.btnOpenComment);

        // Kept invisible until loadData has filled it, so empty fields are never shown.
        llOrder.setVisibility(View.INVISIBLE);
        getOrderData(getIntent().getStringExtra("order_id"));
    }

    private void initCommentPop() {
        pvComment = PopUtil.buildBase2Pop(this, R.layout.pop_taxi_comment, binding -> {
            final TextView tvBar2 = binding.getRoot().findViewById(ViewId.tvBar2);
            ScreenUtil.immergeBar(this, tvBar2);
            commentBinding = binding;
            final EditText et = commentBinding.getRoot().findViewById(ViewId.etOuterComment);
            final TextView tv = commentBinding.getRoot().findViewById(ViewId.tvOuterWordCount);
            // One limit shared by the emoticon filter, the truncation below and the counter.
            final int max = 100;
            EditTextUtil.addEmoticonFilter(et, max);
            et.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    final String txt = et.getText().toString();
                    // A pasted 120-character text is cut back to 100 with the cursor at the end;
                    // the setText triggers this watcher again with length 100, which does not
                    // truncate.
                    if (txt.length() > max) {
                        et.setText(txt.substring(0, max));
                        et.setSelection(max);
                    }
                    // Renders the counter as "typed/max" in two grays, for example 37/100.
                    tv.setText(Html.fromHtml(String.format("<font color='#6F6F6F'>%1$d/</font><font color='#C5C5C5'>%2$d</font>", Math.min(txt.length(), max), max)));
                }
            });
            // Close and submit go through onClick, so they share its double-click guard.
            Stream.of(ViewId.fivCloseComment, ViewId.tvSubmitComment).forEach(id -> commentBinding.getRoot().findViewById(id).setOnClickListener(this::onClick));
            // Each score image carries its score in its tag, and a tap passes that tag as a string
            // to changeCommentItem.
            Stream.of(ViewId.iv0, ViewId.iv1, ViewId.iv2, ViewId.iv3).forEach(id -> {
                final View iv = commentBinding.getRoot().findViewById(id);
                iv.setOnClickListener(v -> changeCommentItem("" + iv.getTag()));
            });
        });
    }

    private void changeCommentItem(String score) {
        // Re-tapping the current score returns early, so labels the user has already picked are
        // not wiped.
        if (TextUtils.isEmpty(score) || score.equals(commentMap.get("score"))) return;
        commentMap.put("score", score);
        // Pushes the map into binding variable 5 so the layout reflects the new score.
        commentBinding.setVariable(5, commentMap);
        final ViewGroup wll = commentBinding.getRoot().findViewById(ViewId.wllLabels);
        wll.removeAllViews();
        final JsonObject item = commentData.getAsJsonObject(score);
        // Scores above 2 count as good and get the first icon glyph; for example "3" and "4" do,
        // "2" does not.
        final boolean good = NumUtil.getInt(score) > 2;
        // One listener shared by every chip toggles its tag between "0" and "1" and swaps
        // background and colors; getSelectedLabelIds reads tag "1" as selected.
        View.OnClickListener listener = v -> {
            final boolean isSelected = "1".equals(v.getTag());
            v.setTag(isSelected ? "0" : "1");
            v.setBackgroundResource(isSelected ? R.drawable.grey_stroke_conner25_white : R.drawable.orange_stroke_conner25_light_orange);
            final TextView tv = v.findViewById(ViewId.tv);
            final TextView fiv = v.findViewById(ViewId.fiv);
            tv.setTextColor(myApp.getResColor(isSelected ? R.color.ml_text_grey : R.color.ml_text_yellow));
            fiv.setTextColor(myApp.getResColor(isSelected ? R.color.ml_fiv_grey : R.color.ml_text_yellow));
        };
        // Each element of the score's "list" becomes a chip that starts unselected; the label id
        // is stored on the inner text view's tag.
        for (final JsonElement ele : item.getAsJsonArray("list")) {
            final View ll = View.inflate(this, R.layout.comment_label, null);
            ll.setOnClickListener(listener);
            ll.setTag("0");
            final TextView tv = ll.findViewById(ViewId.tv), fiv = ll.findViewById(ViewId.fiv);
            tv.setText(GsonHelper.joAsString(ele, "label_name"));
            tv.setTag(GsonHelper.joAsString(ele, "id"));
            fiv.setText(Html.fromHtml(good ? "&#xe648;" : "&#xe60b;"));
            wll.addView(ll);
        }
    }

    /**
     * 加载订单数据
     */
    private void loadData() {
        tvDriverName.setText(order.getKmDriverNameFmt());
        tvDriverLPN.setText(order.getKmCarLicensePlateNum());

        // An isPay of "1" means paid: the pay button is hidden and the paid amount shown.
        // Otherwise the comment button is hidden, the pay button shown, and the amount still due
        // displayed.
        final boolean isPay = "1".equals(order.getIsPay());
        if (!isPay) btnOpenComment.setVisibility(View.GONE);
        findViewById(ViewId.btnPayOrder).setVisibility(isPay ? View.GONE : View.VISIBLE);
        tvOrderCost.setText(isPay ? order.getPayMoney() : order.getShouldPayMoney());

        // Status "7" hides the comment button; any other status prefetches rating labels without
        // opening the popup.
        if ("7".equals(order.getStatus())) {
            btnOpenComment.setVisibility(View.GONE);
        } else {
            // 顺便加载评论数据
            getCommentLabel(true);
        }

        llOrder.setVisibility(View.VISIBLE);

        // Coordinates arrive as strings, and Double.parseDouble throws on a null or non-numeric
        // value.
        final LatLng startPoint = new LatLng(Double.parseDouble(order.getStartAddressLat()), Double.parseDouble(order.getStartAddressLng()));
        final LatLng endPoint = new LatLng(Double.parseDouble(order.getEndAddressLat()), Double.parseDouble(order.getEndAddressLng()));
        final String startAddress = order.getStartAddress();
        final String endAddress = order.getEndAddress();
        animateAddress(startPoint, endPoint, startAddress, endAddress);
    }

    /**
     * 显示价格详情
     */
    private void showFareDetails() {
        final Bundle args = new Bundle();
        // Always marks the figures as the amount still to pay.
        args.putBoolean("is_should_pay", true);
        args.putString("ad_code", order.getAdCode());
        // The stored distance is multiplied by 1000, so "3.2" becomes 3200.0 under the "mile" key.
        args.putDouble("mile", Double.parseDouble(order.getKmPickUpDistance()) * 1000);
        args.putDouble("min", Double.parseDouble(order.getKmPickUpTime()));
        args.putString("start_time", order.getStartTime());
        final Intent i = new Intent(this, OrderFareDetailsActivity.class);
        // Arguments travel as one Bundle under the "data" extra.
        i.putExtra("data", args);
        startActivity(i);
    }

    /**
     * 加载订单数据
     */
    private void getOrderData(String orderId) {
        final Map<String, String> params = getMyApp().getReqParams("api_driver_order", "getLatestOrder");
        params.put("order_id", orderId);
        HttpTask.launchPost(this, params, res -> {
            // The "data" member is serialized back to text and parsed into an OrderInfo before the
            // panel is filled.
            JSONObject obj = new JSONObject(res.get("data").toString());
            order = OrderInfo.newInstance(obj);
            loadData();
        });
    }

    /**
     * 获取被选中的评价标签的ID，多个用逗号隔开
     *
     * @return 选中的评价标签的ID，多个用逗号隔开
     */
    private String getSelectedLabelIds() {
        // Collects the chips whose tag is "1" and joins their label ids; for selected ids 12 and
        // 15 it returns "12,15", and with none selected it returns "".
        final ViewGroup wll = commentBinding.getRoot().findViewById(ViewId.wllLabels);
        return StringUtils.join(Stream.range(0, wll.getChildCount()).map(wll::getChildAt).filter(child -> "1".equals(child.getTag())).map(child -> "" + child.findViewById(ViewId.tv).getTag()).toList(), ",");
    }

    /**
     * 提交评价
     */
    private void submitComment() {
        final Map<String, String> params = myApp.getReqParams("api_customer_city", "submit_comment");
        params.put("order_id", order.getId());
        params.put("score", "" + commentMap.get("score"));
        params.put("label_ids", getSelectedLabelIds());
        // Sends an empty string when no free-text comment was stored.
        params.put("other", commentMap.containsKey("other") ? "" + commentMap.get("other") : "");
        HttpTask.launchPost(this, params, res -> {
            // RESULT_OK tells the caller that the order changed, and hiding the comment button
            // prevents a second submission.
            setResult(RESULT_OK);
            hideComment();
            btnOpenComment.setVisibility(View.GONE);
            llOrder.setVisibility(View.VISIBLE);
            toastMsg("感谢您的评价");
        });
    }

    /**
     * 显示评论框
     */
    private void showComment() {
        // Shows the cached popup at once, or fetches labels first and shows it when they arrive.
        getCommentLabel(false);
    }

    /**
     * 隐藏评论框
     */
    private void hideComment() {
        // Restores the submit button's enabled state and its "anonymous submit" text so the next
        // opening starts fresh.
        TextView btnComment = commentBinding.getRoot().findViewById(ViewId.tvSubmitComment);
        btnComment.setEnabled(true);
        btnComment.setText("匿名提交");
        pvComment.dismiss();
    }

    /**
     * 获取评论标签
     */
    private void getCommentLabel(boolean isInit) {
        // With labels already cached, a user-triggered opening just shows the popup; an init call
        // always fetches again.
        if (commentData != null && !isInit) {
            pvComment.show();
            return;
        }
        final Map<String, String> ps = myApp.getReqParams("api_customer_city", "get_comment_label");
        // The init prefetch passes null instead of the activity, while a user-triggered fetch
        // passes the activity.
        HttpTask.launchPost(isInit ? null : this, ps, res -> {
            // Clearing the old score matters: otherwise changeCommentItem("4") below could return
            // early on a matching score and keep labels built from the old data.
            commentMap.clear();
            commentData = res.getAsJsonObject("data");
            // Each score header's tag picks its description at the path tag +
            // ".config.description".
            Stream.of(ViewId.tv0, ViewId.tv1, ViewId.tv2, ViewId.tv3).forEach(id -> {
                TextView tv = commentBinding.getRoot().findViewById(id);
                String tag = tv.getTag() + "";
                String desc = GsonHelper.joAsString(commentData, tag + ".config.description");
                tv.setText(desc);
            });
            // Preselects score "4" and builds its labels.
            changeCommentItem("4");
            if (!isInit) pvComment.show();
        });
    }

    /**
     * 地图移动动画
     */
    private void animateAddress(LatLng startPoint, LatLng endPoint, String startAddress, String endAddress) {
        // 绘制起点
        OverlayOptions startOption = new MarkerOptions().position(startPoint).icon(BitmapHelper.getStartedIcon()).zIndex(11);
        // Each point gets an icon marker at zIndex 11 and a text marker at 12, so the address
        // label draws above the icon.
        bMap.addOverlay(startOption);
        // Anchor (0.5, 0.0) pins the label's top center to the point, so the text hangs below it.
        OverlayOptions startTextOption = new MarkerOptions().position(startPoint).icon(drawText(startAddress)).anchor(0.50f, 0.00f).zIndex(12);
        bMap.addOverlay(startTextOption);

        // 绘制终点
        OverlayOptions endOption = new MarkerOptions().position(endPoint).icon(BitmapHelper.getEndIcon()).zIndex(11);
        bMap.addOverlay(endOption);
        OverlayOptions endTextOption = new MarkerOptions().position(endPoint).icon(drawText(endAddress)).anchor(0.50f, 0.00f).zIndex(12);
        bMap.addOverlay(endTextOption);

        // 视角移动
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(startPoint).include(endPoint);
        // Fits both points into the view minus 300 px of width and 1000 px of height; on a
        // 1080×2000 view the route is framed in 780×1000.
        MapStatusUpdate msUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build(), mv.getWidth() - 300, mv.getHeight() - 1000);
        bMap.animateMapStatus(msUpdate);
    }

    private BitmapDescriptor drawText(String text) {
        // Labels are drawn into a fixed 260×130 bitmap; wrapped text taller than that is clipped.
        final int width = 260, height = 130;
        // 构建Bitmap
        Bitmap icon = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        icon.setHasAlpha(true);

        Canvas canvas = new Canvas(icon);
        // Shifts drawing 10 px down so the stroke's top edge is not cut off.
        canvas.translate(0, 10);
        // Clears the bitmap to transparent so only the text shows on the map.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);

        TextPaint tpStroke = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        tpStroke.setTextSize(33);
        tpStroke.setTypeface(Typeface.DEFAULT_BOLD);
        tpStroke.setColor(Color.parseColor("#FFFFFF"));
        tpStroke.setDither(true);
        tpStroke.setFilterBitmap(true);
        tpStroke.setStyle(Paint.Style.STROKE);
        tpStroke.setStrokeWidth(6f);

        TextPaint tpFill = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        tpFill.setTextSize(33);
        tpFill.setTypeface(Typeface.DEFAULT_BOLD);
        tpFill.setColor(Color.parseColor("#000000"));
        tpFill.setDither(true);
        tpFill.setFilterBitmap(true);

        // The white stroke layer is drawn first and the black fill over it, giving outlined text
        // that stays readable on any map background; both wrap and center at the bitmap width.
        StaticLayout layoutStroke = new StaticLayout(text, tpStroke, width, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
        layoutStroke.draw(canvas);

        StaticLayout layoutFill = new StaticLayout(text, tpFill, width, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
        layoutFill.draw(canvas);

        return BitmapDescriptorFactory.fromBitmap(icon);
    }

    /**
     * 点击返回键时执行
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back simply finishes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 订单支付
     */
    private void payOrder(String orderId) {
        final Map<String, String> params = myApp.getReqParams("api_driver_order", "wx_pay");
        params.put("order_id", orderId);
        HttpTask.launchPost(this, params, res -> {
            // Hands the response's "data" text to myApp.toWxPay, with this activity as both
            // context and result callback.
            myApp.toWxPay(this, this, res.get("data").toString());
        });
    }

    /**
     * 支付成功
     */
    @Override
    public void paySuccess(String orderId) {
        // Marks the result as changed, swaps the pay button for the comment button, opens the
        // rating popup, and flags TaxiFragment to recheck orders when it resumes.
        setResult(RESULT_OK);
        MyHelper.showMsg(this, "支付成功");
        findViewById(ViewId.btnPayOrder).setVisibility(View.GONE);
        findViewById(ViewId.btnOpenComment).setVisibility(View.VISIBLE);
        showComment();

        TaxiFragment.isNeedCheckOrderWhenResume = true;
    }

    /**
     * 支付失败
     */
    @Override
    public void payFail(String msg) {
        MyHelper.showMsg(this, msg);
    }

    /**
     * 取消支付
     */
    @Override
    public void payCancel() {
        MyHelper.showMsg(this, "支付已取消");
    }

    /**
     * 视图点击事件
     */
    @Override
    public void onClick(View view) {
        // Ignores rapid repeat taps so that a request such as pay or submit is not sent twice.
        if (ButtonUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case ViewId.fivCloseComment:
                hideComment();
                llOrder.setVisibility(View.VISIBLE);
                break;
            // The cost row and the amount text both open the fare details.
            case ViewId.llCostView:
            case ViewId.tvOrderCost:
                showFareDetails();
                break;
            case ViewId.btnPayOrder:
                payOrder(order.getId());
                break;
            case ViewId.tvSubmitComment:
                submitComment();
                break;
            case ViewId.btnOpenComment:
                showComment();
                break;
            default:
                // Ids not handled here go to the base class.
                super.onClick(view);
        }
    }
}
