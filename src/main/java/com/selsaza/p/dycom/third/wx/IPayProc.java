package com.selsaza.p.dycom.third.wx;

/** Receives the outcome of a WeChat payment. */
public interface IPayProc {
    void paySuccess(String orderId);

    void payFail(String msg);

    void payCancel();
}
