/*
 * Checks that ImageUtil.fullPhoto starts ImageLookActivity, that the viewer opens at the chosen
 * index, and that a tap moves it forward. The intent started from the first page is replayed into
 * a built ImageLookActivity, so the photo list and index reach the viewer only through that
 * intent.
 */
package cn.quadavan.customer.oldcore;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.util.ImageUtil;

import com.selsaza.p.dycom.ui.ImageLookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Looking at photos full screen: the chosen photo opens first, a tap moves to the next. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ImageLookTest {

    @Test
    public void photosOpenAtTheChosenOne() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 1 is the second of three URLs, so the indicator is expected to read "2/3".
        ImageUtil.fullPhoto(page, 1, Arrays.asList("http://img.example/a.png", "http://img.example/b.png", "http://img.example/c.png"));
        Intent opened = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(ImageLookActivity.class.getName(), opened.getComponent().getClassName());

        ImageLookActivity look = Robolectric.buildActivity(ImageLookActivity.class, opened).setup().get();
        // Views are found by position: child 0 of the content root is the view that takes the tap
        // and child 1 is the indicator, so reordering the viewer's layout breaks these casts.
        ViewGroup root = (ViewGroup) ((ViewGroup) look.findViewById(android.R.id.content)).getChildAt(0);
        TextView indicator = (TextView) root.getChildAt(1);
        assertEquals("2/3", indicator.getText().toString());

        // One click moves from index 1 to index 2, shown as "3/3".
        root.getChildAt(0).performClick();
        assertEquals("3/3", indicator.getText().toString());
    }
}
