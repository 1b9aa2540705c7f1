/*
 * Describes one fence: an id, a name and a use-type string, a raw property-config string, and a
 * point set made of a list of latitude/longitude pairs plus a separate center point. The center is
 * stored on its own and is never computed from the list here, so a caller that changes the points
 * has to set it too. All three classes are Serializable; serializing a Fence with a non-null point
 * list works only if that list's runtime implementation is serializable.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

public class Fence implements Serializable {
    private String arrangeSectionFenceId;
    private String fenceName;
    private String fenceUseType;
    /**
     * Kept as plain text rather than as the FencePropertyConfig type in this package, so nothing
     * in this class parses or checks it; a reader needs its own parse step and must handle null or
     * malformed text.
     */
    private String fencePropertyConfig;
    private FenceMapPointListBean fenceMapPointList;

    public String getArrangeSectionFenceId() {
        return arrangeSectionFenceId;
    }

    public void setArrangeSectionFenceId(String arrangeSectionFenceId) {
        this.arrangeSectionFenceId = arrangeSectionFenceId;
    }

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public String getFenceUseType() {
        return fenceUseType;
    }

    public void setFenceUseType(String fenceUseType) {
        this.fenceUseType = fenceUseType;
    }

    public String getFencePropertyConfig() {
        return fencePropertyConfig;
    }

    public void setFencePropertyConfig(String fencePropertyConfig) {
        this.fencePropertyConfig = fencePropertyConfig;
    }

    public FenceMapPointListBean getFenceMapPointList() {
        return fenceMapPointList;
    }

    public void setFenceMapPointList(FenceMapPointListBean fenceMapPointList) {
        this.fenceMapPointList = fenceMapPointList;
    }

    public static class FenceMapPointListBean implements Serializable {
        private List<Bd09llBean> bd09ll;
        private Bd09llBean bd09llCenter;

        public List<Bd09llBean> getBd09ll() {
            return bd09ll;
        }

        public void setBd09ll(List<Bd09llBean> bd09ll) {
            this.bd09ll = bd09ll;
        }

        public Bd09llBean getBd09llCenter() {
            return bd09llCenter;
        }

        public void setBd09llCenter(Bd09llBean bd09llCenter) {
            this.bd09llCenter = bd09llCenter;
        }

        public static class Bd09llBean implements Serializable {
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }
        }
    }
}
