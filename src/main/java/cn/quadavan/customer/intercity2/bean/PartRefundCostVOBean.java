/*
 * Holds the cost breakdown for a partial refund: totals, seat fees, pick and send fees, the refund
 * fee with its description and rule text, VIP and departure-distance adjustments, and the amount
 * actually refunded. It performs no arithmetic. Every value, including those whose names suggest
 * they come from others, is whatever the caller sets. PartRefundCost and PartRefundCostDetail each
 * hold one of these as partRefundCostVO.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;

public class PartRefundCostVOBean implements Serializable {

    /**
     * totalCost : 0
     * cashTotalCost : 0
     * discountTotalCost : 0
     * seatDiscountFee : 0
     * seatAdditionalFee : 0
     * pickTotalFee : 0
     * sendTotalFee : 0
     * actualTotalCost : 0
     * refundFee : 0
     * refundFeeDesc : refundFeeDesc
     * actualRefundAmount : 0
     * refundDiscount : 0
     * refundFeeProportion : refundFeeProportion
     * refundFeeRule : refundFeeRule
     * refundFeeRuleCalculate : refundFeeRuleCalculate
     * vipLevel : 0
     * vipLevelName : vipLevelName
     * vipRefundFeeProportion : 0
     * distanceDepartureRefundFee : 0
     * distanceDepartureRefundFeeProportion : 0
     * distanceDepartureRefundRemark : distanceDepartureRefundRemark
     * vipRefundRemark : vipRefundRemark
     */

    private int totalCost;
    /**
     * Amounts in this class are primitive ints with no fractional part. An amount that was never
     * set reads as 0, the same as a real zero, so callers cannot tell a missing value from zero.
     */
    private int cashTotalCost;
    private int discountTotalCost;
    /**
     * seatDiscountFee and seatAdditionalFee are kept apart rather than netted, so a reader who
     * wants the net seat effect must combine them itself.
     */
    private int seatDiscountFee;
    private int seatAdditionalFee;
    /**
     * pickTotalFee and sendTotalFee have separate refund counterparts, refundPickTotalFee and
     * refundSendTotalFee, at the end of the field list. Setting one does not set the other.
     */
    private int pickTotalFee;
    private int sendTotalFee;
    /**
     * actualTotalCost is stored as given. This class does not compute it from totalCost, the
     * discounts or the fees above.
     */
    private int actualTotalCost;
    /**
     * refundFee pairs with the text in refundFeeDesc. The two are set independently, so the
     * description can disagree with the number if only one is updated.
     */
    private int refundFee;
    private String refundFeeDesc;
    /**
     * actualRefundAmount is not derived from refundFee or refundDiscount here. Any relation among
     * the three comes from the caller.
     */
    private int actualRefundAmount;
    private int refundDiscount;
    /**
     * Unlike the two int proportion fields further down, refundFeeProportion is a String. It
     * carries whatever text it was set to and must be parsed before any arithmetic.
     */
    private String refundFeeProportion;
    /**
     * refundFeeRule and refundFeeRuleCalculate are free text, and nothing in this class reads or
     * evaluates them.
     */
    private String refundFeeRule;
    private String refundFeeRuleCalculate;
    /**
     * vipLevel is an int code whose name is kept separately in vipLevelName.
     * vipRefundFeeProportion is an int, unlike refundFeeProportion.
     */
    private int vipLevel;
    private String vipLevelName;
    private int vipRefundFeeProportion;
    /**
     * The distance-from-departure fee, its int proportion and its remark are three independent
     * values. The fee is not computed from the proportion here.
     */
    private int distanceDepartureRefundFee;
    private int distanceDepartureRefundFeeProportion;
    private String distanceDepartureRefundRemark;
    private String vipRefundRemark;
    private int refundPickTotalFee;
    private int refundSendTotalFee;

    public int getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(int totalCost) {
        this.totalCost = totalCost;
    }

    public int getCashTotalCost() {
        return cashTotalCost;
    }

    public void setCashTotalCost(int cashTotalCost) {
        this.cashTotalCost = cashTotalCost;
    }

    public int getDiscountTotalCost() {
        return discountTotalCost;
    }

    public void setDiscountTotalCost(int discountTotalCost) {
        this.discountTotalCost = discountTotalCost;
    }

    public int getSeatDiscountFee() {
        return seatDiscountFee;
    }

    public void setSeatDiscountFee(int seatDiscountFee) {
        this.seatDiscountFee = seatDiscountFee;
    }

    public int getSeatAdditionalFee() {
        return seatAdditionalFee;
    }

    public void setSeatAdditionalFee(int seatAdditionalFee) {
        this.seatAdditionalFee = seatAdditionalFee;
    }

    public int getPickTotalFee() {
        return pickTotalFee;
    }

    public void setPickTotalFee(int pickTotalFee) {
        this.pickTotalFee = pickTotalFee;
    }

    public int getSendTotalFee() {
        return sendTotalFee;
    }

    public void setSendTotalFee(int sendTotalFee) {
        this.sendTotalFee = sendTotalFee;
    }

    public int getActualTotalCost() {
        return actualTotalCost;
    }

    public void setActualTotalCost(int actualTotalCost) {
        this.actualTotalCost = actualTotalCost;
    }

    public int getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(int refundFee) {
        this.refundFee = refundFee;
    }

    public String getRefundFeeDesc() {
        return refundFeeDesc;
    }

    public void setRefundFeeDesc(String refundFeeDesc) {
        this.refundFeeDesc = refundFeeDesc;
    }

    public int getActualRefundAmount() {
        return actualRefundAmount;
    }

    public void setActualRefundAmount(int actualRefundAmount) {
        this.actualRefundAmount = actualRefundAmount;
    }

    public int getRefundDiscount() {
        return refundDiscount;
    }

    public void setRefundDiscount(int refundDiscount) {
        this.refundDiscount = refundDiscount;
    }

    public String getRefundFeeProportion() {
        return refundFeeProportion;
    }

    public void setRefundFeeProportion(String refundFeeProportion) {
        this.refundFeeProportion = refundFeeProportion;
    }

    public String getRefundFeeRule() {
        return refundFeeRule;
    }

    public void setRefundFeeRule(String refundFeeRule) {
        this.refundFeeRule = refundFeeRule;
    }

    public String getRefundFeeRuleCalculate() {
        return refundFeeRuleCalculate;
    }

    public void setRefundFeeRuleCalculate(String refundFeeRuleCalculate) {
        this.refundFeeRuleCalculate = refundFeeRuleCalculate;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getVipLevelName() {
        return vipLevelName;
    }

    public void setVipLevelName(String vipLevelName) {
        this.vipLevelName = vipLevelName;
    }

    public int getVipRefundFeeProportion() {
        return vipRefundFeeProportion;
    }

    public void setVipRefundFeeProportion(int vipRefundFeeProportion) {
        this.vipRefundFeeProportion = vipRefundFeeProportion;
    }

    public int getDistanceDepartureRefundFee() {
        return distanceDepartureRefundFee;
    }

    public void setDistanceDepartureRefundFee(int distanceDepartureRefundFee) {
        this.distanceDepartureRefundFee = distanceDepartureRefundFee;
    }

    public int getDistanceDepartureRefundFeeProportion() {
        return distanceDepartureRefundFeeProportion;
    }

    public void setDistanceDepartureRefundFeeProportion(int distanceDepartureRefundFeeProportion) {
        this.distanceDepartureRefundFeeProportion = distanceDepartureRefundFeeProportion;
    }

    public String getDistanceDepartureRefundRemark() {
        return distanceDepartureRefundRemark;
    }

    public void setDistanceDepartureRefundRemark(String distanceDepartureRefundRemark) {
        this.distanceDepartureRefundRemark = distanceDepartureRefundRemark;
    }

    public String getVipRefundRemark() {
        return vipRefundRemark;
    }

    public void setVipRefundRemark(String vipRefundRemark) {
        this.vipRefundRemark = vipRefundRemark;
    }

    public int getRefundPickTotalFee() {
        return refundPickTotalFee;
    }

    public void setRefundPickTotalFee(int refundPickTotalFee) {
        this.refundPickTotalFee = refundPickTotalFee;
    }

    public int getRefundSendTotalFee() {
        return refundSendTotalFee;
    }

    public void setRefundSendTotalFee(int refundSendTotalFee) {
        this.refundSendTotalFee = refundSendTotalFee;
    }
}
