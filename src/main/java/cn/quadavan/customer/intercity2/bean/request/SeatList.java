/*
 * Plain serializable record of one seat chosen for a ride: its section, vehicle, seat id and name,
 * three price strings and a seat type code. Each field is reached through a matching getter and
 * setter, with no checks.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;

/**
 * 乘车的座位明细
 */
public class SeatList implements Serializable {
    private String arrangeSectionNo;
    private String arrangeNo;//车辆编号
    private String arrangeSeatId;//车辆座位编号
    private String seatName;//座位名称
    /**
     * All three prices are stored as unparsed strings, so no rounding or arithmetic happens in
     * this bean.
     */
    private String seatSelfPrice;//座位价格
    private String seatFavouredPrice;//优惠价格
    private String seatPrice;//座位员工价格
    /**
     * An unset instance holds 0, which is outside the codes listed here, so a reader can tell the
     * type was never set.
     */
    private int seatType;//1 定金 2 尾款 3仅接送 4 包车

    public String getArrangeSectionNo() {
        return arrangeSectionNo;
    }

    public void setArrangeSectionNo(String arrangeSectionNo) {
        this.arrangeSectionNo = arrangeSectionNo;
    }

    public String getArrangeNo() {
        return arrangeNo;
    }

    public void setArrangeNo(String arrangeNo) {
        this.arrangeNo = arrangeNo;
    }

    public String getArrangeSeatId() {
        return arrangeSeatId;
    }

    public void setArrangeSeatId(String arrangeSeatId) {
        this.arrangeSeatId = arrangeSeatId;
    }

    public String getSeatName() {
        return seatName;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public String getSeatSelfPrice() {
        return seatSelfPrice;
    }

    public void setSeatSelfPrice(String seatSelfPrice) {
        this.seatSelfPrice = seatSelfPrice;
    }

    public String getSeatFavouredPrice() {
        return seatFavouredPrice;
    }

    public void setSeatFavouredPrice(String seatFavouredPrice) {
        this.seatFavouredPrice = seatFavouredPrice;
    }

    public String getSeatPrice() {
        return seatPrice;
    }

    public void setSeatPrice(String seatPrice) {
        this.seatPrice = seatPrice;
    }

    public int getSeatType() {
        return seatType;
    }

    public void setSeatType(int seatType) {
        this.seatType = seatType;
    }
}
