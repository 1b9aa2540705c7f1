/*
 * Lists the messages of one type. The adapter is attached empty, then one msg_list request asks
 * for the type id from the intent. A successful response replaces the adapter's list, and a failed
 * one shows the server's message in a toast. The list loads once, in onCreate.
 */
package cn.quadavan.customer.ui.mine;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import cn.quadavan.customer.BaseActivity;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.MsgListViewAdapter;
import cn.quadavan.customer.bean.MsgInfo;
import cn.quadavan.customer.http.RemoteDataHandler;
import cn.quadavan.customer.http.ResponseData;

import java.util.HashMap;

/** The messages of one type (extras msgTypeId and msgTypeName); a message opens its detail. */
public class MsgListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_msg_list);
        setTitle(getIntent().getStringExtra("msgTypeName"));
        // Declared final so the anonymous callback below can use it.
        final MsgListViewAdapter adapter = new MsgListViewAdapter(this);
        ((ListView) findViewById(R.id.lvMsg)).setAdapter(adapter);

        HashMap<String, String> params = getMyApp().getReqParams();
        // The type id travels as class_id and is taken from the msgTypeId extra as a string.
        params.put("class_id", getIntent().getStringExtra("msgTypeId"));
        RemoteDataHandler.post("api_msg", "msg_list", params, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                if (data.isSuccess()) {
                    // The response data is turned back into text and parsed into the message list.
                    adapter.setList(MsgInfo.instanceList(String.valueOf(data.getData())));
                    // The list view redraws only after this notice, so skipping it would leave the
                    // old rows on screen.
                    adapter.notifyDataSetChanged();
                } else {
                    // On failure the current rows stay, and only the server's message is shown.
                    Toast.makeText(MsgListActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
