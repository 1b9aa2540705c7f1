/*
 * Carries the identifiers needed to request a passenger QR code, namely an order number, a
 * passenger id and an arrange number, plus the requested image width and height.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;

public class CreatePassengerQR implements Serializable {
    private String orderNo;
    private String passengerId;
    private String arrangeNo;
    /**
     * qrWidth and qrHeight are ints that default to 0 when not set, so callers should set both
     * before the request is sent.
     */
    private int qrWidth;
    private int qrHeight;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getArrangeNo() {
        return arrangeNo;
    }

    public void setArrangeNo(String arrangeNo) {
        this.arrangeNo = arrangeNo;
    }

    public int getQrWidth() {
        return qrWidth;
    }

    public void setQrWidth(int qrWidth) {
        this.qrWidth = qrWidth;
    }

    public int getQrHeight() {
        return qrHeight;
    }

    public void setQrHeight(int qrHeight) {
        this.qrHeight = qrHeight;
    }
}
