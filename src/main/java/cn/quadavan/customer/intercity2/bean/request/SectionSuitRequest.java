/*
 * Request bean gathering section search criteria: car type, start and end stations and parks, a
 * date range, a seat count and several flag strings. It also holds optional seat and park id lists
 * and one nested address block. Every field is written and read through a plain setter and getter
 * with no validation or conversion, so values reach the consumer exactly as given. The nested
 * AddressCostQueryDTOBean is built separately and attached with setAddressCostQueryDTO.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;
import java.util.List;

public class SectionSuitRequest implements Serializable {

    /**
     * carTypeId : 02-1536-00002
     * startStationId : 1
     * endStationId : 4
     * startDatetime : 2018-10-08
     * endDatetime : 2018-10-09
     * remainingSeats : 1
     * isChildrenAvailable : 0
     * isUseScore : 0
     * isPreferential : Y
     */

    private String carTypeId;
    /**
     * Station ids are ints, so an unset id reads 0 rather than null.
     */
    private int startStationId;
    private int endStationId;
    /**
     * Park ids, unlike station ids, are strings and start null.
     */
    private String endParkId;
    private String startParkId;
    /**
     * Both bounds are plain text. The class comment's sample shows a date without a time, and
     * nothing here parses or orders them.
     */
    private String startDatetime;
    private String endDatetime;
    /**
     * Seat count is kept as text, not a number.
     */
    private String remainingSeats;
    /**
     * Exposed through isSeatAndOr, so bean-style tools name the property seatAndOr; it defaults to
     * false.
     */
    private boolean seatAndOr;
    /**
     * These three flags are strings read through getIs... getters, so a getter-based mapper names
     * them isChildrenAvailable, isUseScore and isPreferential, matching the fields. The class
     * comment shows both digit and letter sample values, so each flag keeps its own text form.
     */
    private String isChildrenAvailable;
    private String isUseScore;
    private String isPreferential;
    /**
     * Both optional lists stay null when left out, and the getters hand back the stored list, not
     * a copy.
     */
    private List<String> seatNos;//非必选
    private List<String> parkIds;//非必选
    /**
     * Null until setAddressCostQueryDTO is called.
     */
    private AddressCostQueryDTOBean addressCostQueryDTO;

    public String getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public int getStartStationId() {
        return startStationId;
    }

    public void setStartStationId(int startStationId) {
        this.startStationId = startStationId;
    }

    public int getEndStationId() {
        return endStationId;
    }

    public void setEndStationId(int endStationId) {
        this.endStationId = endStationId;
    }

    public String getStartDatetime() {
        return startDatetime;
    }

    public void setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;
    }

    public String getEndDatetime() {
        return endDatetime;
    }

    public void setEndDatetime(String endDatetime) {
        this.endDatetime = endDatetime;
    }

    public String getRemainingSeats() {
        return remainingSeats;
    }

    public void setRemainingSeats(String remainingSeats) {
        this.remainingSeats = remainingSeats;
    }

    public String getIsChildrenAvailable() {
        return isChildrenAvailable;
    }

    public void setIsChildrenAvailable(String isChildrenAvailable) {
        this.isChildrenAvailable = isChildrenAvailable;
    }

    public String getIsUseScore() {
        return isUseScore;
    }

    public void setIsUseScore(String isUseScore) {
        this.isUseScore = isUseScore;
    }

    public String getIsPreferential() {
        return isPreferential;
    }

    public void setIsPreferential(String isPreferential) {
        this.isPreferential = isPreferential;
    }

    public List<String> getParkIds() {
        return parkIds;
    }

    public void setParkIds(List<String> parkIds) {
        this.parkIds = parkIds;
    }

    public List<String> getSeatNos() {
        return seatNos;
    }

    public void setSeatNos(List<String> seatNos) {
        this.seatNos = seatNos;
    }

    public AddressCostQueryDTOBean getAddressCostQueryDTO() {
        return addressCostQueryDTO;
    }

    public void setAddressCostQueryDTO(AddressCostQueryDTOBean addressCostQueryDTO) {
        this.addressCostQueryDTO = addressCostQueryDTO;
    }

    public boolean isSeatAndOr() {
        return seatAndOr;
    }

    public void setSeatAndOr(boolean seatAndOr) {
        this.seatAndOr = seatAndOr;
    }

    public String getEndParkId() {
        return endParkId;
    }

    public void setEndParkId(String endParkId) {
        this.endParkId = endParkId;
    }

    public String getStartParkId() {
        return startParkId;
    }

    public void setStartParkId(String startParkId) {
        this.startParkId = startParkId;
    }

    /**
     * Address block for one point, with coordinates as doubles and a string fence id.
     * ShuttleCostDetailRequest keeps coordinates as strings and SimpleShuttleCostDetailRequest
     * keeps the fence id as an int, so values moved between these beans need converting.
     */
    public static class AddressCostQueryDTOBean implements Serializable {
        /**
         * addressType : 1
         * bd09llLat : 22.2122122
         * bd09llIng : 18.22222111
         * provinceName : 湖北省
         * cityName : 武汉市
         * districtName : 武昌区
         * detail : 东湖天地
         * arrangeSectionFenceId : 1211212121212
         * childrenArrangeSeatId : 儿童座位id
         * arrangeSeatIds : []
         */

        private String addressType;
        /**
         * Unset coordinates read 0.0, which cannot be told apart from a real zero.
         */
        private double bd09llLat;
        private double bd09llIng;
        private String provinceName;
        private String cityName;
        private String districtName;
        private String detail;
        private String arrangeSectionFenceId;
        /**
         * The child seat id is a single string, kept apart from the arrangeSeatIds list below.
         */
        private String childrenArrangeSeatId;
        private List<String> arrangeSeatIds;

        public String getAddressType() {
            return addressType;
        }

        public void setAddressType(String addressType) {
            this.addressType = addressType;
        }

        public double getBd09llLat() {
            return bd09llLat;
        }

        public void setBd09llLat(double bd09llLat) {
            this.bd09llLat = bd09llLat;
        }

        public double getBd09llIng() {
            return bd09llIng;
        }

        public void setBd09llIng(double bd09llIng) {
            this.bd09llIng = bd09llIng;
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

        public String getChildrenArrangeSeatId() {
            return childrenArrangeSeatId;
        }

        public void setChildrenArrangeSeatId(String childrenArrangeSeatId) {
            this.childrenArrangeSeatId = childrenArrangeSeatId;
        }

        public List<String> getArrangeSeatIds() {
            return arrangeSeatIds;
        }

        public void setArrangeSeatIds(List<String> arrangeSeatIds) {
            this.arrangeSeatIds = arrangeSeatIds;
        }
    }
}
