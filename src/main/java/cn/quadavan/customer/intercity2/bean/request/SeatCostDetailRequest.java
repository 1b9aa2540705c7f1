/*
 * Query for a section's seat costs: the section number, an optional activity code and point
 * amount, and a list of seat entries, each naming a seat id and seat type. The outer toString
 * prints the list through its own text, which calls each seat entry's toString, so one log line
 * shows the whole request.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;
import java.util.List;

//班次定金和剩余价格
public class SeatCostDetailRequest implements Serializable {
    private String arrangeSectionNo;
    private String activityTypeCode;//活动类型CODE(非必选)（1.出行积分抵扣）
    /**
     * Being an int, this reads 0 when never set, so an absent value and a deduction of zero look
     * the same.
     */
    private int integralNum;//积分抵扣数值(非必选)
    private List<SeatCostQueryDTOsBean> seatCostQueryDTOs;

    public String getActivityTypeCode() {
        return activityTypeCode;
    }

    public void setActivityTypeCode(String activityTypeCode) {
        this.activityTypeCode = activityTypeCode;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public String getArrangeSectionNo() {
        return arrangeSectionNo;
    }

    public void setArrangeSectionNo(String arrangeSectionNo) {
        this.arrangeSectionNo = arrangeSectionNo;
    }

    public List<SeatCostQueryDTOsBean> getSeatCostQueryDTOs() {
        return seatCostQueryDTOs;
    }

    public void setSeatCostQueryDTOs(List<SeatCostQueryDTOsBean> seatCostQueryDTOs) {
        this.seatCostQueryDTOs = seatCostQueryDTOs;
    }

    @Override
    public String toString() {
        return "SeatCostDetailRequest{" +
                "arrangeSectionNo='" + arrangeSectionNo + '\'' +
                ", activityTypeCode='" + activityTypeCode + '\'' +
                ", integralNum=" + integralNum +
                ", seatCostQueryDTOs=" + seatCostQueryDTOs +
                '}';
    }

    /**
     * One seat in the query. The Integer setter lets callers pass a numeric id, which is stored as
     * its decimal text; for example 12 becomes "12".
     */
    public static class SeatCostQueryDTOsBean implements Serializable{
        /**
         * arrangeSeatId :
         * seatType : 1
         */

        private String arrangeSeatId;
        private int seatType;

        public String getArrangeSeatId() {
            return arrangeSeatId;
        }

        public void setArrangeSeatId(String arrangeSeatId) {
            this.arrangeSeatId = arrangeSeatId;
        }

        /**
         * String.valueOf on a null Integer yields the text "null". A bare null argument does not
         * compile, because both overloads accept it, so callers must cast.
         */
        public void setArrangeSeatId(Integer arrangeSeatId) {
            this.arrangeSeatId = String.valueOf(arrangeSeatId);
        }

        public int getSeatType() {
            return seatType;
        }

        public void setSeatType(int seatType) {
            this.seatType = seatType;
        }

        @Override
        public String toString() {
            return "SeatCostQueryDTOsBean{" +
                    "arrangeSeatId=" + arrangeSeatId +
                    ", seatType=" + seatType +
                    '}';
        }
    }
}
