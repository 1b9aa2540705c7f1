/*
 * Holds one partial-refund cost result: a PartRefundCostVOBean of summary figures plus three lists
 * of per-section refunds, other refunds and selectable refund reasons. Every field starts null and
 * is filled only through its setter, with no validation, defaulting or required order between
 * calls. Each setter stores the reference it is given, so a list that the caller changes later
 * also changes what the getter returns.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

public class PartRefundCost implements Serializable {
    private PartRefundCostVOBean partRefundCostVO;
    private List<ArrangeSectionRefundsBean> arrangeSectionRefunds;
    private List<OtherRefundBean> otherRefunds;
    private List<RefundReasonItemBean> refundReasonItems;

    public PartRefundCostVOBean getPartRefundCostVO() {
        return partRefundCostVO;
    }

    public void setPartRefundCostVO(PartRefundCostVOBean partRefundCostVO) {
        this.partRefundCostVO = partRefundCostVO;
    }

    public List<ArrangeSectionRefundsBean> getArrangeSectionRefunds() {
        return arrangeSectionRefunds;
    }

    public void setArrangeSectionRefunds(List<ArrangeSectionRefundsBean> arrangeSectionRefunds) {
        this.arrangeSectionRefunds = arrangeSectionRefunds;
    }

    public List<OtherRefundBean> getOtherRefunds() {
        return otherRefunds;
    }

    public void setOtherRefunds(List<OtherRefundBean> otherRefunds) {
        this.otherRefunds = otherRefunds;
    }

    public List<RefundReasonItemBean> getRefundReasonItems() {
        return refundReasonItems;
    }

    public void setRefundReasonItems(List<RefundReasonItemBean> refundReasonItems) {
        this.refundReasonItems = refundReasonItems;
    }

    /**
     * One entry of the otherRefunds list, pairing a name with a whole-number refundFree. Because
     * refundFree is a primitive int, an entry with no value set reads as 0 rather than null.
     */
    public static class OtherRefundBean implements Serializable {
        /**
         * supplementTypeName : supplementTypeName
         * refundFree : 0
         */

        private String supplementTypeName;
        private int refundFree;

        public String getSupplementTypeName() {
            return supplementTypeName;
        }

        public void setSupplementTypeName(String supplementTypeName) {
            this.supplementTypeName = supplementTypeName;
        }

        public int getRefundFree() {
            return refundFree;
        }

        public void setRefundFree(int refundFree) {
            this.refundFree = refundFree;
        }
    }

    /**
     * One selectable refund reason, a code paired with its label. Both strings stay null until
     * they are set.
     */
    public static class RefundReasonItemBean implements Serializable {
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
