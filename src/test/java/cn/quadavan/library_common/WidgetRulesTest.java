/*
 * Robolectric checks of three common widgets, each built in code with a null attribute set inside
 * a bare activity. Given eight characters, the password view fills at most six cells but keeps the
 * whole string. The toolbar's left view finishes its activity, and XEditText drops an emoji and
 * cuts its text to 300 characters.
 */
package cn.quadavan.library_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.InputType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.quadavan.library_common.widget.Toolbar;
import cn.quadavan.library_common.widget.XEditText;
import cn.quadavan.library_common.widget.pay.InputPasswordView;

/** Rules of the common widgets that the screens rely on. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    @Test
    public void passwordViewDrawsAtMostItsCellCount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InputPasswordView view = new InputPasswordView(activity, null);
        view.setData("12345678");
        assertEquals(6, view.getFilledCount());
        assertEquals("12345678", view.getCurrPwd());
    }

    @Test
    public void toolbarBackButtonClosesScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Toolbar toolbar = new Toolbar(activity, null);
        toolbar.getTvLeft().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editTextDropsEmojiAndCapsLength() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XEditText edit = new XEditText(activity, null);
        // The escape is one surrogate pair, a single emoji, so only ab and c must remain.
        edit.setText("ab\uD83D\uDE00c");
        assertEquals("abc", edit.getText().toString());
        StringBuilder longText = new StringBuilder();
        // 310 characters go in and 300 come back, so the ten beyond the cap are dropped.
        for (int i = 0; i < 310; i++) longText.append('x');
        edit.setText(longText);
        assertEquals(300, edit.getText().length());
    }
}
