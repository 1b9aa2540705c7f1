/*
 * Opens the share-code screen, waits for its validity line, then presses renew and counts the
 * server calls it makes.
 */
package cn.quadavan.customer.intercity2.activity;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The member's share QR code, opened from the mine tab's code button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyQrCodeActivityTest extends OldAppTesting {

    @Test
    public void showsTheCodeAndRenewsIt() throws Exception {
        MyQrCodeActivity a = open(MyQrCodeActivity.class, intent(MyQrCodeActivity.class));
        await(() -> text(a, R.id.remark).startsWith("二维码有效期："));

        a.findViewById(R.id.create_code).performClick();
        // Renewing fetches the code a second time after exactly one delay request.
        await(() -> server.requests("/member/getShareQrcode").size() == 2);
        assertEquals(1, server.requests("/member/delayShareQrcode").size());
    }
}
