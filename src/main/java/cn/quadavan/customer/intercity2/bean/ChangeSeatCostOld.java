/*
 * Carries old and new seat costs as paired text fields (seat, transfer, activity, integral,
 * additional and discount fees for each side) plus a difference fee. Every value is stored and
 * returned unchanged. Nothing here adds or subtracts them, so any total, or any check that
 * differenceFee agrees with the parts, has to be done by the caller.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID. Changing the set of fields alters the derived
 * version, and instances saved earlier no longer deserialize.
 */
public class ChangeSeatCostOld implements Serializable {

    /**
     * Every amount is a String that stays null, not zero, until set. Callers that sum these must
     * handle null and empty text before parsing, since a parse call on null throws.
     */
    private String oldSeatFee;
    private String newSeatFee;
    private String oldTransferFee;
    private String newTransferFee;
    private String newActivityFee;
    private String newIntegralFee;
    private String oldActivityFee;
    private String oldIntegralFee;
    private String newSeatAdditionalFee;
    private String newSeatDiscountFee;
    private String oldSeatAdditionalFee;
    private String oldSeatDiscountFee;
    /**
     * A String here, while ChangeSeatCost keeps its difference fee as an int, so moving a value
     * between the two needs an explicit conversion.
     */
    private String differenceFee;

    public String getOldSeatFee() {
        return oldSeatFee;
    }

    public void setOldSeatFee(String oldSeatFee) {
        this.oldSeatFee = oldSeatFee;
    }

    public String getNewSeatFee() {
        return newSeatFee;
    }

    public void setNewSeatFee(String newSeatFee) {
        this.newSeatFee = newSeatFee;
    }

    public String getOldTransferFee() {
        return oldTransferFee;
    }

    public void setOldTransferFee(String oldTransferFee) {
        this.oldTransferFee = oldTransferFee;
    }

    public String getNewTransferFee() {
        return newTransferFee;
    }

    public void setNewTransferFee(String newTransferFee) {
        this.newTransferFee = newTransferFee;
    }

    public String getNewActivityFee() {
        return newActivityFee;
    }

    public void setNewActivityFee(String newActivityFee) {
        this.newActivityFee = newActivityFee;
    }

    public String getNewIntegralFee() {
        return newIntegralFee;
    }

    public void setNewIntegralFee(String newIntegralFee) {
        this.newIntegralFee = newIntegralFee;
    }

    public String getOldActivityFee() {
        return oldActivityFee;
    }

    public void setOldActivityFee(String oldActivityFee) {
        this.oldActivityFee = oldActivityFee;
    }

    public String getOldIntegralFee() {
        return oldIntegralFee;
    }

    public void setOldIntegralFee(String oldIntegralFee) {
        this.oldIntegralFee = oldIntegralFee;
    }

    public String getNewSeatAdditionalFee() {
        return newSeatAdditionalFee;
    }

    public void setNewSeatAdditionalFee(String newSeatAdditionalFee) {
        this.newSeatAdditionalFee = newSeatAdditionalFee;
    }

    public String getNewSeatDiscountFee() {
        return newSeatDiscountFee;
    }

    public void setNewSeatDiscountFee(String newSeatDiscountFee) {
        this.newSeatDiscountFee = newSeatDiscountFee;
    }

    public String getOldSeatAdditionalFee() {
        return oldSeatAdditionalFee;
    }

    public void setOldSeatAdditionalFee(String oldSeatAdditionalFee) {
        this.oldSeatAdditionalFee = oldSeatAdditionalFee;
    }

    public String getOldSeatDiscountFee() {
        return oldSeatDiscountFee;
    }

    public void setOldSeatDiscountFee(String oldSeatDiscountFee) {
        this.oldSeatDiscountFee = oldSeatDiscountFee;
    }

    public String getDifferenceFee() {
        return differenceFee;
    }

    /**
     * Stores the text exactly as given; nothing checks it against the old and new fee fields.
     */
    public void setDifferenceFee(String differenceFee) {
        this.differenceFee = differenceFee;
    }
}
