/*
 * Request body with a single string field, null until set, sent to delete an address.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;

public class AddressDeleteById implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
