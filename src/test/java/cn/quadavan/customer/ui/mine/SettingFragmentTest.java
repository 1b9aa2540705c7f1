/*
 * Shows the older SettingFragment for the UI user and follows its rows: version, settings and
 * messages each start their own activity, checked through the next started intent. The second test
 * walks the message path. MsgTypeActivity lists two types, the second of which has one unread
 * message, and clicking it opens MsgListActivity for type id 2. The first and newest row there
 * opens MsgDetailActivity. Pausing and resuming the types screen must then show that type's unread
 * count as 0.
 */
package cn.quadavan.customer.ui.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.version.VersionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The older settings page (ui/mine/SettingFragment): its rows, and the message types it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SettingFragmentTest extends OldAppTesting {

    @Before
    public void signIn() {
        signInUiUser();
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingFragment page = shown(new SettingFragment());
        Activity host = page.getActivity();
        assertEquals("13900007140", text(host, R.id.tvUserName));
        assertEquals("1.0", text(host, R.id.tvVersion));
        tap(page.getView().findViewById(R.id.rlVersion));
        assertEquals(VersionActivity.class.getName(), next(host).getComponent().getClassName());
        tap(page.getView().findViewById(R.id.btnSetting));
        assertEquals(SettingActivity.class.getName(), next(host).getComponent().getClassName());
        tap(page.getView().findViewById(R.id.btnMsg));
        assertEquals(MsgTypeActivity.class.getName(), next(host).getComponent().getClassName());
    }

    @Test
    public void aMessageTypeListsItsMessagesAndReadsThem() {
        SettingFragment page = shown(new SettingFragment());
        tap(page.getView().findViewById(R.id.btnMsg));
        // Built with a controller rather than open, so this same instance can be paused and
        // resumed at the end.
        ActivityController<MsgTypeActivity> types = Robolectric.buildActivity(MsgTypeActivity.class, next(page.getActivity())).setup();
        ListView lvTypes = types.get().findViewById(R.id.lvMsg);
        await(() -> lvTypes.getAdapter().getCount() == 2);
        // getView builds a fresh row for position 1 from the adapter, so the row's texts are read
        // without the list being laid out.
        View trips = lvTypes.getAdapter().getView(1, null, lvTypes);
        assertEquals("行程消息", text(trips, R.id.tvMsgTypeTitle));
        assertEquals("行程已完成", text(trips, R.id.tvMsgTypeContent));
        assertEquals("1", text(trips, R.id.tvNotReadNum));

        trips.performClick();
        Intent it = next(types.get());
        assertEquals("2", it.getStringExtra("msgTypeId"));
        MsgListActivity list = open(MsgListActivity.class, it);
        assertEquals("行程消息", text(list, R.id.tvTopTitle));
        ListView lvMsgs = list.findViewById(R.id.lvMsg);
        await(() -> lvMsgs.getAdapter().getCount() == 2);
        View newest = lvMsgs.getAdapter().getView(0, null, lvMsgs);
        assertEquals("您的城际行程已完成", text(newest, R.id.tvMsgContent));
        newest.performClick();
        MsgDetailActivity detail = open(MsgDetailActivity.class, next(list));
        assertEquals("您的城际行程IC8141已完成，感谢乘坐，欢迎评价。", text(detail, R.id.tvMsgContent));

        // back on the types, the type's messages are read
        types.pause().resume();
        // The count is read from a newly built row, since the resume is expected to reload the
        // types and a row built earlier would keep its old text.
        await(() -> "0".equals(text(lvTypes.getAdapter().getView(1, null, lvTypes), R.id.tvNotReadNum)));
    }
}
