/*
 * Converts a place both ways between fields and JSON. The String constructor reads each key with
 * the opt getters, and toJson writes the same keys, adding lat and lng only when a position is
 * set. distance is never written, so an item read back from the history has distance -1.
 * transToAddress maps the place onto Address, copying the coordinates only when a position exists.
 */
package cn.quadavan.customer.bean;

import com.baidu.mapapi.model.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A place of a place search or of the search history: names, region, position and the distance
 * (metres, -1 unknown) from the user. The history keeps items as the JSON of {@link #toJson()}.
 */
public class POIItem {
    /**
     * String fields start empty rather than null, so toJson always has a value to write for each
     * key.
     */
    private String uid = "";
    private String address = "";
    private String addressDetail = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    /**
     * Null means no known position. Both toJson and transToAddress then skip the coordinates.
     */
    private LatLng location;
    /**
     * Not part of the JSON, so items reloaded from the history come back with -1.
     */
    private double distance = -1;
    private boolean recordFlag;
    private int dyParkId;

    public POIItem() {
    }

    /** From the JSON of {@link #toJson()}; unreadable text gives an empty item. */
    public POIItem(String json) {
        // Only parsing the text can throw, and the opt reads after it cannot. Unparseable text
        // therefore leaves every field at its default.
        try {
            JSONObject jo = new JSONObject(json);
            uid = jo.optString("uid");
            address = jo.optString("address");
            addressDetail = jo.optString("addressDetail");
            province = jo.optString("province");
            city = jo.optString("city");
            district = jo.optString("district");
            street = jo.optString("street");
            // A position is built only when both keys are present; if only one is present, the
            // item has no location.
            if (jo.has("lat") && jo.has("lng")) location = new LatLng(jo.optDouble("lat"), jo.optDouble("lng"));
            // A missing recordFlag reads as false, and a missing dyParkId as 0.
            recordFlag = jo.optBoolean("recordFlag");
            dyParkId = jo.optInt("dyParkId");
        } catch (JSONException ignored) {
        }
    }

    public JSONObject toJson() {
        JSONObject jo = new JSONObject();
        // put rejects a NaN or infinite double with JSONException. The catch then returns the keys
        // written so far, so lat can be present without lng; reading that back gives no location.
        try {
            jo.put("uid", uid).put("address", address).put("addressDetail", addressDetail)
                    .put("province", province).put("city", city).put("district", district).put("street", street)
                    .put("recordFlag", recordFlag).put("dyParkId", dyParkId);
            if (location != null) jo.put("lat", location.latitude).put("lng", location.longitude);
        } catch (JSONException ignored) {
        }
        return jo;
    }

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getAddressDetail() { return addressDetail; }
    public void setAddressDetail(String addressDetail) { this.addressDetail = addressDetail; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public LatLng getLocation() { return location; }
    public void setLocation(LatLng location) { this.location = location; }
    public double getDistance() { return distance; }
    public void setDistance(double distance) { this.distance = distance; }
    public boolean getRecordFlag() { return recordFlag; }
    public void setRecordFlag(boolean recordFlag) { this.recordFlag = recordFlag; }
    public int getDyParkId() { return dyParkId; }
    public void setDyParkId(int dyParkId) { this.dyParkId = dyParkId; }

    /** The place as an {@link Address}: its name is the place name, its description the detail. */
    public Address transToAddress() {
        Address a = new Address();
        a.setProvince(province);
        a.setCity(city);
        a.setDistrict(district);
        a.setStreet(street);
        // One place name fills name, showAddress and businessArea, so all three read the same
        // text.
        a.setName(address);
        a.setShowAddress(address);
        a.setBusinessArea(address);
        a.setAddressDesc(addressDetail);
        // Without a position, the Address keeps 0.0 for both coordinates.
        if (location != null) {
            a.setLatitude(location.latitude);
            a.setLongitude(location.longitude);
        }
        return a;
    }
}
