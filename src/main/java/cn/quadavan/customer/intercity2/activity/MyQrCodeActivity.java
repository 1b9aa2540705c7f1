/*
 * Shows the member's nickname and avatar from Constants.memberInfo, plus a share QR code and its
 * expiry fetched from the server each time the page resumes. Tapping the underlined create-code
 * text asks the server to renew the code; on success it fetches the code again and shows the
 * server's message. Both requests create a fresh services instance before calling, handle their
 * result on the main thread and are disposed when the page is destroyed.
 */
package cn.quadavan.customer.intercity2.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.Constants;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.custom_view.RoundImageView;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.ui.base.TopBarActivity;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyQrCodeActivity extends TopBarActivity {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.create_code)
    TextView createCode;
    @BindView(R.id.avatar)
    RoundImageView avatar;

    private IntercityServices services;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qrcode);

        ButterKnife.bind(this);
        initData();

    }

    /**
     * Runs on every return to the foreground, including right after onCreate, so the QR code and
     * its expiry are reloaded each time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //获取分享二维码信息
        getShareQrcode();
    }

    private void initData(){
        setAndroidNativeLightStatusBar(false);

        // Without loaded member info the name is empty and the avatar is requested with an empty
        // string. The driver icon serves as both placeholder and error image.
        name.setText(Constants.memberInfo != null ? Constants.memberInfo.getNickname() : "");

        createCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

        Glide.with(this).load(Constants.memberInfo != null ? Constants.memberInfo.getAvatar() : "")
                .error(R.mipmap.icon_driver_photo)
                .placeholder(R.mipmap.icon_driver_photo)
                .into(avatar);
    }

    @OnClick(R.id.create_code)
    public void onClick() {
        delayShareQrcode();
    }

    /***************************************************************************************
     * 描述：获取分享二维码信息
     */
    public void getShareQrcode(){
        // A new services instance is built on each call instead of being created once in initData.
        services = RetrofitUtils.createApi(IntercityServices.class, "https://api.intercity.example/");

        services.getShareQrcode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {

                        // The data is read as a JSON object with string fields "url", loaded into
                        // qrCode, and "endTime", appended to the expiry label. Null data leaves
                        // the previous code and remark shown.
                        if (response.getData() !=null){
                            Glide.with(MyQrCodeActivity.this).load(response.getData().get("url").getAsString()).into(qrCode);

                            remark.setText("二维码有效期："+response.getData().get("endTime").getAsString());
                        }

                    }
                });
    }

    /***************************************************************************************
     * 描述：重新获取二维码
     */
    public void delayShareQrcode(){
        services = RetrofitUtils.createApi(IntercityServices.class, "https://api.intercity.example/");

        services.delayShareQrcode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<String>>(this) {
                    @Override
                    public void success(BaseResponse<String> response) {
                        // The reload is started before the message appears, and the message text
                        // is the response data itself.
                        getShareQrcode();
                        MyHelper.showMsg(MyQrCodeActivity.this, response.getData());
                    }
                });
    }
}
