/*
 * Passenger details for one ride, kept as a plain serializable bean. It holds the section and
 * vehicle numbers, the pick-up and drop-off addresses with their coordinate wrappers, two prices,
 * the fences around each point and the passenger entries. Each field has a getter and setter that
 * store and return the given reference unchanged, with no checks, so nulls and empty lists pass
 * straight through. The nested coordinate and fence beans are filled the same way and then
 * attached through the outer setters.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * 乘车的乘客明细
 */
public class PassengerList implements Serializable{
    /**
     * Kept as text, like the section number in the sibling request beans; no format is checked
     * here.
     */
    private String arrangeSectionNo;
    private String arrangeNo;//车辆编号
    private String startAddress;//市内上车点
    private StartAddressPointXyBean startAddressPointXy;//上车点经纬度
    private String endAddress;//市内下车点
    private EndAddressPointXyBean endAddressPointXy;//下车点经纬度
    /**
     * Both prices are strings and are never parsed here, so any numeric check or sum has to happen
     * where they are read.
     */
    private String pickUpActualPrice;//接人价格
    private String sendOffActualPrice;//送人价格
    /**
     * Both fence lists use ArrangeSectionFencesBean, and each entry also carries its own
     * fenceTypeCode. Nothing here checks that a fence in the start list has the boarding code.
     */
    private List<ArrangeSectionFencesBean> startArrangeSectionFences;//上车点围栏
    private List<ArrangeSectionFencesBean> endArrangeSectionFences;//下车点围栏
    /**
     * Null until setPassengers is called; the type of each entry is defined elsewhere.
     */
    private List<Passengers> passengers;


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

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public StartAddressPointXyBean getStartAddressPointXy() {
        return startAddressPointXy;
    }

    public void setStartAddressPointXy(StartAddressPointXyBean startAddressPointXy) {
        this.startAddressPointXy = startAddressPointXy;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public EndAddressPointXyBean getEndAddressPointXy() {
        return endAddressPointXy;
    }

    public void setEndAddressPointXy(EndAddressPointXyBean endAddressPointXy) {
        this.endAddressPointXy = endAddressPointXy;
    }

    public String getPickUpActualPrice() {
        return pickUpActualPrice;
    }

    public void setPickUpActualPrice(String pickUpActualPrice) {
        this.pickUpActualPrice = pickUpActualPrice;
    }

    public String getSendOffActualPrice() {
        return sendOffActualPrice;
    }

    public void setSendOffActualPrice(String sendOffActualPrice) {
        this.sendOffActualPrice = sendOffActualPrice;
    }

    public List<ArrangeSectionFencesBean> getStartArrangeSectionFences() {
        return startArrangeSectionFences;
    }

    public void setStartArrangeSectionFences(List<ArrangeSectionFencesBean> startArrangeSectionFences) {
        this.startArrangeSectionFences = startArrangeSectionFences;
    }

    public List<ArrangeSectionFencesBean> getEndArrangeSectionFences() {
        return endArrangeSectionFences;
    }

    public void setEndArrangeSectionFences(List<ArrangeSectionFencesBean> endArrangeSectionFences) {
        this.endArrangeSectionFences = endArrangeSectionFences;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object.
     */
    public List<Passengers> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<Passengers> passengers) {
        this.passengers = passengers;
    }

    /**
     * Wraps the drop-off point's Bd09llBean. It has the same shape as StartAddressPointXyBean but
     * is a separate type, so one cannot be assigned where the other is expected.
     */
    public static class EndAddressPointXyBean implements Serializable{
        private Bd09llBean bd09ll;

        public Bd09llBean getBd09ll() {
            return bd09ll;
        }

        public void setBd09ll(Bd09llBean bd09ll) {
            this.bd09ll = bd09ll;
        }
    }
    /**
     * Pick-up counterpart of EndAddressPointXyBean, holding one Bd09llBean reference.
     */
    public static class StartAddressPointXyBean implements Serializable{
        private Bd09llBean bd09ll;

        public Bd09llBean getBd09ll() {
            return bd09ll;
        }

        public void setBd09ll(Bd09llBean bd09ll) {
            this.bd09ll = bd09ll;
        }
    }

    /**
     * One fence attached to a section. The id and both codes are plain strings, so a code
     * comparison must use equals against text such as "1", not a number.
     */
    public static class ArrangeSectionFencesBean implements Serializable{
        private String arrangeSectionFenceId;//围栏编号
        private String fenceTypeCode;//1：乘车围栏,2：下车围栏
        private String fencePropertyConfig;//是否可自驾——1：允许，2：不允许

        public String getArrangeSectionFenceId() {
            return arrangeSectionFenceId;
        }

        public void setArrangeSectionFenceId(String arrangeSectionFenceId) {
            this.arrangeSectionFenceId = arrangeSectionFenceId;
        }

        public String getFenceTypeCode() {
            return fenceTypeCode;
        }

        public void setFenceTypeCode(String fenceTypeCode) {
            this.fenceTypeCode = fenceTypeCode;
        }

        public String getFencePropertyConfig() {
            return fencePropertyConfig;
        }

        public void setFencePropertyConfig(String fencePropertyConfig) {
            this.fencePropertyConfig = fencePropertyConfig;
        }

    }


}
