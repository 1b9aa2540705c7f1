/*
 * Carries the main driver's details (type name, name, phone and vehicle number), all as strings
 * with no checks, so any of them may be null or empty and code that displays them must allow for
 * that.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;

public class MainDriverInfo implements Serializable {
    private String driverTypeName;
    private String driverName;
    /**
     * Held as text, so leading zeros or a plus sign survive unchanged.
     */
    private String driverPhone;
    private String vehicleNo;

    public String getDriverTypeName() {
        return driverTypeName;
    }

    public void setDriverTypeName(String driverTypeName) {
        this.driverTypeName = driverTypeName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
