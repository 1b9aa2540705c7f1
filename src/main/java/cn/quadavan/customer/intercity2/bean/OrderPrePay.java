/*
 * Pairs an order number with a nested payment-parameter object returned by a pre-order step. Both
 * levels implement Serializable, so the whole object can be written with Java serialization; that
 * would throw NotSerializableException if the nested type were not serializable. Both fields stay
 * null until their setters run.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;

/**
 * 预下单结果，prePay 为微信支付参数（package 写作 packagex）
 */
public class OrderPrePay implements Serializable {
    private String orderNo;
    private PrePayBean prePay;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public PrePayBean getPrePay() {
        return prePay;
    }

    public void setPrePay(PrePayBean prePay) {
        this.prePay = prePay;
    }

    /**
     * Carries the payment parameters as strings. The field packagex stands for the parameter named
     * package, which Java cannot use as an identifier because it is a reserved word.
     */
    public static class PrePayBean implements Serializable {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String packagex;
        private String noncestr;
        /**
         * The timestamp is kept as a String, so no numeric parsing or range check happens here.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackagex() {
            return packagex;
        }

        public void setPackagex(String packagex) {
            this.packagex = packagex;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
