/*
 * Serializable holder of one address: a station name, the parts from province down to street and
 * business area, the full address text, a latitude and longitude pair, and a delete flag. It has
 * no logic beyond one plain getter and setter per field. Being Serializable, it can be put into an
 * Intent extra or a Bundle.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;

/**
 * 常用上车地址 / 搜索到的地址
 */
public class AddressEntity implements Serializable {
    private String id;
    private String stationName;
    private String province;
    private String city;
    private String district;
    private String street;
    private String business;
    private String address;
    /**
     * Coordinates are primitive doubles that default to 0.0, so an unset position reads as 0,0
     * rather than null.
     */
    private double lat;
    private double lng;
    /**
     * Defaults to false for a new instance; its getter is named getDelete rather than isDelete.
     */
    private boolean delete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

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

    public boolean getDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
