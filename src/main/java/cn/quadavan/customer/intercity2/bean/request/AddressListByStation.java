/*
 * Request body holding one station name, null until set, used to list addresses by station.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;

public class AddressListByStation implements Serializable {
    private String stationName;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
