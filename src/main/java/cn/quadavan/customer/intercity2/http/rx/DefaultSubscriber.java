/*
 * An RxJava Observer base class for network calls. It checks connectivity when the call is
 * subscribed, and it sorts each emitted value before any subclass code sees it. A BaseResponse
 * with code "000000" goes to success. Any other code goes to onErr, and some codes also trigger
 * extra handling. A value of any other type goes straight to success, and a null value goes to
 * onErr. Subclasses must implement success and may override onErr, while onError reports a failure
 * as a toast.
 */
package cn.quadavan.customer.intercity2.http.rx;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;

import cn.quadavan.customer.BaseActivity;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.util.FNNetwork;
import cn.quadavan.customer.intercity2.util.LogUtils;
import cn.quadavan.customer.ui.account.LoginActivity;
import cn.quadavan.customer.ui.base.TopBarActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DefaultSubscriber<T> implements Observer<T> {

    /**
     * Used for the connectivity check, for toasts, and in the "-401" branch to start the login
     * screen and finish the current screen.
     */
    private Context mContext;

    public DefaultSubscriber(Context context) {
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // With no connection the subscription is disposed at once and onError is called here,
        // so no onNext or onComplete follows for this request.
        if (!FNNetwork.isConnected(mContext)) {
            d.dispose();
            onError(new IOException("No network connection"));
            if (mContext instanceof BaseActivity) {
            } else {
            }
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * 成功后的方法回调
     */
    public abstract void success(T response);

    /**
     * 失败后的方法回调
     */
    public void onErr(T response) {
    }

    /**
     * Logs only when LogUtils.LogDEBUG is on, but always shows e.toString() to the user, so the
     * toast includes the exception class name as well as its message.
     */
    @Override
    public void onError(Throwable e) {
        LogUtils.e("TAG", e.toString());
        MyHelper.showMsg(mContext, e.toString());
    }

    /**
     * Only a BaseResponse is checked by code; the check compares strings, so "000000" must match
     * exactly.
     */
    @Override
    public void onNext(T response) {
        if (null != response) {
            if (response instanceof BaseResponse) {
                if ("000000".equals(((BaseResponse) response).getCode())) {
                    success(response);
                } else {
                    // These four codes call onErr only and show no toast, unlike the last else
                    // branch, which also shows getMsg().
                    if ("250001".equals(((BaseResponse) response).getCode())) {
                        onErr(response);
                    } else if ("251010".equals(((BaseResponse) response).getCode())) {
                        onErr(response);
                    } else if ("-200000".equals(((BaseResponse) response).getCode())) {
                        onErr(response);
                    } else if ("200001".equals(((BaseResponse) response).getCode())) {
                        onErr(response);
                    } else if ("-401".equals(((BaseResponse) response).getCode())) {
                        // onErr runs first, then the app logs out, the login screen starts and the
                        // current screen finishes. The branch casts mContext to TopBarActivity, so
                        // it needs a subscriber created with such an activity.
                        onErr(response);
                        ((TopBarActivity) mContext).getMyApp().logout();
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        ((TopBarActivity) mContext).finish();
                    } else {
                        onErr(response);
                        MyHelper.showMsg(mContext, ((BaseResponse) response).getMsg());
                    }
                }
            } else {
                // Values that are not a BaseResponse carry no code to check, so they count as
                // success.
                success(response);
            }
        } else {
            // onErr receives null here, so any override must accept a null argument.
            onErr(response);
            if (mContext instanceof BaseActivity) {
            } else {

            }
        }
    }
}
