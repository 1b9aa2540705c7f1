/*
 * Adds a loading dialog to DefaultSubscriber for the length of a request. The dialog is shown in
 * onSubscribe when the device is online, and it is dismissed in onError or onComplete, not in
 * onNext. The dialog is built with an Activity cast, so the context must be an Activity.
 */
package cn.quadavan.customer.intercity2.http.rx;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import cn.quadavan.customer.intercity2.util.FNNetwork;

import com.selsaza.p.core.custom.LoadingDialog;

import io.reactivex.disposables.Disposable;

public abstract class ProgressSubscriber<T> extends DefaultSubscriber<T> {

    /**
     * Kept here as well because the parent's context field is private.
     */
    private Context mContext;
    ProgressDialog mProgress;
    private boolean isCancelable = false;
    private LoadingDialog dlgLoading;

    public ProgressSubscriber(Context context) {
        super(context);
        mContext = context;
    }

    public ProgressSubscriber(Context context, boolean cancelable) {
        super(context);
        mContext = context;
        isCancelable = cancelable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The parent runs first, and when offline it disposes and calls onError. The check below
        // then fails, so no dialog is shown for a request that never runs.
        super.onSubscribe(d);
        if (FNNetwork.isConnected(mContext))
            showProgressBar("正在加载...");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        hideProgressBar();
    }

    @Override
    public void onComplete() {
        // The dialog stays up through onNext and is hidden only once the stream completes or
        // fails.
        super.onComplete();
        hideProgressBar();
    }

    public void showProgressBar(String title) {
        // The cast requires an Activity context. Each call creates a new dialog and keeps only the
        // newest one in dlgLoading.
        dlgLoading = new LoadingDialog((Activity) mContext);
        dlgLoading.show();
    }

    public void hideProgressBar() {
        // Null when onError comes from an offline onSubscribe, before the dialog is shown.
        if (dlgLoading != null) dlgLoading.dismiss();
    }
}
