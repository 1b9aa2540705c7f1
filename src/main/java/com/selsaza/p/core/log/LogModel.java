/*
 * A plain Gson record of one logged call. RLogger.createLogModel stamps startTime, recordLog(data,
 * inf) fills the interface name and postData, and recordLog skips records whose getInterface() is
 * in interfaceFilter. Every field starts as the empty string, so a serialized record carries all
 * its keys even when they are unfilled.
 */
package com.selsaza.p.core.log;

import com.google.gson.annotations.SerializedName;

/**
 * One record of an interface call (or a crash) for the remote log collection.
 */
public class LogModel {
    @SerializedName("interface")
    private String mInterface = "";
    private String serviceURL = "";
    private String postData = "";
    private String response = "";
    private String state = "";
    /**
     * allTime and startTime are text. createLogModel writes startTime as yyyy-MM-dd HH:mm:ss.
     */
    private String allTime = "";
    private String startTime = "";
    private String operator = "";
    private String deviceType = "";
    private String deviceCode = "";
    private String clientIP = "";

    public String getInterface() { return mInterface; }
    public void setInterface(String anInterface) { mInterface = anInterface; }
    public String getServiceURL() { return serviceURL; }
    public void setServiceURL(String serviceURL) { this.serviceURL = serviceURL; }
    public String getPostData() { return postData; }
    public void setPostData(String postData) { this.postData = postData; }
    public String getResponse() { return response; }
    public void setResponse(String response) { this.response = response; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getAllTime() { return allTime; }
    public void setAllTime(String allTime) { this.allTime = allTime; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getOperator() { return operator; }
    public void setOperator(String operator) { this.operator = operator; }
    public String getDeviceType() { return deviceType; }
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
    public String getDeviceCode() { return deviceCode; }
    public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
    public String getClientIP() { return clientIP; }
    public void setClientIP(String clientIP) { this.clientIP = clientIP; }
}
