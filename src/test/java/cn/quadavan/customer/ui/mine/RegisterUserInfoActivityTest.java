/*
 * Fills the user info screen for the UI user and checks what reaches the server. The avatar goes
 * through two started-for-result activities in order. An ACTION_PICK is answered with a content
 * URI, then a crop is answered with a 300x300 bitmap, after which the screen uploads it and sets
 * its private avatarUrl field. Sex, nickname and birthday are then set, and submit opens
 * MainActivity. The stored user 714 must hold all four values, and the first stored avatar must be
 * named temphead.jpg.
 */
package cn.quadavan.customer.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.DatePicker;

import cn.quadavan.customer.MainActivity;
import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

/** The user info page: a picture picked, cropped and uploaded, sex, nickname and birthday saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RegisterUserInfoActivityTest extends OldAppTesting {

    @Before
    public void signIn() {
        signInUiUser();
    }

    @Test
    public void fillsAndSavesTheUserInfo() throws Exception {
        RegisterUserInfoActivity a = open(RegisterUserInfoActivity.class, intent(RegisterUserInfoActivity.class));
        assertEquals("用户资料", text(a, R.id.tvTopTitle));

        // the avatar: picked from the album, cropped, uploaded
        tap(a, R.id.ivUserAvatar);
        // The picture choice is a popup window, so its pick button is found through the
        // application's latest popup rather than the activity's views.
        shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pickPhotoBtn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop result carries the bitmap itself in the data extra, not a URI, so the screen
        // has pixels to upload.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        // avatarUrl is private and never shown on screen, so reflection is the only way here to
        // know the upload has finished.
        Field avatarUrl = RegisterUserInfoActivity.class.getDeclaredField("avatarUrl");
        avatarUrl.setAccessible(true);
        await(() -> {
            try {
                return avatarUrl.get(a) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        tap(a, R.id.ivSexMale);
        type(a, R.id.etNickName, "岚岚");
        tap(a, R.id.llBirthday);
        ((DatePicker) a.findViewById(R.id.dpPicker)).updateDate(1992, 4, 20);
        assertEquals("1992-05-20", text(a, R.id.tvBirthday));
        tap(a, R.id.btnSubmit);

        started(MainActivity.class);
        JsonObject u = user("id", "714");
        assertEquals("岚岚", u.get("nickname").getAsString());
        assertEquals("1", u.get("sex").getAsString());
        assertEquals("1992-5-20", u.get("birthday").getAsString());
        assertTrue(u.get("avatar").getAsString().endsWith("/temphead.jpg"));
        assertEquals("temphead.jpg", server.store.list("avatars").get(0).getAsJsonObject().get("name").getAsString());
        assertTrue(a.isFinishing());
    }
}
