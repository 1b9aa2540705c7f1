/*
 * Gathers a trip review made of a free-text comment plus two lists of per-order entries,
 * mainLineInfos and diversionInfos, that share the same InfosBean shape. Each entry identifies the
 * order, the line groups, the vehicle and the driver. It also holds an int score, label ids and
 * label texts, its own comment text, a run time and a pickup distance.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;
import java.util.List;

public class SubmitCommentRequest implements Serializable {
    /**
     * otherCommentContent sits at request level, separate from the otherComment field that each
     * entry carries.
     */
    private String otherCommentContent;
    /**
     * Both lists use InfosBean, so one entry type serves both groups, and either list may be null
     * until set.
     */
    private List<InfosBean> mainLineInfos;
    private List<InfosBean> diversionInfos;

    public String getOtherCommentContent() {
        return otherCommentContent;
    }

    public void setOtherCommentContent(String otherCommentContent) {
        this.otherCommentContent = otherCommentContent;
    }

    public List<InfosBean> getMainLineInfos() {
        return mainLineInfos;
    }

    public void setMainLineInfos(List<InfosBean> mainLineInfos) {
        this.mainLineInfos = mainLineInfos;
    }

    public List<InfosBean> getDiversionInfos() {
        return diversionInfos;
    }

    public void setDiversionInfos(List<InfosBean> diversionInfos) {
        this.diversionInfos = diversionInfos;
    }

    /**
     * InfosBean is Serializable because the outer request holds lists of it, and Java
     * serialization of the request throws NotSerializableException if any element's class is not
     * serializable.
     */
    public static class InfosBean implements Serializable {
        private String orderNo;
        private String orderId;
        private String orderName;
        private String totalLineGroupId;
        private String totalLineGroupName;
        private String lineGroupId;
        /**
         * score is an int that reads 0 when unset, and this class checks no range.
         */
        private int score;
        /**
         * labelIds and labelStr are separate lists and no pairing between them is enforced here.
         * Keeping them in step, such as ids 1 and 2 beside two matching texts, is the caller's
         * job.
         */
        private List<Integer> labelIds;
        private List<String> labelStr;
        private String otherComment;
        private String vehicleNo;
        /**
         * driverId and driverName are stored independently, and nothing here checks that they
         * refer to the same driver.
         */
        private String driverId;
        private String driverName;
        /**
         * arrangeRunTime and kmPickUpDistance are strings, so the time and the distance arrive
         * unparsed.
         */
        private String arrangeRunTime;
        private String kmPickUpDistance;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public String getTotalLineGroupId() {
            return totalLineGroupId;
        }

        public void setTotalLineGroupId(String totalLineGroupId) {
            this.totalLineGroupId = totalLineGroupId;
        }

        public String getTotalLineGroupName() {
            return totalLineGroupName;
        }

        public void setTotalLineGroupName(String totalLineGroupName) {
            this.totalLineGroupName = totalLineGroupName;
        }

        public String getLineGroupId() {
            return lineGroupId;
        }

        public void setLineGroupId(String lineGroupId) {
            this.lineGroupId = lineGroupId;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public List<Integer> getLabelIds() {
            return labelIds;
        }

        public void setLabelIds(List<Integer> labelIds) {
            this.labelIds = labelIds;
        }

        public List<String> getLabelStr() {
            return labelStr;
        }

        public void setLabelStr(List<String> labelStr) {
            this.labelStr = labelStr;
        }

        public String getOtherComment() {
            return otherComment;
        }

        public void setOtherComment(String otherComment) {
            this.otherComment = otherComment;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getArrangeRunTime() {
            return arrangeRunTime;
        }

        public void setArrangeRunTime(String arrangeRunTime) {
            this.arrangeRunTime = arrangeRunTime;
        }

        public String getKmPickUpDistance() {
            return kmPickUpDistance;
        }

        public void setKmPickUpDistance(String kmPickUpDistance) {
            this.kmPickUpDistance = kmPickUpDistance;
        }
    }
}
