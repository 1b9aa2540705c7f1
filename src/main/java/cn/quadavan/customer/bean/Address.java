/*
 * Plain holder of a picked place, filled through setters (POIItem.transToAddress is one source)
 * and read through getters. Strings start null and coordinates 0.0 until they are set.
 */
package cn.quadavan.customer.bean;

/** A place the passenger picked: region names, the place's name and text, and its position. */
public class Address {
    private String province;
    private String city;
    private String district;
    private String street;
    private String name;
    /**
     * Coming from a POIItem, this holds the place's addressDetail.
     */
    private String addressDesc;
    /**
     * Coming from a POIItem, this holds the same place name as name and showAddress.
     */
    private String businessArea;
    /** The words the order confirmation shows for the place (its binding reads onOff_*_showAddress). */
    private String showAddress;
    /**
     * When a POIItem has no location these stay 0.0, so 0,0 is what a place without a position
     * carries.
     */
    private double latitude;
    private double longitude;

    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddressDesc() { return addressDesc; }
    public void setAddressDesc(String addressDesc) { this.addressDesc = addressDesc; }
    public String getBusinessArea() { return businessArea; }
    public void setBusinessArea(String businessArea) { this.businessArea = businessArea; }
    public String getShowAddress() { return showAddress; }
    public void setShowAddress(String showAddress) { this.showAddress = showAddress; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
}
