package cn.quadavan.customer.ui.mine;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import cn.quadavan.customer.BaseActivity;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.MsgTypeListViewAdapter;
import cn.quadavan.customer.bean.MsgType;
import cn.quadavan.customer.http.RemoteDataHandler;
import cn.quadavan.customer.http.ResponseData;

/**
 * 消息设置: the user's message types, each with its unread count and latest title; a type opens
 * its messages.
 */
public class MsgTypeActivity extends BaseActivity {
    private MsgTypeListViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_msg_list);
        setTitle("消息");
        adapter = new MsgTypeListViewAdapter(this);
        ((ListView) findViewById(R.id.lvMsg)).setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on return, so the unread counts of the types just read go down.
        RemoteDataHandler.post("api_msg", "class_list", getMyApp().getReqParams(), new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                if (data.isSuccess()) {
                    adapter.setList(MsgType.instanceList(String.valueOf(data.getData())));
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(MsgTypeActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
