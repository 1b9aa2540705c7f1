/*
 * Holds one arranged section's seat and route data as a serializable tree of plain beans. The
 * outer object carries section identifiers, station and park references, seat counters and
 * schedule times, and nests one line-section bean, a list of per-seat beans and a list of activity
 * beans. Each per-seat bean in turn nests a seat-layout bean and a small extension bean. Every
 * method in every class only stores or returns a field, so any relation between fields is left to
 * the code that fills and reads them. The selection and child flags start false, so beans built
 * without those setters read as unselected and not a child.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime computes one from the
 * class structure. Adding, removing or retyping a field changes that value, and data serialized
 * before the change then fails to deserialize. Every object reachable from the fields, including
 * whatever is stored in the Object and List fields, must itself be serializable, or writing the
 * graph throws NotSerializableException.
 */
public class SeatDetail implements Serializable {
    /**
     * String identifiers hold whatever the setter received, null included; nothing here checks
     * their format or that the section, line, station and park ids refer to one another.
     */
    private String arrangeSectionId;
    /**
     * arrangeSectionNo and arrangeNo are also declared on the nested line-section, seat and
     * activity beans. Each copy is a separate field, so setting this one does not update the
     * nested beans.
     */
    private String arrangeSectionNo;
    private String arrangeNo;
    private String arrangeSectionName;
    /**
     * lineSectionId and lineSectionName repeat fields of the nested line-section bean; the two
     * copies are set independently, so they may differ if only one side is updated.
     */
    private String lineSectionId;
    private String lineSectionName;
    /**
     * Start and end station and park ids and names are duplicated on the nested line-section bean,
     * which also carries addresses and region codes; no code here keeps the two sets in step.
     */
    private String startStationId;
    private String startParkId;
    private String startParkName;
    private String endStationId;
    private String endParkId;
    private String endParkName;
    /**
     * The four seat counters are independent ints that read 0 until set. Nothing enforces that the
     * rest count equals total minus locked minus sold: with total 7, locked 1 and sold 2,
     * seatRestNum stays 0 unless the caller also sets it to 4.
     */
    private int seatTotalNum;
    private int seatLockNum;
    private int seatSoldNum;
    private int seatRestNum;
    /**
     * goodsOrderNum is an int defaulting to 0, while the neighbouring supplementOrderNum is an
     * untyped Object; the two are not combined or compared anywhere in this class.
     */
    private int goodsOrderNum;
    /**
     * Typed as Object, so it holds whatever value was assigned and is null by default. Readers
     * must test the runtime type with instanceof before casting, and a non-serializable value here
     * breaks serialization of the whole bean.
     */
    private Object supplementOrderNum;
    /**
     * Unconstrained int: no status codes are defined or checked in this class, and an instance
     * whose setter was never called reports 0.
     */
    private int arrangeSectionStatus;
    /**
     * Stored as a raw String here, while the seat bean types its own exnInf as a nested bean and
     * the line-section bean as Object. The three share a name but not a type, so code moving
     * values between them cannot simply assign one to another.
     */
    private String exnInf;
    /**
     * Plain int passed in and out; this class never increments, compares or checks it.
     */
    private int version;
    /**
     * Timestamps are kept as unparsed Strings and their format is never checked, so sorting or
     * computing with them requires parsing first; comparing the strings directly only orders
     * correctly if every value shares one fixed-width format.
     */
    private String createTime;
    private String updateTime;
    /**
     * Typed as Object rather than boolean, so null or any other value may appear; a caller must
     * check the type before treating it as a flag.
     */
    private Object deleted;
    private Object startOrderTime;
    /**
     * Stored as given; it is not derived from the departure and arrival times, and this class
     * fixes no unit for it.
     */
    private int runTime;
    /**
     * Planned pickup, departure and arrival times are Strings, while the actual departure and
     * arrival times are untyped Objects; readers need separate handling for the planned and actual
     * values.
     */
    private String startPickupTime;
    private String departureTime;
    private Object actualDepartureTime;
    private String arrivalTime;
    private Object actualArrivalTime;
    /**
     * Kept separate from startPickupTime; the two are set independently and neither is computed
     * from the other.
     */
    private String dyictStartPickupTime;
    /**
     * An int used where a flag might be expected; the setter accepts any int, so readers should
     * not assume only 0 and 1 arrive.
     */
    private int isBringGoods;
    /**
     * arrangeName is an untyped Object while arrangeNo is a String; no link between the two fields
     * is kept.
     */
    private Object arrangeName;
    /**
     * Single nested route bean, null until set. Its getter returns this same instance, so changes
     * made through the returned bean are visible to every holder of this SeatDetail.
     */
    private ArrangeLineSectionVOBean arrangeLineSectionVO;
    private Object timeType;
    /**
     * Null until set, not an empty list, so callers iterating it need a null check. The setter
     * stores the given list reference without copying, so later changes to that list show up here
     * too.
     */
    private List<ArrangeSectionSeatVOsBean> arrangeSectionSeatVOs;
    /**
     * Same storage rule as the seat list: null by default and held by reference, not copied.
     */
    private List<ArrangeSectionActivityVOsBean> arrangeSectionActivityVOs;
    /**
     * Wildcard element type, so through this reference only null can be added and elements come
     * out as Object; the setter accepts a list of any element type.
     */
    private List<?> arrangeSectionFenceVOs;

