/*
 * Carries the full record of one partial refund: order and supplement identifiers, price and
 * status values, payment-channel transaction numbers and times, the chosen refund reason, and the
 * same cost summary and lists that PartRefundCost holds. Each getter returns its field as stored
 * and each setter assigns without checks, so nothing depends on call order. Numeric fields are
 * primitive ints, so any that are not set read as 0. String, object and list fields read as null
 * until set.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

public class PartRefundCostDetail implements Serializable {

    /**
     * orderNo : orderNo
     * middleOrderNum : middleOrderNum
     * supplementNo : supplementNo
     * supplementType : supplementType
     * originalPrice : 0
     * actualPrice : 0
     * supplementStatus : 0
     * supplementStatusName : supplementStatusName
     * channelTransactionRefundNo : channelTransactionRefundNo
     * channelTransactionRefundTime : channelTransactionRefundTime
     * channelTransactionNo : channelTransactionNo
     * channelTransactionPayTime : channelTransactionPayTime
     * refundReasonCode : refundReasonCode
     * refundReasonName : refundReasonName
     * refundReasonRemark : refundReasonRemark
     * arrangeSectionRefunds : []
     * otherRefunds : []
     * partRefundCostVO : {}
     * refundReasonItems : []
     */

    private String orderNo;
    private String middleOrderNum;
    private String supplementNo;
    private String supplementType;
    /**
     * The key list in the comment above does not include createTime or the four fund fields below,
     * so it does not cover every field. Times in this class are kept as plain strings, not parsed
     * dates.
     */
    private String createTime;
    /**
     * Each int code here and in fundStatus has a separate name in the field that follows it. The
     * two are set independently, and nothing keeps them in step.
     */
    private int fundFlowType;// 资金收入或支出
    private String fundFlowTypeName;// 资金收入或支出
    private int fundStatus;// 资金状态
    private String fundStatusName;// 资金状态
    /**
     * originalPrice and actualPrice are whole numbers with no fractional part. Nothing here
     * relates them, so any difference between them is whatever the caller set.
     */
    private int originalPrice;
    private int actualPrice;
    /**
     * supplementStatus follows the same code-plus-name pattern as the fund fields, and
     * supplementStatusName is set on its own.
     */
    private int supplementStatus;
    private String supplementStatusName;
    /**
     * The refund and payment channel fields come in number-and-time pairs, all held as strings
     * exactly as set.
     */
    private String channelTransactionRefundNo;
    private String channelTransactionRefundTime;
    private String channelTransactionNo;
    private String channelTransactionPayTime;
    /**
     * The selected reason is stored as a code and a name plus a free-text remark.
     * refundReasonItems holds the options, but no code here checks that refundReasonCode is one of
     * them.
     */
    private String refundReasonCode;
    private String refundReasonName;
    private String refundReasonRemark;
    private PartRefundCostVOBean partRefundCostVO;
    private List<ArrangeSectionRefundsBean> arrangeSectionRefunds;
    /**
     * Typed as List<?>, so elements come back with no static type and callers must check or cast
     * them. PartRefundCost declares the same field as List<OtherRefundBean>.
     */
    private List<?> otherRefunds;
    /**
     * Uses the nested RefundReasonItemsBean rather than PartRefundCost.RefundReasonItemBean. The
     * two have the same fields but are separate types, so a list of one cannot be assigned to the
     * other without copying.
     */
    private List<RefundReasonItemsBean> refundReasonItems;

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

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(int actualPrice) {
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

    public String getSupplementStatusName() {
        return supplementStatusName;
    }

    public void setSupplementStatusName(String supplementStatusName) {
        this.supplementStatusName = supplementStatusName;
    }

    public String getChannelTransactionRefundNo() {
        return channelTransactionRefundNo;
    }

    public void setChannelTransactionRefundNo(String channelTransactionRefundNo) {
        this.channelTransactionRefundNo = channelTransactionRefundNo;
    }

    public String getChannelTransactionRefundTime() {
        return channelTransactionRefundTime;
    }

    public void setChannelTransactionRefundTime(String channelTransactionRefundTime) {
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

    public String getRefundReasonCode() {
        return refundReasonCode;
    }

    public void setRefundReasonCode(String refundReasonCode) {
        this.refundReasonCode = refundReasonCode;
    }

    public String getRefundReasonName() {
        return refundReasonName;
    }

    public void setRefundReasonName(String refundReasonName) {
        this.refundReasonName = refundReasonName;
    }

    public String getRefundReasonRemark() {
        return refundReasonRemark;
    }

    public void setRefundReasonRemark(String refundReasonRemark) {
        this.refundReasonRemark = refundReasonRemark;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to it or removing from it
     * changes this object. The same holds for the other list getters.
     */
    public List<ArrangeSectionRefundsBean> getArrangeSectionRefunds() {
        return arrangeSectionRefunds;
    }

    public void setArrangeSectionRefunds(List<ArrangeSectionRefundsBean> arrangeSectionRefunds) {
        this.arrangeSectionRefunds = arrangeSectionRefunds;
    }

    public List<?> getOtherRefunds() {
        return otherRefunds;
    }

    public void setOtherRefunds(List<?> otherRefunds) {
        this.otherRefunds = otherRefunds;
    }

    public PartRefundCostVOBean getPartRefundCostVO() {
        return partRefundCostVO;
    }

    public void setPartRefundCostVO(PartRefundCostVOBean partRefundCostVO) {
        this.partRefundCostVO = partRefundCostVO;
    }

    public List<RefundReasonItemsBean> getRefundReasonItems() {
        return refundReasonItems;
    }

    public void setRefundReasonItems(List<RefundReasonItemsBean> refundReasonItems) {
        this.refundReasonItems = refundReasonItems;
    }

    /**
     * Implements Serializable because Java serialization of the outer object also writes each
     * element of refundReasonItems, and fails on any element that is not serializable.
     */
    public static class RefundReasonItemsBean implements Serializable {
        /**
         * reasonCode : reasonCode
         * reasonLabel : reasonLabel
         */

        private String reasonCode;
        private String reasonLabel;

        public String getReasonCode() {
            return reasonCode;
        }

        public void setReasonCode(String reasonCode) {
            this.reasonCode = reasonCode;
        }

        public String getReasonLabel() {
            return reasonLabel;
        }

        public void setReasonLabel(String reasonLabel) {
            this.reasonLabel = reasonLabel;
        }
    }
}
