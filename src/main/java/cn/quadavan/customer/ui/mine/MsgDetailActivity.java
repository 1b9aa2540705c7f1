/*
 * Shows one message. It reads the message from the intent, sets the fixed title, and fills the
 * title, formatted time and content views.
 */
package cn.quadavan.customer.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import cn.quadavan.customer.BaseActivity;
import cn.quadavan.customer.R;
import cn.quadavan.customer.bean.MsgInfo;
import cn.quadavan.customer.util.DateUtil;

/** One message (extra msgInfo): its title, time and whole content. */
public class MsgDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_msg_detail);
        setTitle("消息详情");
        // Callers must put a MsgInfo under msgInfo, because the lines below read it without a null
        // check.
        MsgInfo info = (MsgInfo) getIntent().getSerializableExtra("msgInfo");
        ((TextView) findViewById(R.id.tvMsgTitle)).setText(info.getMsg_title());
        ((TextView) findViewById(R.id.tvMsgTime)).setText(DateUtil.getDateStringForTime(info.getAdd_time()));
        ((TextView) findViewById(R.id.tvMsgContent)).setText(info.getMsg_content());
    }
}
