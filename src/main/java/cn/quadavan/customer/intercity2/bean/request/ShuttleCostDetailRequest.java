/*
 * Shuttle cost query for one section: the section number and a list of entries. Each entry gives
 * start and end coordinates, addresses and fence ids, an optional child seat id and a list of seat
 * ids. Values are stored exactly as set, and the two toString methods nest, so the outer text
 * includes each entry's text.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;
import java.util.List;

//接送费用明细查询
public class ShuttleCostDetailRequest implements Serializable {
    private String arrangeSectionNo;
    /**
     * Null until set; an empty list is kept as it is.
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
     * Reuses each entry's toString through the list's own text, so a request with one entry prints
     * that entry inside square brackets.
     */
    @Override
    public String toString() {
        return "CostDetailRequest{" +
                "arrangeSectionNo='" + arrangeSectionNo + '\'' +
                ", masterShuttleCostQueryDTOs=" + masterShuttleCostQueryDTOs +
                '}';
    }

    /**
     * One start-to-end leg. Unlike the address beans in SectionSuitRequest and
     * SimpleShuttleCostDetailRequest, its coordinates are strings and its seat ids are Integers.
     */
    public static class MasterShuttleCostQueryDTOsBean implements Serializable {
        /**
         * bd09llStartLat : 11
         * bd09llStartIng : 11
         * startAddress : adress
         * startFenceId : 1 上车点id
         * bd09llEndLat : 11
         * bd09llEndIng : 11
         * endAddress : adregg
         * endFenceId : 2 下车点id
         * arrangeSeatIds : [1]
         */

        private String bd09llStartLat;
        /**
         * Coordinates are text, so whatever precision the caller formats is the precision sent; no
         * rounding happens here.
         */
        private String bd09llStartIng;
        private String startAddress;
        /**
         * Fence ids are ints and read 0 when unset.
         */
        private int startFenceId;
        private String bd09llEndLat;
        private String bd09llEndIng;
        private String endAddress;
        private int endFenceId;
        /**
         * Not included in this bean's toString, so it does not appear in logged text.
         */
        private String childrenArrangeSeatId;
        /**
         * Stored and returned by reference, so later changes the caller makes to the list show up
         * here.
         */
        private List<Integer> arrangeSeatIds;

        public String getChildrenArrangeSeatId() {
            return childrenArrangeSeatId;
        }

        public void setChildrenArrangeSeatId(String childrenArrangeSeatId) {
            this.childrenArrangeSeatId = childrenArrangeSeatId;
        }

        public String getBd09llStartLat() {
            return bd09llStartLat;
        }

        public void setBd09llStartLat(String bd09llStartLat) {
            this.bd09llStartLat = bd09llStartLat;
        }

        public String getBd09llStartIng() {
            return bd09llStartIng;
        }

        public void setBd09llStartIng(String bd09llStartIng) {
            this.bd09llStartIng = bd09llStartIng;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public int getStartFenceId() {
            return startFenceId;
        }

        public void setStartFenceId(int startFenceId) {
            this.startFenceId = startFenceId;
        }

        public String getBd09llEndLat() {
            return bd09llEndLat;
        }

        public void setBd09llEndLat(String bd09llEndLat) {
            this.bd09llEndLat = bd09llEndLat;
        }

        public String getBd09llEndIng() {
            return bd09llEndIng;
        }

        public void setBd09llEndIng(String bd09llEndIng) {
            this.bd09llEndIng = bd09llEndIng;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public int getEndFenceId() {
            return endFenceId;
        }

        public void setEndFenceId(int endFenceId) {
            this.endFenceId = endFenceId;
        }

        public List<Integer> getArrangeSeatIds() {
            return arrangeSeatIds;
        }

        public void setArrangeSeatIds(List<Integer> arrangeSeatIds) {
            this.arrangeSeatIds = arrangeSeatIds;
        }

        /**
         * Coordinate and address strings are wrapped in single quotes, while the int fence ids and
         * the list are not; for example startFenceId=1, arrangeSeatIds=[1].
         */
        @Override
        public String toString() {
            return "MasterShuttleCostQueryDTOsBean{" +
                    "bd09llStartLat='" + bd09llStartLat + '\'' +
                    ", bd09llStartIng='" + bd09llStartIng + '\'' +
                    ", startAddress='" + startAddress + '\'' +
                    ", startFenceId=" + startFenceId +
                    ", bd09llEndLat='" + bd09llEndLat + '\'' +
                    ", bd09llEndIng='" + bd09llEndIng + '\'' +
                    ", endAddress='" + endAddress + '\'' +
                    ", endFenceId=" + endFenceId +
                    ", arrangeSeatIds=" + arrangeSeatIds +
                    '}';
        }
    }
}
