/*
 * Sends log records to RLogger under the "DyTravelLogs" collection, adding three interface names
 * to the logger's filter once when the class initializes. Null records are dropped.
 */
package cn.quadavan.customer.util;

import com.selsaza.p.core.log.LogModel;
import com.selsaza.p.core.log.RLogger;

public class RLogUtil {
    public static final String COLLECTION="DyTravelLogs";

    static {
        RLogger.INSTANCE.setLogCollection(COLLECTION);
        RLogger.INSTANCE.getInterfaceFilter().add("update_device");
        RLogger.INSTANCE.getInterfaceFilter().add("get_customer");
        RLogger.INSTANCE.getInterfaceFilter().add("update_token");
    }

    private RLogUtil() {
    }

    public static void recordLog(LogModel log) {
        if(log==null) {
            return;
        }
        RLogger.INSTANCE.recordLog(log);
    }
}
