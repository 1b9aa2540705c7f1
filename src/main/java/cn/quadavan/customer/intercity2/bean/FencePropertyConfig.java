/*
 * Groups a fence's settings into two parts: other_config, with a city name and two integer
 * settings, and cost_config, with a single integer fee. The underscored names appear in both
 * fields and accessors, so a rename must change all of them together. The integer fields are
 * primitives, so a value that was never set reads as 0, the same as an explicit zero.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;

public class FencePropertyConfig implements Serializable {
    private OtherConfigBean other_config;
    private CostConfigBean cost_config;

    public OtherConfigBean getOther_config() {
        return other_config;
    }

    public void setOther_config(OtherConfigBean other_config) {
        this.other_config = other_config;
    }

    public CostConfigBean getCost_config() {
        return cost_config;
    }

    public void setCost_config(CostConfigBean cost_config) {
        this.cost_config = cost_config;
    }

    public static class OtherConfigBean implements Serializable {
        private String cityName;
        /**
         * howToRide and otherFeePreferentialWay are plain ints with no range check, so code that
         * branches on them must handle values it doesn't recognise.
         */
        private int howToRide;
        private int otherFeePreferentialWay;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getHowToRide() {
            return howToRide;
        }

        public void setHowToRide(int howToRide) {
            this.howToRide = howToRide;
        }

        public int getOtherFeePreferentialWay() {
            return otherFeePreferentialWay;
        }

        public void setOtherFeePreferentialWay(int otherFeePreferentialWay) {
            this.otherFeePreferentialWay = otherFeePreferentialWay;
        }
    }

    public static class CostConfigBean implements Serializable {
        private int otherFee;

        public int getOtherFee() {
            return otherFee;
        }

        public void setOtherFee(int otherFee) {
            this.otherFee = otherFee;
        }
    }
}
