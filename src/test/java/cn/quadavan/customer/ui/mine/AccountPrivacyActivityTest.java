/*
 * Drives AccountPrivacyActivity twice against one application. The first opening reads the system
 * notification state and the push switch. The second proves the switch setting outlived the first
 * screen, and checks that a click on the notification row starts the system's app notification
 * settings.
 */
package cn.quadavan.customer.ui.mine;

import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Account and privacy settings: the push switch is kept, and the system notification state shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AccountPrivacyActivityTest {

    @Test
    public void thePushSwitchIsKeptAndTheNotificationStateShown() {
        MyApplication app = (MyApplication) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        // Notifications are turned off in Robolectric's shadow before the screen opens, so it
        // should read them as off and show "[已关闭]".
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        AccountPrivacyActivity a = open(AccountPrivacyActivity.class, new Intent(app, AccountPrivacyActivity.class));
        assertEquals("[已关闭]", ((TextView) a.findViewById(R.id.switch_state)).getText().toString());
        Switch push = a.findViewById(R.id.push_switch);
        assertFalse(push.isChecked());
        push.setChecked(true);

        // A new instance reads the switch state again, so a checked switch here means the value
        // set above was stored, not just held by the old view.
        AccountPrivacyActivity again = open(AccountPrivacyActivity.class, new Intent(app, AccountPrivacyActivity.class));
        assertTrue(((Switch) again.findViewById(R.id.push_switch)).isChecked());
        again.findViewById(R.id.notify_switch).performClick();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(again).getNextStartedActivity().getAction());
    }
}
