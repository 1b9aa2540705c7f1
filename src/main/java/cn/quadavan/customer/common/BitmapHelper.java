/*
 * Keeps the marker descriptors in static fields shared by every caller. Each getter calls init
 * first, so a getter used after clear loads the whole set again. A descriptor a caller kept from
 * before clear is one that clear has recycled.
 */
package cn.quadavan.customer.common;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

import cn.quadavan.customer.R;

/**
 * The map marker images of the older screens (current position, start, end, driver, get on and
 * off), made once by init and freed by clear.
 */
public class BitmapHelper {
    private static BitmapDescriptor curIcon, curMinIcon, startedIcon, endIcon, driverIcon, getOnIcon, getOffIcon;

    public static void init() {
        // Only curIcon is checked because init sets all seven together, so curIcon stands for the
        // whole set.
        if (curIcon != null) return;
        curIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_cur_point);
        curMinIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_cur_point_min);
        startedIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_start);
        endIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_end);
        driverIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_driver);
        getOnIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_get_on);
        getOffIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_get_off);
    }

    public static void clear() {
        // Null entries are skipped, so calling clear before init, or twice in a row, recycles
        // nothing.
        for (BitmapDescriptor d : new BitmapDescriptor[]{curIcon, curMinIcon, startedIcon, endIcon, driverIcon, getOnIcon, getOffIcon}) {
            if (d != null) d.recycle();
        }
        // Resetting to null makes the next getter's init load fresh descriptors instead of handing
        // out recycled ones.
        curIcon = curMinIcon = startedIcon = endIcon = driverIcon = getOnIcon = getOffIcon = null;
    }

    public static BitmapDescriptor getCurIcon() {
        init();
        return curIcon;
    }

    public static BitmapDescriptor getCurMinIcon() {
        init();
        return curMinIcon;
    }

    public static BitmapDescriptor getStartedIcon() {
        init();
        return startedIcon;
    }

    public static BitmapDescriptor getEndIcon() {
        init();
        return endIcon;
    }

    public static BitmapDescriptor getDriverIcon() {
        init();
        return driverIcon;
    }

    public static BitmapDescriptor getGetOnIcon() {
        init();
        return getOnIcon;
    }

    public static BitmapDescriptor getGetOffIcon() {
        init();
        return getOffIcon;
    }
}
