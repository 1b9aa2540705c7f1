/*
 * Carries an address change for an order: the order number, an int fund-flow type, an int actual
 * price, and a list of itinerary groups. Each group describes one address with province, city and
 * district names, detail text, a fence id, a coordinate, and the order item numbers it applies to.
 * Coordinates nest three levels deep, from the itinerary group through PointXyBean to Bd09llBean,
 * and each level implements Serializable so the whole tree can be written with Java serialization.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;
import java.util.List;

public class SimpleChangeAddressRequest implements Serializable {
    private String orderNo;
    private int fundFlowType;
    /**
     * actualPrice is an int, so it holds no fractional part. Both it and fundFlowType read 0 when
     * unset.
     */
    private int actualPrice;
    private List<ItineraryGroupBean> itineraryGroup;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getFundFlowType() {
        return fundFlowType;
    }

    public void setFundFlowType(int fundFlowType) {
        this.fundFlowType = fundFlowType;
    }

    public int getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(int actualPrice) {
        this.actualPrice = actualPrice;
    }

    public List<ItineraryGroupBean> getItineraryGroup() {
        return itineraryGroup;
    }

    public void setItineraryGroup(List<ItineraryGroupBean> itineraryGroup) {
        this.itineraryGroup = itineraryGroup;
    }

    public static class ItineraryGroupBean implements Serializable {
        /**
         * addressType is a String whose allowed values are not checked here.
         */
        private String addressType;
        private String provinceName;
        private String cityName;
        private String districtName;
        private String detail;
        private String arrangeSectionFenceId;
        /**
         * pointXy is null until set, so reading a coordinate means checking both pointXy and its
         * bd09ll for null.
         */
        private PointXyBean pointXy;
        /**
         * orderItemNos links this address to specific items of the order, and a null list is
         * distinct from an empty one.
         */
        private List<String> orderItemNos;

        public String getAddressType() {
            return addressType;
        }

        public void setAddressType(String addressType) {
            this.addressType = addressType;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getArrangeSectionFenceId() {
            return arrangeSectionFenceId;
        }

        public void setArrangeSectionFenceId(String arrangeSectionFenceId) {
            this.arrangeSectionFenceId = arrangeSectionFenceId;
        }

        public PointXyBean getPointXy() {
            return pointXy;
        }

        public void setPointXy(PointXyBean pointXy) {
            this.pointXy = pointXy;
        }

        public List<String> getOrderItemNos() {
            return orderItemNos;
        }

        public void setOrderItemNos(List<String> orderItemNos) {
            this.orderItemNos = orderItemNos;
        }

        /**
         * Wraps a Bd09llBean under the field name bd09ll, which adds one nesting level that
         * serialized forms of this request carry.
         */
        public static class PointXyBean implements Serializable {
            private Bd09llBean bd09ll;

            public Bd09llBean getBd09ll() {
                return bd09ll;
            }

            public void setBd09ll(Bd09llBean bd09ll) {
                this.bd09ll = bd09ll;
            }
        }
    }
}
