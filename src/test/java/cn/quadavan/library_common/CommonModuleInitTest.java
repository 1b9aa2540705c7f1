/*
 * Robolectric checks, run under BaseApplication, of the common module's early init and of the
 * refresh layout's default header. The first test calls ModuleInit.onInitAhead itself, after which
 * the ARouter autowired service must resolve and MMKV's default instance must store an int and
 * read it back. The second builds a SmartRefreshLayout in a bare activity; its header must be a
 * ClassicsHeader whose title shows the pulling text, from defaults the application sets up.
 */
package cn.quadavan.library_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.base.BaseApplication;
import cn.quadavan.library_common.module.ModuleInit;

/** The common module's init and the application's refresh defaults, as the app starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommonModuleInitTest {

    @Test
    public void initAheadSetsUpRouterAndStore() {
        Application app = ApplicationProvider.getApplicationContext();
        new ModuleInit().onInitAhead(app);

        Object service = ARouter.getInstance().build("/arouter/service/autowired").navigation();
        assertTrue(service instanceof AutowiredService);
        MMKV.defaultMMKV().encode("order_type", 2);
        // 0 is only the fallback for a missing key; reading back 2 shows that the write reached
        // the store.
        assertEquals(2, MMKV.defaultMMKV().decodeInt("order_type", 0));
    }

    @Test
    public void refreshLayoutGetsClassicHeaderWithPullText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        activity.setContentView(layout);

        ClassicsHeader header = (ClassicsHeader) layout.getRefreshHeader();
        TextView title = header.findViewById(R.id.srl_classics_title);
        assertEquals(activity.getString(R.string.srl_header_pulling), title.getText().toString());
    }
}
