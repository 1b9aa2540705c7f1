/*
 * Holds supplier contact details and a list of certificate entries, each made of an image
 * reference and a title.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

public class SupplierInfo implements Serializable {
    /**
     * The field names use snake_case and the getters and setters keep it, so the bean property
     * names match these field names exactly.
     */
    private String supplier_name;
    private String supplier_company_name;
    private String tel;
    private String tel_name;
    /**
     * The certificate list is null until set, so code that iterates it has to handle null as well
     * as an empty list.
     */
    private List<CertificateBean> certificate;

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getSupplier_company_name() {
        return supplier_company_name;
    }

    public void setSupplier_company_name(String supplier_company_name) {
        this.supplier_company_name = supplier_company_name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTel_name() {
        return tel_name;
    }

    public void setTel_name(String tel_name) {
        this.tel_name = tel_name;
    }

    public List<CertificateBean> getCertificate() {
        return certificate;
    }

    public void setCertificate(List<CertificateBean> certificate) {
        this.certificate = certificate;
    }

    /**
     * The nested bean is Serializable too, because serializing the outer object walks into the
     * list elements and would throw NotSerializableException otherwise.
     */
    public static class CertificateBean implements Serializable {
        private String img;
        private String title;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
