/*
 * Generic envelope for a server reply: a code, a message and a typed payload, each with a getter
 * and setter.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;

/**
 * The intercity server's reply: code "000000" is success, any other code carries msg.
 */
public class BaseResponse<T> implements Serializable {
    private String code;
    private String msg;
    /**
     * Its type comes from the caller's generic parameter; it stays null when the reply carries no
     * payload.
     */
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
