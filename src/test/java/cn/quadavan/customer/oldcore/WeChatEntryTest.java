/*
 * Checks two WeChat callbacks. WXEntryActivity shows a toast when a login authorisation is
 * cancelled. In the pay flow, toWxPay leads into WXPayEntryImp, and a failed PayResp reaches the
 * IPayProc. The payer records each callback in a list, so the order and text of the outcomes are
 * compared as one string.
 */
package cn.quadavan.customer.oldcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.wxapi.WXEntryActivity;

import com.selsaza.p.dycom.third.wx.IPayProc;
import com.selsaza.p.dycom.third.wx.WXPayEntryImp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The WeChat entries: login authorisation replies and WeChat pay, which answers unpaid here. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class WeChatEntryTest {

    @Test
    public void cancelledAuthorisationIsShown() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), WXEntryActivity.class)).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // A user cancel is expected to produce the cancel toast.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;

        entry.onResp(resp);

        assertEquals("微信登录授权取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payIsNotCompletedAndAFailedReplyReachesThePayer() {
        List<String> outcome = new ArrayList<>();
        IPayProc payer = new IPayProc() {
            public void paySuccess(String orderId) { outcome.add("paid"); }
            public void payFail(String msg) { outcome.add(msg); }
            public void payCancel() { outcome.add("cancel"); }
        };
        MyApplication app = ApplicationProvider.getApplicationContext();
        Activity payPage = Robolectric.buildActivity(Activity.class).setup().get();
        // A full pay parameter set, unlike the shorter JSON used in OldHttpAndPayTest.
        String data = "{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"pre1\",\"package\":\"Sign=WXPay\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1700000000\",\"sign\":\"s\"}";
        app.toWxPay(payPage, payer, data);
        Intent opened = Shadows.shadowOf(payPage).getNextStartedActivity();
        // The started activity is named under the app's own package plus .wxapi, and is checked by
        // that name rather than by class.
        assertEquals(app.getPackageName() + ".wxapi.WXPayEntryActivity", opened.getComponent().getClassName());

        // WXPayEntryImp is built directly, carrying over only the "data" extra from the opened
        // intent.
        WXPayEntryImp entry = Robolectric.buildActivity(WXPayEntryImp.class,
                new Intent(app, WXPayEntryImp.class).putExtra("data", opened.getStringExtra("data"))).setup().get();
        assertTrue("no WeChat here, so nothing is paid", outcome.isEmpty());
        assertFalse(entry.isFinishing());

        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        resp.errStr = "sign error";
        entry.onResp(resp);

        // The failure message is expected as 支付失败[code:errStr], here ERR_COMM -1 with "sign
        // error".
        assertEquals("[支付失败[-1:sign error]]", outcome.toString());
        // After handling the reply, the entry finishes.
        assertTrue(entry.isFinishing());
    }
}
