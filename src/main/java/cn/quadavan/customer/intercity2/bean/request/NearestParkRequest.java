/*
 * Carries an area number, a position and two lists of line identifiers for a nearest-park lookup.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;
import java.util.List;

public class NearestParkRequest implements Serializable {
    private int areaId;
    /**
     * Latitude and longitude are strings here, unlike the double fields of Bd09llBean, so values
     * must be converted when moving between the two.
     */
    private String lat;
    private String lng;
    /**
     * Both lists are null until set, and null and an empty list are distinct states for whatever
     * serializes this request.
     */
    private List<String> lineIds;
    private List<String> combinationLineSectionIds;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public List<String> getLineIds() {
        return lineIds;
    }

    public void setLineIds(List<String> lineIds) {
        this.lineIds = lineIds;
    }

    public List<String> getCombinationLineSectionIds() {
        return combinationLineSectionIds;
    }

    public void setCombinationLineSectionIds(List<String> combinationLineSectionIds) {
        this.combinationLineSectionIds = combinationLineSectionIds;
    }
}
