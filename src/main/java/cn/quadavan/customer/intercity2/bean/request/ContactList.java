/*
 * Holds one contact's name and phone. The two-argument constructor takes name first, then phone,
 * and the no-argument one leaves both null so they can be filled through the setters.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;

public class ContactList implements Serializable {
    private String name;
    private String phone;

    public ContactList() {
    }

    public ContactList(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
