// Stand-in for the Baidu location SDK (com.baidu.location): reports the position a setting gives.
// The system property "baidu.location" holds "latitude,longitude" in BD-09 degrees (default: the
// centre of Kunming, 25.0491531005,102.714601139); the value "none" makes every fix fail with
// TypeServerError. When the option asks for the address, it is that of the nearest place of the
// stand-in's place list. After start() the listeners get a fix on the main thread, then one every
// scanSpan milliseconds while the span is 1000 or more, until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceList;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    public static final String POSITION_SETTING = "baidu.location";
    private static final String DEFAULT_POSITION = "25.0491531005,102.714601139";
    private static boolean agreePrivacy;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable locate = this::locate;

    public LocationClient(Context context) {
        this.context = context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(locate);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public int requestLocation() {
        if (!started) return 1;
        handler.post(this::deliver);
        return 0;
    }

    private void locate() {
        if (!started) return;
        deliver();
        if (option.scanSpan >= 1000) handler.postDelayed(locate, option.scanSpan);
    }

    private void deliver() {
        BDLocation fix = fix();
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
    }

    /** The position the setting gives as {latitude, longitude}, or null when it says "none". */
    public static double[] position() {
        String setting = System.getProperty(POSITION_SETTING, DEFAULT_POSITION).trim();
        if (setting.equals("none")) return null;
        String[] parts = setting.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    private BDLocation fix() {
        BDLocation fix = new BDLocation();
        double[] position = position();
        if (position == null) {
            fix.setLocType(BDLocation.TypeServerError);
            return fix;
        }
        double lat = position[0], lng = position[1];
        fix.setLocType(option.openGps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setRadius(30);
        fix.setCoorType(option.coorType);
        if (option.isNeedAddress || option.isNeedLocationDescribe) {
            PlaceList.Place p = PlaceList.nearest(new LatLng(lat, lng));
            if (p != null && option.isNeedAddress) {
                fix.setProvince(p.province);
                fix.setCity(p.city);
                fix.setDistrict(p.district);
                fix.setStreet(p.street);
                fix.setAdCode(String.valueOf(p.adCode));
                fix.setCityCode(p.cityCode);
                fix.setAddrStr("中国" + p.province + p.city + p.district + (p.street == null ? "" : p.street));
            }
            if (p != null && option.isNeedLocationDescribe) fix.setLocationDescribe("在" + p.name + "附近");
        }
        return fix;
    }
}
