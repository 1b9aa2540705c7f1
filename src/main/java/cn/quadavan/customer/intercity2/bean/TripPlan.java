/*
 * Holds one entry of a trip plan as four strings: date, time, title and description. Date and time
 * are kept as separate unparsed strings, so ordering or formatting them is left to callers.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;

public class TripPlan implements Serializable {
    private String date;
    private String time;
    private String title;
    private String description;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
