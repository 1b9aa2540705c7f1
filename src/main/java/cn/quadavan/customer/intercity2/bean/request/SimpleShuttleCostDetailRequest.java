/*
 * Shuttle cost query for one section, given as a list of single address points rather than
 * start-end pairs. Each point has a type, coordinates, province, city and district names, a detail
 * line, a fence id, an optional child seat id and a list of seat ids. Fields are stored and
 * returned as given with no checks, and neither class here overrides toString.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;
import java.util.List;

public class SimpleShuttleCostDetailRequest implements Serializable {

    /**
     * arrangeSectionNo : 11212
     * masterShuttleCostQueryDTOs : [{"addressType":"1","bd09llLat":"22.2122","bd09llIng":"18.22222","provinceName":"湖北省","cityName":"武汉市","districtName":"武昌区","detail":"东湖天地","arrangeSectionFenceId":1,"childrenArrangeSeatId":"new","arrangeSeatIds":[]}]
     */

    private String arrangeSectionNo;
    /**
     * Null until set; the getter returns the same list instance.
     */
    private List<MasterShuttleCostQueryDTOsBean> masterShuttleCostQueryDTOs;

    public String getArrangeSectionNo() {
        return arrangeSectionNo;
    }

    public void setArrangeSectionNo(String arrangeSectionNo) {
        this.arrangeSectionNo = arrangeSectionNo;
    }

    public List<MasterShuttleCostQueryDTOsBean> getMasterShuttleCostQueryDTOs() {
        return masterShuttleCostQueryDTOs;
    }

    public void setMasterShuttleCostQueryDTOs(List<MasterShuttleCostQueryDTOsBean> masterShuttleCostQueryDTOs) {
        this.masterShuttleCostQueryDTOs = masterShuttleCostQueryDTOs;
    }

    /**
     * Has the same field names as AddressCostQueryDTOBean in SectionSuitRequest, but here the
     * fence id is an int rather than a string.
     */
    public static class MasterShuttleCostQueryDTOsBean {
        /**
         * addressType : 1
         * bd09llLat : 22.2122
         * bd09llIng : 18.22222
         * provinceName : 湖北省
         * cityName : 武汉市
         * districtName : 武昌区
         * detail : 东湖天地
         * arrangeSectionFenceId : 1
         * childrenArrangeSeatId : new
         * arrangeSeatIds : []
         */

        private String addressType;
        /**
         * Coordinates are doubles and read 0.0 when unset.
         */
        private double bd09llLat;
        private double bd09llIng;
        /**
         * Province, city, district and detail are kept as separate strings; none is checked or
         * joined here.
         */
        private String provinceName;
        private String cityName;
        private String districtName;
        private String detail;
        /**
         * An int fence id reads 0 when left unset.
         */
        private int arrangeSectionFenceId;
        /**
         * A single child seat id, kept apart from the arrangeSeatIds list; the class comment's
         * sample holds text here rather than a number.
         */
        private String childrenArrangeSeatId;
        /**
         * Seat ids are strings here, whereas ShuttleCostDetailRequest uses Integers, so copying
         * ids between the two needs a conversion.
         */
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

        public int getArrangeSectionFenceId() {
            return arrangeSectionFenceId;
        }

        public void setArrangeSectionFenceId(int arrangeSectionFenceId) {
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
