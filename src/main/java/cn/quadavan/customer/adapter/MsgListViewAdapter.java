/*
 * List adapter that shows message rows (title, formatted time and intro) from a list supplied
 * through setList, and opens the message detail screen for the tapped message. The list starts
 * null, and the adapter reports zero rows until one is set. setList only stores the reference, so
 * callers must notify the adapter to redraw.
 */
package cn.quadavan.customer.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.bean.MsgInfo;
import cn.quadavan.customer.ui.mine.MsgDetailActivity;
import cn.quadavan.customer.util.DateUtil;

import java.util.ArrayList;

/**
 * 消息
 */
public class MsgListViewAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<MsgInfo> list;

	public MsgListViewAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Returns zero while no list is set, so getItem and getView, which index the list
		// directly, are not reached with a null list.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setList(ArrayList<MsgInfo> list) {
		this.list = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// New rows are inflated and their view lookups cached in the tag; recycled rows reuse that
		// holder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listview_msg_item, parent, false);
			holder = new ViewHolder();
			holder.tvMsgTitle = (TextView) convertView.findViewById(R.id.tvMsgTitle);
			holder.tvMsgTime = (TextView) convertView.findViewById(R.id.tvMsgTime);
			holder.tvMsgContent = (TextView) convertView.findViewById(R.id.tvMsgContent);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final MsgInfo info = list.get(position);
		holder.tvMsgTitle.setText(info.getMsg_title());
		holder.tvMsgTime.setText(DateUtil.getDateStringForTime(info.getAdd_time()));
		holder.tvMsgContent.setText(info.getMsg_intro());

		// A fresh listener on each bind captures this row's MsgInfo, so a recycled view opens the
		// message it currently shows. The message is passed as a Serializable extra under msgInfo.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, MsgDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("msgInfo", info);
				intent.putExtras(bundle);
				context.startActivity(intent);
			}
		});

		return convertView;
	}

	class ViewHolder {
		TextView tvMsgTitle;
		TextView tvMsgTime;
		TextView tvMsgContent;
	}
}
