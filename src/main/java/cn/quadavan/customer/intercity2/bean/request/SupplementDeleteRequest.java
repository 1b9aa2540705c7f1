/*
 * Request bean holding one text value, supplementNo, which stays null until setSupplementNo is
 * called.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;

public class SupplementDeleteRequest implements Serializable{

    private String supplementNo;

    public String getSupplementNo() {
        return supplementNo;
    }

    public void setSupplementNo(String supplementNo) {
        this.supplementNo = supplementNo;
    }
}
