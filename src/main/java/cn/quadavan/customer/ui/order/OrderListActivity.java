/*
 * Shows the customer's trips filtered by one of three status buttons. Each button highlights
 * itself, greys the other two, stores its status code in orderStatus and calls getOrderList.
 * getOrderList clears the list, posts a request with that code and fills the adapter from the
 * reply. The orderList and orderStatus fields carry state between the click handlers and the
 * network callback, and initView selects the completed button by default.
 */
package cn.quadavan.customer.ui.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;

import cn.quadavan.customer.BaseActivity;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.OrderListViewAdapter;
import cn.quadavan.customer.bean.OrderInfo;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.http.RemoteDataHandler;
import cn.quadavan.customer.http.ResponseData;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderListActivity extends BaseActivity {
	private MyApplication myApp;
	private Button btnStatusWaitComment, btnStatusCompleted, btnStatusCanceled;

	private ArrayList<OrderInfo> orderList = new ArrayList<OrderInfo>();
	private OrderListViewAdapter adapter;
	private TextView tvNoData;
	
	/**
	 * Sent as order_status; it is null until a button click sets it, which initView forces through
	 * callOnClick.
	 */
	private String orderStatus; //订单状态

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myApp = (MyApplication) getApplicationContext();
		setView(R.layout.activity_customer_order_list);
		setTitle("我的行程");

		initView();
	}

	private void initView() {
		adapter = new OrderListViewAdapter(this);

		ListView lvOrderList = (ListView) findViewById(R.id.lvOrderList);
		lvOrderList.setAdapter(adapter);
		
		tvNoData = (TextView) findViewById(R.id.tvNoData);
		
		btnStatusWaitComment = (Button) findViewById(R.id.btnStatusWaitComment);
		btnStatusWaitComment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnStatusWaitComment.setBackgroundColor(Color.parseColor("#F0A93A"));
				btnStatusCompleted.setBackgroundColor(Color.parseColor("#BDBDBD"));
				btnStatusCanceled.setBackgroundColor(Color.parseColor("#BDBDBD"));
				// Each handler recolours all three buttons so exactly one shows the highlight
				// colour.
				orderStatus="5";
				getOrderList();
			}
		});
		btnStatusCompleted = (Button) findViewById(R.id.btnStatusCompleted);
		btnStatusCompleted.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnStatusCompleted.setBackgroundColor(Color.parseColor("#F0A93A"));
				btnStatusWaitComment.setBackgroundColor(Color.parseColor("#BDBDBD"));
				btnStatusCanceled.setBackgroundColor(Color.parseColor("#BDBDBD"));
				orderStatus="7";
				getOrderList();
			}
		});
		btnStatusCanceled = (Button) findViewById(R.id.btnStatusCanceled);
		btnStatusCanceled.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnStatusCanceled.setBackgroundColor(Color.parseColor("#F0A93A"));
				btnStatusWaitComment.setBackgroundColor(Color.parseColor("#BDBDBD"));
				btnStatusCompleted.setBackgroundColor(Color.parseColor("#BDBDBD"));
				orderStatus="0";
				getOrderList();
			}
		});//默认select
		// Runs only after the adapter, tvNoData and all three buttons are assigned, since the
		// handler and getOrderList touch each of them; it starts the first load with status 7.
		btnStatusCompleted.callOnClick();
	}

	// 订单列表
	private void getOrderList() {
		showLoading();
		// Hides the empty message and empties the shown list at once, so rows from the previous
		// status are not shown while the request runs.
		tvNoData.setVisibility(View.GONE);
		orderList.clear();
		adapter.setList(orderList);
		adapter.notifyDataSetChanged();
		// Base request parameters from the application, extended with the fixed order type and the
		// chosen status.
		HashMap<String, String> params = myApp.getReqParams();
		params.put("order_type", "6");
		params.put("order_status", orderStatus);

		// 调用接口
		RemoteDataHandler.post("api_driver_order", "getCustomerOrderList", params, new RemoteDataHandler.Callback() {

			@Override
			public void dataLoaded(ResponseData data) {
				hideLoading();
				if (data.isSuccess()) {
					JSONObject result = data.getResult();
					String jsonOrderList = result.optString("data");
					if (!MyHelper.isEmpty(jsonOrderList)) {
						// Replaces the list reference, so the adapter must be handed the new list,
						// which the next step does.
						orderList = OrderInfo.newInstanceList(jsonOrderList);
					} else {
						orderList.clear();
					}
					adapter.setList(orderList);
					adapter.notifyDataSetChanged();
					// The empty message appears only after a successful reply with no orders; a
					// failed reply leaves it hidden and the list empty.
					if (orderList.size() < 1) {
						tvNoData.setVisibility(View.VISIBLE);
					}
				} else {
					// Uses the server's message when present, otherwise a generic prompt to check
					// the network.
					if (!MyHelper.isEmpty(data.getMsg())) {
						MyHelper.showMsg(OrderListActivity.this, data.getMsg());
					} else {
						MyHelper.showMsg(OrderListActivity.this, "请检查网络连接");
					}
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key closes the activity and consumes the event; other keys get the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
