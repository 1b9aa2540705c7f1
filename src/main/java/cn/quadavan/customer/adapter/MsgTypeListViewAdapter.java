/*
 * List adapter for message categories. Each row shows the category name, the unread count value
 * and the first message title, and a tap opens the message list for that category with its name
 * and id. Rows are recycled through a tag holder, and setList stores the caller's list without
 * notifying the adapter.
 */
package cn.quadavan.customer.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.bean.MsgType;
import cn.quadavan.customer.ui.mine.MsgListActivity;

import java.util.ArrayList;

/**
 * 消息类型列表
 */
public class MsgTypeListViewAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<MsgType> list;

	public MsgTypeListViewAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Returns zero until setList supplies a list, which keeps the direct list indexing in
		// getItem and getView away from null.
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

	public void setList(ArrayList<MsgType> list) {
		this.list = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only new rows pay for inflation and lookups; recycled rows get their holder back from
		// the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listview_msg_type_item, parent, false);
			holder = new ViewHolder();
			holder.tvMsgTypeTitle = (TextView) convertView.findViewById(R.id.tvMsgTypeTitle);
			holder.tvNotReadNum = (TextView) convertView.findViewById(R.id.tvNotReadNum);
			holder.tvMsgTypeContent = (TextView) convertView.findViewById(R.id.tvMsgTypeContent);
			holder.ivMsgTypeImage = (ImageView) convertView.findViewById(R.id.ivMsgTypeImage);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final MsgType info = list.get(position);
		// the type image is read but not displayed
		info.getClass_img();

		holder.tvMsgTypeTitle.setText(info.getClass_name());
		holder.tvNotReadNum.setText(info.getMsg_count());
		holder.tvMsgTypeContent.setText(info.getFirst_msg_tile());

		// The listener is rebound on each getView so that the captured category matches the row
		// after recycling. The target screen receives the msgTypeName and msgTypeId extras.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, MsgListActivity.class);
				intent.putExtra("msgTypeName", info.getClass_name());
				intent.putExtra("msgTypeId", info.getClass_id());
				context.startActivity(intent);
			}
		});

		return convertView;
	}

	class ViewHolder {
		ImageView ivMsgTypeImage;
		TextView tvMsgTypeTitle;
		TextView tvNotReadNum;
		TextView tvMsgTypeContent;
	}
}
