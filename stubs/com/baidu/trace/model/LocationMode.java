// Stand-in for the Baidu trace SDK (com.baidu.trace): how the trace client locates.
package com.baidu.trace.model;

public enum LocationMode {
    High_Accuracy, Battery_Saving, Device_Sensors
}
