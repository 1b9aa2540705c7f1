/*
 * Holds one selected address: a Bd09llBean, the province, city and district, a business string, a
 * Fence and an actualPrice. Its getters and setters store values as given.
 */
package cn.quadavan.customer.intercity2.bean;

import cn.quadavan.customer.intercity2.bean.request.Bd09llBean;

import java.io.Serializable;

public class SelectAddress implements Serializable {
    private String arrangeSectionNo;
    private String arrangeNo;
    private Bd09llBean bd09llBean;
    private String business;
    /**
     * province, city and district are public and also have accessors, so code can assign them
     * directly and skip the setters.
     */
    public String province;
    public String city;
    public String district;
    private Fence fence;


    /**
     * actualPrice is a String here, while PartRefundCostDetail keeps actualPrice as an int, so
     * this value is passed along as text.
     */
    private String actualPrice;

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public Bd09llBean getBd09llBean() {
        return bd09llBean;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setBd09llBean(Bd09llBean bd09llBean) {
        this.bd09llBean = bd09llBean;
    }

    public Fence getFence() {
        return fence;
    }

    public void setFence(Fence fence) {
        this.fence = fence;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
