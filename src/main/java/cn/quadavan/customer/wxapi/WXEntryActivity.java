/*
 * Receives WeChat SDK callbacks. The intent that starts or reuses the activity goes to
 * handleIntent, which calls back onReq or onResp. Only login authorization responses are acted on:
 * a failure or cancel message is shown, or the returned auth code is read.
 */
package cn.quadavan.customer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;
	private MyApplication myApp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		this.api.handleIntent(getIntent(), this);
		myApp = (MyApplication)getApplicationContext();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() in step with the newest intent when the activity is reused.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
			respAuth(resp);
		}
	}

	private void respAuth(BaseResp resp) {
		// Any code other than user cancel and success falls to default and shows the
		// authorization-failed message.
		switch (resp.errCode) {
			default:
				MyHelper.showMsg(this, "微信登录授权失败");
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				MyHelper.showMsg(this, "微信登录授权取消");
				break;
			case BaseResp.ErrCode.ERR_OK:
				String code = ((SendAuth.Resp) resp).code;
				break;
		}
	}

	private void respShare(BaseResp resp) {
		// Every code other than success shows the share-failed message, and success shows nothing.
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				break;
			default:
				MyHelper.showMsg(this, "分享失败");
				break;
		}
	}
}
