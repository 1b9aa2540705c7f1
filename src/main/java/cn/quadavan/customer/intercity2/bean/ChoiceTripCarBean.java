/*
 * Serializable query for listing trips between two areas, holding start and end addresses, line
 * ids and joint-line section ids. When change is set, it also carries the order being changed: its
 * number, section number, passengers and addresses. It has only plain getters and setters, and the
 * lists are stored as given.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 班次查询条件，改签时带原订单
 */
public class ChoiceTripCarBean implements Serializable {
    private String startAreaId;
    private String endAreaId;
    private String startAddress;
    private String endAddress;
    /**
     * Declared as ArrayList, which is Serializable; combinationLineSectionIds below is a plain
     * List, so the list set there must itself be Serializable for this bean to serialize.
     */
    private ArrayList<String> lineIds;
    private List<String> combinationLineSectionIds;
    /**
     * False by default; the order fields below stay null unless they are set.
     */
    private boolean change;
    private String orderNo;
    private String arrangeSectionNo;
    /**
     * Passengers of the order being changed, stored as given.
     */
    private ArrayList<OrderDetailPassengersBean> personList;
    private List<OrderDetailAddressesBean> orderDetailAddressesBeans;

    public String getStartAreaId() {
        return startAreaId;
    }

    public void setStartAreaId(String startAreaId) {
        this.startAreaId = startAreaId;
    }

    public String getEndAreaId() {
        return endAreaId;
    }

    public void setEndAreaId(String endAreaId) {
        this.endAreaId = endAreaId;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public ArrayList<String> getLineIds() {
        return lineIds;
    }

    public void setLineIds(ArrayList<String> lineIds) {
        this.lineIds = lineIds;
    }

    public List<String> getCombinationLineSectionIds() {
        return combinationLineSectionIds;
    }

    public void setCombinationLineSectionIds(List<String> combinationLineSectionIds) {
        this.combinationLineSectionIds = combinationLineSectionIds;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getArrangeSectionNo() {
        return arrangeSectionNo;
    }

    public void setArrangeSectionNo(String arrangeSectionNo) {
        this.arrangeSectionNo = arrangeSectionNo;
    }

    public ArrayList<OrderDetailPassengersBean> getPersonList() {
        return personList;
    }

    public void setPersonList(ArrayList<OrderDetailPassengersBean> personList) {
        this.personList = personList;
    }

    public List<OrderDetailAddressesBean> getOrderDetailAddressesBeans() {
        return orderDetailAddressesBeans;
    }

    public void setOrderDetailAddressesBeans(List<OrderDetailAddressesBean> orderDetailAddressesBeans) {
        this.orderDetailAddressesBeans = orderDetailAddressesBeans;
    }
}
