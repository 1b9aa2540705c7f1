/*
 * Starts a WeChat Pay request from a JSON order passed as the "data" extra, then reports the
 * result to the pay handler held by MyApplication. onCreate parses the JSON, creates and registers
 * the API, lets handleIntent dispatch any incoming result and sends a PayReq. The SDK later calls
 * onResp with the outcome, and the activity finishes once a payment result has been passed to a
 * handler. A reused activity sends its new intent through onNewIntent to the same handling.
 */
package cn.quadavan.customer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.map.MapFragment;
import cn.quadavan.customer.ui.taxi.TaxiFragment;

import com.selsaza.p.dycom.third.wx.IPayProc;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    private MyApplication myApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myApp = (MyApplication)getApplicationContext();
        Intent intent = getIntent();
        String dataStr=intent.getStringExtra("data");
        JSONObject data;
        // A missing or malformed extra ends the activity at once, before any API object is
        // created.
        try {
            data=new JSONObject(dataStr);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        data.optString("appid");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        api.handleIntent(intent, this);
        sendReq(data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * optString yields "" for absent keys, so missing fields are sent as empty strings.
     */
    private void sendReq(JSONObject data) {
        PayReq request = new PayReq();
        request.appId = data.optString("appid");
        request.partnerId = data.optString("partnerid");
        request.prepayId= data.optString("prepayid");
        request.packageValue = data.optString("package");
        request.nonceStr= data.optString("noncestr");
        request.timeStamp= data.optString("timestamp");
        request.sign=data.optString("sign");
        api.sendReq(request);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses other than payment results are ignored.
        if(resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        // The handler is read from the application at response time, so it must be set there
        // before this activity starts the payment.
        IPayProc payProc=myApp.getPayProc();
        if(payProc==null) {
            return;
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
               // Success goes to paidOrder("0") when the handler is a MapFragment or TaxiFragment,
               // and to paySuccess("") otherwise.
               if(payProc instanceof MapFragment) {
                   ((MapFragment)payProc).paidOrder("0");
               } else if(payProc instanceof TaxiFragment) {
                  ((TaxiFragment )payProc).paidOrder("0");
               } else {
                   payProc.paySuccess("");
               }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                payProc.payCancel();
                break;
            default:
                // For errCode -1 with errStr "x" the message becomes "支付失败[-1:x]"; a blank errStr
                // leaves only the code.
                String msg="" + resp.errCode;
                if(!StringUtils.isBlank(resp.errStr)) {
                    msg+=":" + resp.errStr;
                }
                msg=String.format("支付失败[%1$s]",msg);
                payProc.payFail(msg);
                break;
        }
        finish();
    }
}
