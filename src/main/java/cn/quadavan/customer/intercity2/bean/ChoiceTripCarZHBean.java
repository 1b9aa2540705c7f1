/*
 * Serializable bundle of the joint trip a user picked. It holds start and end area ids and cities,
 * the joint line section id, the start and end park names, and the section number. It carries data
 * only, with one getter and setter per field and no checks, so every field stays null until set.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;

/**
 * 组合班次: the joint trip chosen in the joint-line list, handed to its booking screen. The areas
 * and cities are the line's, the parks and the section number those of the trip's first leg.
 */
public class ChoiceTripCarZHBean implements Serializable {
    private String startAreaId;
    private String endAreaId;
    /**
     * City names are stored apart from the area ids, and nothing here keeps the two consistent.
     */
    private String startCity;
    private String endCity;
    /**
     * A single id, unlike the list of joint section ids in ChoiceTripCarBean.
     */
    private String combinationLineSectionId;
    /**
     * Park names are kept as text only; no coordinates are stored here.
     */
    private String combinationStartParkName;
    private String combinationEndParkName;
    /**
     * Kept as text, and null for a new instance.
     */
    private String arrangeSectionNo;

    public String getStartAreaId() {
        return startAreaId;
    }

    public void setStartAreaId(String startAreaId) {
        this.startAreaId = startAreaId;
    }

    public String getEndAreaId() {
        return endAreaId;
    }

    public void setEndAreaId(String endAreaId) {
        this.endAreaId = endAreaId;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getCombinationLineSectionId() {
        return combinationLineSectionId;
    }

    public void setCombinationLineSectionId(String combinationLineSectionId) {
        this.combinationLineSectionId = combinationLineSectionId;
    }

    public String getCombinationStartParkName() {
        return combinationStartParkName;
    }

    public void setCombinationStartParkName(String combinationStartParkName) {
        this.combinationStartParkName = combinationStartParkName;
    }

    public String getCombinationEndParkName() {
        return combinationEndParkName;
    }

    public void setCombinationEndParkName(String combinationEndParkName) {
        this.combinationEndParkName = combinationEndParkName;
    }

    public String getArrangeSectionNo() {
        return arrangeSectionNo;
    }

    public void setArrangeSectionNo(String arrangeSectionNo) {
        this.arrangeSectionNo = arrangeSectionNo;
    }
}