    /**
     * Accessors below read and write the fields directly, with no checks, conversions or side
     * effects; setters for reference fields accept null.
     */
    public String getArrangeSectionId() {
        return arrangeSectionId;
    }

    public void setArrangeSectionId(String arrangeSectionId) {
        this.arrangeSectionId = arrangeSectionId;
    }

    public String getArrangeSectionNo() {
        return arrangeSectionNo;
    }

    public void setArrangeSectionNo(String arrangeSectionNo) {
        this.arrangeSectionNo = arrangeSectionNo;
    }

    public String getArrangeNo() {
        return arrangeNo;
    }

    public void setArrangeNo(String arrangeNo) {
        this.arrangeNo = arrangeNo;
    }

    public String getArrangeSectionName() {
        return arrangeSectionName;
    }

    public void setArrangeSectionName(String arrangeSectionName) {
        this.arrangeSectionName = arrangeSectionName;
    }

    public String getLineSectionId() {
        return lineSectionId;
    }

    public void setLineSectionId(String lineSectionId) {
        this.lineSectionId = lineSectionId;
    }

    public String getLineSectionName() {
        return lineSectionName;
    }

    public void setLineSectionName(String lineSectionName) {
        this.lineSectionName = lineSectionName;
    }

    public String getStartStationId() {
        return startStationId;
    }

    public void setStartStationId(String startStationId) {
        this.startStationId = startStationId;
    }

    public String getStartParkId() {
        return startParkId;
    }

    public void setStartParkId(String startParkId) {
        this.startParkId = startParkId;
    }

    public String getStartParkName() {
        return startParkName;
    }

    public void setStartParkName(String startParkName) {
        this.startParkName = startParkName;
    }

    public String getEndStationId() {
        return endStationId;
    }

    public void setEndStationId(String endStationId) {
        this.endStationId = endStationId;
    }

    public String getEndParkId() {
        return endParkId;
    }

    public void setEndParkId(String endParkId) {
        this.endParkId = endParkId;
    }

    public String getEndParkName() {
        return endParkName;
    }

    public void setEndParkName(String endParkName) {
        this.endParkName = endParkName;
    }

    public int getSeatTotalNum() {
        return seatTotalNum;
    }

    public void setSeatTotalNum(int seatTotalNum) {
        this.seatTotalNum = seatTotalNum;
    }

    public int getSeatLockNum() {
        return seatLockNum;
    }

    public void setSeatLockNum(int seatLockNum) {
        this.seatLockNum = seatLockNum;
    }

    public int getSeatSoldNum() {
        return seatSoldNum;
    }

    public void setSeatSoldNum(int seatSoldNum) {
        this.seatSoldNum = seatSoldNum;
    }

    public int getSeatRestNum() {
        return seatRestNum;
    }

