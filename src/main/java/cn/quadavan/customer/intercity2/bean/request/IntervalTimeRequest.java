/*
 * Carries an old and a new arrange-section number as two strings with plain getters and setters;
 * both stay null until set, and nothing here compares or checks them.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;

public class IntervalTimeRequest implements Serializable {

    private String oldArrangeSectionNo;
    private String newArrangeSectionNo;

    public String getOldArrangeSectionNo() {
        return oldArrangeSectionNo;
    }

    public void setOldArrangeSectionNo(String oldArrangeSectionNo) {
        this.oldArrangeSectionNo = oldArrangeSectionNo;
    }

    public String getNewArrangeSectionNo() {
        return newArrangeSectionNo;
    }

    public void setNewArrangeSectionNo(String newArrangeSectionNo) {
        this.newArrangeSectionNo = newArrangeSectionNo;
    }
}
