/*
 * Serializable record of one supplementary charge or refund tied to an order. It holds order and
 * supplement numbers, fund-flow and fund-status codes alongside their display names, original and
 * actual prices, creation and channel transaction data, and the address lists before and after the
 * change. Every accessor just stores or returns the reference or value it was given.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

public class ChangeAddressDetail  implements Serializable {

    private String orderNo;
    private String middleOrderNum;
    private String supplementNo;
    private String supplementType;
    /**
     * The int codes fundFlowType, fundStatus and supplementStatus default to 0 when never set.
     * Their display names live in separate string fields that nothing here keeps in step.
     */
    private int fundFlowType;
    private String fundFlowTypeName;
    private int fundStatus;
    private String fundStatusName;
    private String originalPrice;
    /**
     * Both prices are strings. Any difference between original and actual price is left to
     * callers.
     */
    private String actualPrice;
    private String createTime;
    private int supplementStatus;
    /**
     * Typed as Object, so any value type may be stored. Callers need an instanceof check before
     * casting. For Java serialization, the stored value must itself be Serializable.
     */
    private Object channelTransactionRefundNo;
    private Object channelTransactionRefundTime;
    private String channelTransactionNo;
    private String channelTransactionPayTime;
    /**
     * ChangeAddress is Serializable, so these lists serialize as long as the list implementations
     * are. Nothing pairs the before entries with the after entries by index or size.
     */
    private List<ChangeAddress> addressBefore;
    private List<ChangeAddress> addressAfter;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMiddleOrderNum() {
        return middleOrderNum;
    }

    public void setMiddleOrderNum(String middleOrderNum) {
        this.middleOrderNum = middleOrderNum;
    }

    public String getSupplementNo() {
        return supplementNo;
    }

    public void setSupplementNo(String supplementNo) {
        this.supplementNo = supplementNo;
    }

    public String getSupplementType() {
        return supplementType;
    }

    public void setSupplementType(String supplementType) {
        this.supplementType = supplementType;
    }

    public int getFundFlowType() {
        return fundFlowType;
    }

    public void setFundFlowType(int fundFlowType) {
        this.fundFlowType = fundFlowType;
    }

    public String getFundFlowTypeName() {
        return fundFlowTypeName;
    }

    public void setFundFlowTypeName(String fundFlowTypeName) {
        this.fundFlowTypeName = fundFlowTypeName;
    }

    public int getFundStatus() {
        return fundStatus;
    }

    public void setFundStatus(int fundStatus) {
        this.fundStatus = fundStatus;
    }

    public String getFundStatusName() {
        return fundStatusName;
    }

    public void setFundStatusName(String fundStatusName) {
        this.fundStatusName = fundStatusName;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getSupplementStatus() {
        return supplementStatus;
    }

    public void setSupplementStatus(int supplementStatus) {
        this.supplementStatus = supplementStatus;
    }

    public Object getChannelTransactionRefundNo() {
        return channelTransactionRefundNo;
    }

    public void setChannelTransactionRefundNo(Object channelTransactionRefundNo) {
        this.channelTransactionRefundNo = channelTransactionRefundNo;
    }

    public Object getChannelTransactionRefundTime() {
        return channelTransactionRefundTime;
    }

    public void setChannelTransactionRefundTime(Object channelTransactionRefundTime) {
        this.channelTransactionRefundTime = channelTransactionRefundTime;
    }

    public String getChannelTransactionNo() {
        return channelTransactionNo;
    }

    public void setChannelTransactionNo(String channelTransactionNo) {
        this.channelTransactionNo = channelTransactionNo;
    }

    public String getChannelTransactionPayTime() {
        return channelTransactionPayTime;
    }

    public void setChannelTransactionPayTime(String channelTransactionPayTime) {
        this.channelTransactionPayTime = channelTransactionPayTime;
    }

    public List<ChangeAddress> getAddressBefore() {
        return addressBefore;
    }

    public void setAddressBefore(List<ChangeAddress> addressBefore) {
        this.addressBefore = addressBefore;
    }

    /**
     * Returns the stored list directly, and it is null if the setter was never called.
     */
    public List<ChangeAddress> getAddressAfter() {
        return addressAfter;
    }

    public void setAddressAfter(List<ChangeAddress> addressAfter) {
        this.addressAfter = addressAfter;
    }

}
