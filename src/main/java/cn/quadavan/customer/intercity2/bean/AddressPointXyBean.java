/*
 * Serializable holder for one Bd09llBean. The getter returns the stored reference unchanged, and
 * it is null until the setter runs.
 */
package cn.quadavan.customer.intercity2.bean;

import cn.quadavan.customer.intercity2.bean.request.Bd09llBean;

import java.io.Serializable;

public class AddressPointXyBean implements Serializable {
    private Bd09llBean bd09ll;

    public Bd09llBean getBd09ll() {
        return bd09ll;
    }

    public void setBd09ll(Bd09llBean bd09ll) {
        this.bd09ll = bd09ll;
    }
}
