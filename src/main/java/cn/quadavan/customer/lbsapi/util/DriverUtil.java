package cn.quadavan.customer.lbsapi.util;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.api.entity.EntityInfo;

import cn.quadavan.customer.common.BitmapHelper;

import java.util.ArrayList;
import java.util.List;

/** The drivers' car markers on one map: each setDrivers replaces the previous markers. */
public class DriverUtil {
    private static DriverUtil instance;

    private final BaiduMap map;
    private final List<Overlay> markers = new ArrayList<>();

    private DriverUtil(BaiduMap map) {
        this.map = map;
    }

    /** The markers of this map (a new map starts a new set). */
    public static DriverUtil getInstance(BaiduMap map) {
        if (instance == null || instance.map != map) {
            clear();
            instance = new DriverUtil(map);
        }
        return instance;
    }

    /** Removes the markers and forgets the map. */
    public static void clear() {
        if (instance != null) {
            instance.removeMarkers();
            instance = null;
        }
    }

    /** A marker at each driver's latest position; drivers without one are left out. */
    public void setDrivers(List<EntityInfo> drivers) {
        removeMarkers();
        for (EntityInfo e : drivers) {
            if (e == null || e.getLatestLocation() == null || e.getLatestLocation().getLocation() == null) continue;
            com.baidu.trace.model.LatLng p = e.getLatestLocation().getLocation();
            markers.add(map.addOverlay(new MarkerOptions().position(new LatLng(p.latitude, p.longitude))
                    .icon(BitmapHelper.getDriverIcon()).zIndex(9)));
        }
    }

    private void removeMarkers() {
        for (Overlay o : markers) o.remove();
        markers.clear();
    }
}
