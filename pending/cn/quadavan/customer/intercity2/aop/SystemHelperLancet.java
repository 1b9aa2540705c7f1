/*
 * Stubs two IP-lookup methods of the class named in each @TargetClass with Lancet @Insert hooks.
 * At build time Lancet weaves these bodies into that class, so both lookups hand back an empty
 * string.
 */
package cn.quadavan.customer.intercity2.aop;

import android.content.Context;

import me.ele.lancet.base.annotations.Insert;
import me.ele.lancet.base.annotations.TargetClass;

public class SystemHelperLancet {

    /**
     * Origin.call() is never invoked, so the original lookup is skipped and callers always receive
     * "" rather than null.
     */
    @Insert("getWifiIp")
    @TargetClass("com.selsaza.p.dycom.common.SystemHelper")
    public static String getWifiIp(Context context) {
        return "";
    }

    @Insert("getLocalIpAddress")
    @TargetClass("com.selsaza.p.dycom.common.SystemHelper")
    public static String getLocalIpAddress() {
        return "";
    }

}