    public void setSeatRestNum(int seatRestNum) {
        this.seatRestNum = seatRestNum;
    }

    public int getGoodsOrderNum() {
        return goodsOrderNum;
    }

    public void setGoodsOrderNum(int goodsOrderNum) {
        this.goodsOrderNum = goodsOrderNum;
    }

    /**
     * Returns the stored Object unchanged; casting it without an instanceof check can throw
     * ClassCastException.
     */
    public Object getSupplementOrderNum() {
        return supplementOrderNum;
    }

    public void setSupplementOrderNum(Object supplementOrderNum) {
        this.supplementOrderNum = supplementOrderNum;
    }

    public int getArrangeSectionStatus() {
        return arrangeSectionStatus;
    }

    public void setArrangeSectionStatus(int arrangeSectionStatus) {
        this.arrangeSectionStatus = arrangeSectionStatus;
    }

    public String getExnInf() {
        return exnInf;
    }

    public void setExnInf(String exnInf) {
        this.exnInf = exnInf;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getDeleted() {
        return deleted;
    }

    public void setDeleted(Object deleted) {
        this.deleted = deleted;
    }

    public Object getStartOrderTime() {
        return startOrderTime;
    }

    public void setStartOrderTime(Object startOrderTime) {
        this.startOrderTime = startOrderTime;
    }

    public int getRunTime() {
        return runTime;
    }

    public void setRunTime(int runTime) {
        this.runTime = runTime;
    }

    public String getStartPickupTime() {
        return startPickupTime;
    }

    public void setStartPickupTime(String startPickupTime) {
        this.startPickupTime = startPickupTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public Object getActualDepartureTime() {
        return actualDepartureTime;
    }

    public void setActualDepartureTime(Object actualDepartureTime) {
        this.actualDepartureTime = actualDepartureTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public Object getActualArrivalTime() {
        return actualArrivalTime;
    }

    public void setActualArrivalTime(Object actualArrivalTime) {
        this.actualArrivalTime = actualArrivalTime;
    }

    public String getDyictStartPickupTime() {
        return dyictStartPickupTime;
    }

    public void setDyictStartPickupTime(String dyictStartPickupTime) {
        this.dyictStartPickupTime = dyictStartPickupTime;
    }

    public int getIsBringGoods() {
        return isBringGoods;
    }

    public void setIsBringGoods(int isBringGoods) {
        this.isBringGoods = isBringGoods;
    }

    public Object getArrangeName() {
        return arrangeName;
    }

    public void setArrangeName(Object arrangeName) {
        this.arrangeName = arrangeName;
    }

    public ArrangeLineSectionVOBean getArrangeLineSectionVO() {
        return arrangeLineSectionVO;
    }

    public void setArrangeLineSectionVO(ArrangeLineSectionVOBean arrangeLineSectionVO) {
        this.arrangeLineSectionVO = arrangeLineSectionVO;
    }

    public Object getTimeType() {
        return timeType;
    }

    public void setTimeType(Object timeType) {
        this.timeType = timeType;
    }

    /**
     * Returns the live list rather than a copy, so toggling setSelect on its elements changes the
     * very objects this SeatDetail holds.
     */
    public List<ArrangeSectionSeatVOsBean> getArrangeSectionSeatVOs() {
        return arrangeSectionSeatVOs;
    }

    public void setArrangeSectionSeatVOs(List<ArrangeSectionSeatVOsBean> arrangeSectionSeatVOs) {
        this.arrangeSectionSeatVOs = arrangeSectionSeatVOs;
    }

    public List<ArrangeSectionActivityVOsBean>  getArrangeSectionActivityVOs() {
        return arrangeSectionActivityVOs;
    }

    public void setArrangeSectionActivityVOs(List<ArrangeSectionActivityVOsBean>  arrangeSectionActivityVOs) {
        this.arrangeSectionActivityVOs = arrangeSectionActivityVOs;
    }

    public List<?> getArrangeSectionFenceVOs() {
        return arrangeSectionFenceVOs;
    }

    /**
     * Replaces the whole list reference; passing null makes the getter return null afterwards.
     */
    public void setArrangeSectionFenceVOs(List<?> arrangeSectionFenceVOs) {
        this.arrangeSectionFenceVOs = arrangeSectionFenceVOs;
    }



    /**
     * Static nested class, so it can be created and serialized without an outer SeatDetail
     * instance. Each element of the seat list pairs per-section prices and status with a layout
     * bean and an extension bean, plus two flags that start false.
     */
    public static class ArrangeSectionSeatVOsBean  implements Serializable {

        private String arrangeSectionSeatId;
        private String arrangeSectionNo;
        private String arrangeNo;
        private String arrangeSeatId;
        /**
         * Prices are Strings, so no rounding, parsing or comparison happens here. A caller summing
         * seats must parse each one, and null or non-numeric text is passed through unchanged.
         */
        private String seatOriginalPrice;
        private String seatDiscountPrice;
        /**
         * This class does not choose among the original, discount and child prices; that decision
         * belongs to the code that reads them.
         */
        private String seatChildPrice;
        /**
         * Unconstrained int that reads 0 until set; no seat status values are defined here.
         */
        private int seatStatus;
        private int version;
        private String createTime;
        /**
         * Extension bean typed explicitly here, unlike the String and Object fields of the same
         * name elsewhere in this file.
         */
        private ExnInfBean exnInf;
        private String updateTime;
        /**
         * Layout data for the physical seat, null until set. Its arrangeSeatId and arrangeNo
         * repeat the fields above, and nothing checks that they match.
         */
        private ArrangeSeatVOBean arrangeSeatVO;

        /**
         * 是否选中
         */
        private boolean isSelect = false;

        /**
         * 是否是儿童
         */
        private boolean isChildren = false;

        /**
         * Under JavaBeans naming, isSelect and setSelect form a boolean property called select,
         * not isSelect; accessor-based tools see that name even though the field keeps its prefix.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Likewise exposed as a boolean property named children, because the getter uses the is
         * prefix and the setter drops it.
         */
        public boolean isChildren() {
            return isChildren;
        }

        public void setChildren(boolean children) {
            isChildren = children;
        }

        public String getArrangeSectionSeatId() {
            return arrangeSectionSeatId;
        }

        public void setArrangeSectionSeatId(String arrangeSectionSeatId) {
            this.arrangeSectionSeatId = arrangeSectionSeatId;
        }

        public String getArrangeSectionNo() {
            return arrangeSectionNo;
        }

        public void setArrangeSectionNo(String arrangeSectionNo) {
            this.arrangeSectionNo = arrangeSectionNo;
        }

        public String getArrangeNo() {
            return arrangeNo;
        }

        public void setArrangeNo(String arrangeNo) {
            this.arrangeNo = arrangeNo;
        }

        public String getArrangeSeatId() {
            return arrangeSeatId;
        }

        public void setArrangeSeatId(String arrangeSeatId) {
            this.arrangeSeatId = arrangeSeatId;
        }

        public String getSeatOriginalPrice() {
            return seatOriginalPrice;
        }

        public void setSeatOriginalPrice(String seatOriginalPrice) {
            this.seatOriginalPrice = seatOriginalPrice;
        }

        public String getSeatDiscountPrice() {
            return seatDiscountPrice;
        }

        public void setSeatDiscountPrice(String seatDiscountPrice) {
            this.seatDiscountPrice = seatDiscountPrice;
        }

        public String getSeatChildPrice() {
            return seatChildPrice;
        }

        public void setSeatChildPrice(String seatChildPrice) {
            this.seatChildPrice = seatChildPrice;
        }

        public int getSeatStatus() {
            return seatStatus;
        }

        public void setSeatStatus(int seatStatus) {
            this.seatStatus = seatStatus;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public ExnInfBean getExnInf() {
            return exnInf;
        }

        public void setExnInf(ExnInfBean exnInf) {
            this.exnInf = exnInf;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public ArrangeSeatVOBean getArrangeSeatVO() {
            return arrangeSeatVO;
        }

        /**
         * Stores the reference as given; passing null clears the layout, and the getter then
         * returns null.
         */
        public void setArrangeSeatVO(ArrangeSeatVOBean arrangeSeatVO) {
            this.arrangeSeatVO = arrangeSeatVO;
        }

        /**
         * Field names use snake_case, unlike the rest of the file, and the accessors keep the
         * underscores. Default Java serialization records field names, so renaming either field
         * stops older serialized data from filling it.
         */
        public static class ExnInfBean implements Serializable {

            private String seat_name;
            /**
             * An int flag that duplicates isDriver on the layout bean; the two are separate fields
             * and are never reconciled.
             */
            private int is_driver;

            public String getSeat_name() {
                return seat_name;
            }

            public void setSeat_name(String seat_name) {
                this.seat_name = seat_name;
            }

            public int getIs_driver() {
                return is_driver;
            }

            public void setIs_driver(int is_driver) {
                this.is_driver = is_driver;
            }
        }

        /**
         * Seat position within a vehicle. seatRow and seatColumn are plain ints with no range
         * check and read 0 when unset, so 0 cannot be told apart from a missing value.
         */
        public static class ArrangeSeatVOBean implements Serializable {

            private String arrangeSeatId;
            private String arrangeNo;
            private String arrangeVehicleId;
            private String seatId;
            private String seatNo;
            private String seatName;
            private int seatRow;
            private int seatColumn;
            /**
             * isDriver, isWindow and isAisle are ints rather than booleans; any int is accepted
             * and nothing prevents several of them being set on one seat.
             */
            private int isDriver;
            private int isWindow;
            private int isAisle;
            private String remark;
            private int version;
            private String createTime;
            private String updateTime;

            public String getArrangeSeatId() {
                return arrangeSeatId;
            }

            public void setArrangeSeatId(String arrangeSeatId) {
                this.arrangeSeatId = arrangeSeatId;
            }

            public String getArrangeNo() {
                return arrangeNo;
            }

            public void setArrangeNo(String arrangeNo) {
                this.arrangeNo = arrangeNo;
            }

            public String getArrangeVehicleId() {
                return arrangeVehicleId;
            }

            public void setArrangeVehicleId(String arrangeVehicleId) {
                this.arrangeVehicleId = arrangeVehicleId;
            }

            public String getSeatId() {
                return seatId;
            }

            public void setSeatId(String seatId) {
                this.seatId = seatId;
            }

            public String getSeatNo() {
                return seatNo;
            }

            public void setSeatNo(String seatNo) {
                this.seatNo = seatNo;
            }

            public String getSeatName() {
                return seatName;
            }

            public void setSeatName(String seatName) {
                this.seatName = seatName;
            }

            public int getSeatRow() {
                return seatRow;
            }

            public void setSeatRow(int seatRow) {
                this.seatRow = seatRow;
            }

            public int getSeatColumn() {
                return seatColumn;
            }

            public void setSeatColumn(int seatColumn) {
                this.seatColumn = seatColumn;
            }

            public int getIsDriver() {
                return isDriver;
            }

            public void setIsDriver(int isDriver) {
                this.isDriver = isDriver;
            }

            public int getIsWindow() {
                return isWindow;
            }

            public void setIsWindow(int isWindow) {
                this.isWindow = isWindow;
            }

            public int getIsAisle() {
                return isAisle;
            }

            public void setIsAisle(int isAisle) {
                this.isAisle = isAisle;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }

    /**
     * Route details for the section: line group, line and section identifiers, then the start and
     * end station and park with names, address, coordinate text and region codes. Several of these
     * repeat ids held on the outer SeatDetail, each stored separately.
     */
    public static class ArrangeLineSectionVOBean  implements Serializable {

        private String arrangeLineSectionId;
        private String arrangeSectionNo;
        private String arrangeNo;
        private String lineGroupId;
        private String lineGroupName;
        private String lineId;
        private String lineName;
        private String lineSectionId;
        private String lineSectionName;
        private String startStationId;
        private String startStationName;
        private String startParkId;
        private String startParkName;
        private String startParkAddress;
        /**
         * Coordinates are kept as one unparsed String; the separator and axis order are not
         * defined here, so any split must follow the text exactly as it was supplied.
         */
        private String startParkPointXy;
        /**
         * Region codes are ints that read 0 when absent; an int keeps no leading zeros, and a code
         * outside the int range cannot be stored.
         */
        private int startParkProvinceCode;
        private String startParkProvinceName;
        private int startParkCityCode;
        private String startParkCityName;
        private int startParkDistrictCode;
        private String startParkDistrictName;
        private String endStationId;
        private String endStationName;
        private String endParkId;
        private String endParkName;
        private String endParkAddress;
        private String endParkPointXy;
        private int endParkProvinceCode;
        private String endParkProvinceName;
        private int endParkCityCode;
        private String endParkCityName;
        private int endParkDistrictCode;
        private String endParkDistrictName;
        /**
         * Untyped extension value; it may hold any object, so callers must check its type before
         * use.
         */
        private Object exnInf;
        private int version;
        private String createTime;
        private String updateTime;
        /**
         * Typed Object rather than boolean, so null or any other value may appear; check the type
         * before treating it as a flag.
         */
        private Object deleted;
        private String lineSectionPathwayId;
        private String lineSectionPathwayNo;
        /**
         * Untyped, so a number, a string or null may be stored here; convert it explicitly before
         * any arithmetic.
         */
        private Object lineSectionLength;
        private Object lineSectionPathwayName;
        /**
         * startParkType and endParkType are untyped Objects; no park type values are defined or
         * checked in this class.
         */
        private Object startParkType;
        private Object endParkType;

        public String getArrangeLineSectionId() {
            return arrangeLineSectionId;
        }

        public void setArrangeLineSectionId(String arrangeLineSectionId) {
            this.arrangeLineSectionId = arrangeLineSectionId;
        }

        public String getArrangeSectionNo() {
            return arrangeSectionNo;
        }

        public void setArrangeSectionNo(String arrangeSectionNo) {
            this.arrangeSectionNo = arrangeSectionNo;
        }

        public String getArrangeNo() {
            return arrangeNo;
        }

        public void setArrangeNo(String arrangeNo) {
            this.arrangeNo = arrangeNo;
        }

        public String getLineGroupId() {
            return lineGroupId;
        }

        public void setLineGroupId(String lineGroupId) {
            this.lineGroupId = lineGroupId;
        }

        public String getLineGroupName() {
            return lineGroupName;
        }

        public void setLineGroupName(String lineGroupName) {
            this.lineGroupName = lineGroupName;
        }

        public String getLineId() {
            return lineId;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String getLineSectionId() {
            return lineSectionId;
        }

        public void setLineSectionId(String lineSectionId) {
            this.lineSectionId = lineSectionId;
        }

        public String getLineSectionName() {
            return lineSectionName;
        }

        public void setLineSectionName(String lineSectionName) {
            this.lineSectionName = lineSectionName;
        }

        public String getStartStationId() {
            return startStationId;
        }

        public void setStartStationId(String startStationId) {
            this.startStationId = startStationId;
        }

        public String getStartStationName() {
            return startStationName;
        }

        public void setStartStationName(String startStationName) {
            this.startStationName = startStationName;
        }

        public String getStartParkId() {
            return startParkId;
        }

        public void setStartParkId(String startParkId) {
            this.startParkId = startParkId;
        }

        public String getStartParkName() {
            return startParkName;
        }

        public void setStartParkName(String startParkName) {
            this.startParkName = startParkName;
        }

        public String getStartParkAddress() {
            return startParkAddress;
        }

        public void setStartParkAddress(String startParkAddress) {
            this.startParkAddress = startParkAddress;
        }

        public String getStartParkPointXy() {
            return startParkPointXy;
        }

        public void setStartParkPointXy(String startParkPointXy) {
            this.startParkPointXy = startParkPointXy;
        }

        public int getStartParkProvinceCode() {
            return startParkProvinceCode;
        }

        public void setStartParkProvinceCode(int startParkProvinceCode) {
            this.startParkProvinceCode = startParkProvinceCode;
        }

        public String getStartParkProvinceName() {
            return startParkProvinceName;
        }

        public void setStartParkProvinceName(String startParkProvinceName) {
            this.startParkProvinceName = startParkProvinceName;
        }

        public int getStartParkCityCode() {
            return startParkCityCode;
        }

        public void setStartParkCityCode(int startParkCityCode) {
            this.startParkCityCode = startParkCityCode;
        }

        public String getStartParkCityName() {
            return startParkCityName;
        }

        public void setStartParkCityName(String startParkCityName) {
            this.startParkCityName = startParkCityName;
        }

        public int getStartParkDistrictCode() {
            return startParkDistrictCode;
        }

        public void setStartParkDistrictCode(int startParkDistrictCode) {
            this.startParkDistrictCode = startParkDistrictCode;
        }

        public String getStartParkDistrictName() {
            return startParkDistrictName;
        }

        public void setStartParkDistrictName(String startParkDistrictName) {
            this.startParkDistrictName = startParkDistrictName;
        }

        public String getEndStationId() {
            return endStationId;
        }

        public void setEndStationId(String endStationId) {
            this.endStationId = endStationId;
        }

        public String getEndStationName() {
            return endStationName;
        }

        public void setEndStationName(String endStationName) {
            this.endStationName = endStationName;
        }

        public String getEndParkId() {
            return endParkId;
        }

        public void setEndParkId(String endParkId) {
            this.endParkId = endParkId;
        }

        public String getEndParkName() {
            return endParkName;
        }

        public void setEndParkName(String endParkName) {
            this.endParkName = endParkName;
        }

        public String getEndParkAddress() {
            return endParkAddress;
        }

        public void setEndParkAddress(String endParkAddress) {
            this.endParkAddress = endParkAddress;
        }

        public String getEndParkPointXy() {
            return endParkPointXy;
        }

        public void setEndParkPointXy(String endParkPointXy) {
            this.endParkPointXy = endParkPointXy;
        }

        public int getEndParkProvinceCode() {
            return endParkProvinceCode;
        }

        public void setEndParkProvinceCode(int endParkProvinceCode) {
            this.endParkProvinceCode = endParkProvinceCode;
        }

        public String getEndParkProvinceName() {
            return endParkProvinceName;
        }

        public void setEndParkProvinceName(String endParkProvinceName) {
            this.endParkProvinceName = endParkProvinceName;
        }

        public int getEndParkCityCode() {
            return endParkCityCode;
        }

        public void setEndParkCityCode(int endParkCityCode) {
            this.endParkCityCode = endParkCityCode;
        }

        public String getEndParkCityName() {
            return endParkCityName;
        }

        public void setEndParkCityName(String endParkCityName) {
            this.endParkCityName = endParkCityName;
        }

        public int getEndParkDistrictCode() {
            return endParkDistrictCode;
        }

        public void setEndParkDistrictCode(int endParkDistrictCode) {
            this.endParkDistrictCode = endParkDistrictCode;
        }

        public String getEndParkDistrictName() {
            return endParkDistrictName;
        }

        public void setEndParkDistrictName(String endParkDistrictName) {
            this.endParkDistrictName = endParkDistrictName;
        }

        public Object getExnInf() {
            return exnInf;
        }

        public void setExnInf(Object exnInf) {
            this.exnInf = exnInf;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Object getDeleted() {
            return deleted;
        }

        public void setDeleted(Object deleted) {
            this.deleted = deleted;
        }

        public String getLineSectionPathwayId() {
            return lineSectionPathwayId;
        }

        public void setLineSectionPathwayId(String lineSectionPathwayId) {
            this.lineSectionPathwayId = lineSectionPathwayId;
        }

        public String getLineSectionPathwayNo() {
            return lineSectionPathwayNo;
        }

        public void setLineSectionPathwayNo(String lineSectionPathwayNo) {
            this.lineSectionPathwayNo = lineSectionPathwayNo;
        }

        public Object getLineSectionLength() {
            return lineSectionLength;
        }

        public void setLineSectionLength(Object lineSectionLength) {
            this.lineSectionLength = lineSectionLength;
        }

        public Object getLineSectionPathwayName() {
            return lineSectionPathwayName;
        }

        public void setLineSectionPathwayName(Object lineSectionPathwayName) {
            this.lineSectionPathwayName = lineSectionPathwayName;
        }

        public Object getStartParkType() {
            return startParkType;
        }

        public void setStartParkType(Object startParkType) {
            this.startParkType = startParkType;
        }

        public Object getEndParkType() {
            return endParkType;
        }

        public void setEndParkType(Object endParkType) {
            this.endParkType = endParkType;
        }
    }


    /**
     * One activity attached to the section. Identifiers, codes, type, title, value, exchange rate
     * and use rule are all Strings, alongside an int integral, a selection flag and a separate
     * price.
     */
    public static class ArrangeSectionActivityVOsBean  implements Serializable {

        private String activityCode;
        private String activityId;
        /**
         * Rate and value are Strings; nothing here converts between them or applies the rate, so
         * combining them requires parsing both first.
         */
        private String activityItemExchangeRate;
        private String activityItemId;
        private String activityItemTitle;
        private String activityItemUseRule;
        private String activityItemValue;
        private String activityTypeCode;
        private String activityTypeName;
        private String arrangeNo;
        private String arrangeSectionActivityId;
        private String arrangeSectionNo;
        private String createTime;
        private String updateTime;
        private int version;
        /**
         * Plain int that reads 0 until set.
         */
        private int integral;

        public int getIntegral() {
            return integral;
        }

        /**
         * Accepts any int, negatives included; no bound is applied.
         */
        public void setIntegral(int integral) {
            this.integral = integral;
        }
        
        public String getArrangeSectionActivityId() {
            return arrangeSectionActivityId;
        }

        public void setArrangeSectionActivityId(String arrangeSectionActivityId) {
            this.arrangeSectionActivityId = arrangeSectionActivityId;
        }

        public String getArrangeSectionNo() {
            return arrangeSectionNo;
        }

        public void setArrangeSectionNo(String arrangeSectionNo) {
            this.arrangeSectionNo = arrangeSectionNo;
        }

        public String getArrangeNo() {
            return arrangeNo;
        }

        public void setArrangeNo(String arrangeNo) {
            this.arrangeNo = arrangeNo;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityCode() {
            return activityCode;
        }

        public void setActivityCode(String activityCode) {
            this.activityCode = activityCode;
        }

        public String getActivityItemTitle() {
            return activityItemTitle;
        }

        public void setActivityItemTitle(String activityItemTitle) {
            this.activityItemTitle = activityItemTitle;
        }

        public String getActivityTypeCode() {
            return activityTypeCode;
        }

        public void setActivityTypeCode(String activityTypeCode) {
            this.activityTypeCode = activityTypeCode;
        }

        public String getActivityTypeName() {
            return activityTypeName;
        }

        public void setActivityTypeName(String activityTypeName) {
            this.activityTypeName = activityTypeName;
        }

        public String getActivityItemId() {
            return activityItemId;
        }

        public void setActivityItemId(String activityItemId) {
            this.activityItemId = activityItemId;
        }

        public String getActivityItemValue() {
            return activityItemValue;
        }

        public void setActivityItemValue(String activityItemValue) {
            this.activityItemValue = activityItemValue;
        }

        public String getActivityItemExchangeRate() {
            return activityItemExchangeRate;
        }

        public void setActivityItemExchangeRate(String activityItemExchangeRate) {
            this.activityItemExchangeRate = activityItemExchangeRate;
        }

        public String getActivityItemUseRule() {
            return activityItemUseRule;
        }

        public void setActivityItemUseRule(String activityItemUseRule) {
            this.activityItemUseRule = activityItemUseRule;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Declared after the accessors, which changes nothing at runtime. It starts false and,
         * like the seat bean's flag, is exposed as a boolean property named select.
         */
        private boolean isSelect = false;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Separate from activityItemValue; nothing here derives one from the other, and it stays
         * null until setPrice is called.
         */
        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
