package cn.quadavan.customer.ui.taxi;

import android.app.Fragment;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.quadavan.customer.MainActivity;
import cn.quadavan.customer.bean.POIItem;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.http.HttpTask;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * 市内快车（网约车）地图页：地图、上车点、路线时长/距离、计价与当前订单
 */
public class TaxiFragment extends Fragment {
    /** 返回时是否需要重新检查当前订单 */
    public static boolean isNeedCheckOrderWhenResume = false;

    public boolean isStop = false;

    private MapView mapView;
    private BaiduMap bMap;
    private String curAdCode = "";
    private LatLng curPoint;
    private boolean taking = false;
    private String curOrderId = "";
    private String timelyStatus = "";

    /** 0: 司机到上车点，1: 上车点到终点 */
    private final int[] getOnTime = new int[2];
    private final int[] getOnDistance = new int[2];
    private double fare;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(getActivity());
        bMap = mapView.getMap();
        return mapView;
    }

    @Override
    public void onResume() {
        super.onResume();
        isStop = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isStop = true;
    }

    private MyApplication getMyApp() {
        return (MyApplication) getActivity().getApplicationContext();
    }

    public BaiduMap getBaiduMap() {
        return bMap;
    }

    /** 路线缩放时留给地图上下控件的边距 */
    public Rect getRouteLineBound() {
        View v = getView();
        int w = v == null ? 0 : v.getWidth();
        int h = v == null ? 0 : v.getHeight();
        return new Rect(w / 10, h / 5, w / 10, h / 3);
    }

    public void setCurAdCode(String adCode) {
        this.curAdCode = adCode;
    }

    public boolean isTaking() {
        return taking;
    }

    public void locateCurrentLocation() {
        if (curPoint != null) {
            animateMapStatus(curPoint, 18.5f, true);
        }
        MainActivity ma = (MainActivity) getActivity();
        ma.setCurrentCity(ma.getCurrentCity(), curAdCode, true);
    }

    public void animateMapStatus(LatLng point, float zoom, boolean statusFlag) {
        if (bMap == null || point == null) return;
        bMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(zoom).build()));
    }

    /** 司机位置更新 */
    public void animateEntity(LatLng point) {
        if (bMap == null || point == null) return;
        bMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).build()));
    }

    /** 从地点列表选中的上车点 */
    public void getPOI(POIItem item) {
        curPoint = item.getLocation();
        animateMapStatus(curPoint, 18.5f, true);
    }

    /** @param seconds 路线时长（秒） */
    public void setGetOnTime(int slot, int seconds) {
        getOnTime[slot] = seconds;
    }

    /** @param meters 路线距离（米） */
    public void setGetOnDistance(int slot, int meters) {
        getOnDistance[slot] = meters;
    }

    /**
     * 计算路线花费
     */
    public void queryFare(final double mile, final double min) {
        Map<String, String> params = getMyApp().getReqParams("api_customer_city", "calc_fare");
        params.put("ad_code", curAdCode);
        params.put("mile", mile + "");
        params.put("min", min + "");
        params.put("low_speed_min", "0");
        HttpTask.launchPost(getActivity(), params, (response) -> {
            JsonObject data = response.getAsJsonObject("data");
            fare = GsonHelper.joAsDouble(data, "sum_fare");
        });
    }

    /**
     * 账单推送回调
     */
    public void callbackOrder(String orderId, int pushStatus) {
        curOrderId = orderId;
        // 17 已接单、18 已到达、19 已摇表：行程中；20 待支付
        taking = pushStatus >= 17 && pushStatus <= 20;
        Map<String, String> params = getMyApp().getReqParams("api_driver_order", "getTimelyOrder");
        params.put("order_id", orderId);
        HttpTask.launchPost(getActivity(), params, (response) -> {
            JsonObject data = response.getAsJsonObject("data");
            timelyStatus = GsonHelper.joAsString(data, "status");
        });
    }

    /**
     * 支付后查询订单
     */
    public void paidOrder(String timelyStatus) {
        Map<String, String> params = getMyApp().getReqParams("api_driver_order", "getTimelyOrder");
        params.put("timely_status", timelyStatus);
        HttpTask.launchPost(getActivity(), params, (response) -> {
            JsonObject data = response.getAsJsonObject("data");
            this.timelyStatus = GsonHelper.joAsString(data, "status");
            // 5: 已完成
            taking = !"5".equals(this.timelyStatus);
        });
    }
}
