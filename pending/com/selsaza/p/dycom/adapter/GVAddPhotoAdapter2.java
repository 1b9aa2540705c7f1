/*
 * Backs an Android photo grid: a caller-owned list of UploadPhoto items is copied into a display
 * list, optionally with an extra add-photo entry and with each row in reverse column order, and
 * getView draws each display entry with its image, status text, upload progress and delete button.
 * Every rebuild of the display list happens in clonePhotos, which the constructor,
 * notifyDataSetChanged and setReserve call; setMaxImages and setColumnCount only store values that
 * the next rebuild uses. Grid positions index the display list, while deletes, upload checks and
 * clickItem use the caller's list, and positionTrans maps between the two.
 */
package com.selsaza.p.dycom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.selsaza.p.dycom.R;
import com.selsaza.p.dycom.bean.UploadPhoto;
import com.selsaza.p.dycom.common.OssHelper;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GVAddPhotoAdapter2 extends BaseAdapter {

	/**
	 * Caller's list, held by reference; the delete button removes entries from it directly.
	 */
	private List<UploadPhoto> photos;
	/**
	 * getCount, getItem and getView index this list, which can hold an add entry and blank padding
	 * that photos lacks.
	 */
	private final List<UploadPhoto> photosClone = new ArrayList<>();
	private Context context;
	private boolean isReserve = false;
	private int maxImages = 0;// 最大累计可上传图片数
	private int columnCount = 4;
	private boolean canFromAlbum = true;

	public GVAddPhotoAdapter2(Context context, List<UploadPhoto> datas, boolean isReserve) {
		this.photos = datas;
		this.isReserve = isReserve;
		this.context = context;
		// maxImages is still 0 here, so no add entry is built until notifyDataSetChanged or
		// setReserve rebuilds after setMaxImages.
		clonePhotos();
	}

	public GVAddPhotoAdapter2(Context context, List<UploadPhoto> datas) {
		this(context, datas, false);
	}

	public int getMaxImages() {
		return this.maxImages;
	}

	public void setMaxImages(int maxImages) {
		this.maxImages = maxImages;
	}

	@Override
	public int getCount() {
		return photosClone.size();
	}

	@Override
	public UploadPhoto getItem(int position) {
		return position >= 0 && position < photosClone.size() ? photosClone.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * A working copy first gets the add entry if there is room, then it is either taken as is or
	 * read row by row with each row's columns reversed.
	 */
	private void clonePhotos() {
		photosClone.clear();
		List<UploadPhoto> temp = new ArrayList<>();
		temp.addAll(photos);
		// Room needs a positive maxImages and fewer photos than it; maxImages 9 with 9 photos adds
		// nothing.
		final boolean hasAddImage = this.maxImages > 0 && photos.size() < this.maxImages;
		if (hasAddImage) {// 在图片集尾部添加一个添加图片按钮
			UploadPhoto add = new UploadPhoto("");
			add.type = "添加图片";
			if (this.isReserve) {// 向右水平排序
				final int remainder = photos.size() % columnCount;
				final int quo = photos.size() / columnCount;
				if (remainder == 0) {
					temp.add(add);
				} else {
					// In reverse mode the add entry goes at the start of the last partial row;
					// with 4 columns and 6 photos it is inserted at index 4.
					temp.add(columnCount * quo, add);
				}
			} else {
				temp.add(add);
			}
		}
		if (isReserve) {// 向右水平排序
			// Rows are the ceiling of size over columns; the 7 entries above make 2 rows read as
			// indices 3,2,1,0 then 7,6,5,4, giving p3 p2 p1 p0 / padding p5 p4 add.
			final int rowCount = temp.size() / columnCount + (temp.size() % columnCount != 0 ? 1 : 0);
			final int size = temp.size();
			for (int r = 0; r < rowCount; r++) {
				for (int c = columnCount - 1; c >= 0; c--) {
					int index = columnCount * r + c;
					// Indices past the end become fresh padding objects, so the last row is always
					// full and positionTrans never finds padding in photos.
					UploadPhoto photo = index >= size ? new UploadPhoto("") : temp.get(index);
					photosClone.add(photo);
				}
			}
		} else {
			photosClone.addAll(temp);
		}
	}

	@Override
	public void notifyDataSetChanged() {
		clonePhotos();
		super.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.grid_photo_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		viewHolder = (ViewHolder) convertView.getTag();
		// A recycled view may have been hidden for a blank entry, so visibility is reset on every
		// bind.
		viewHolder.root.setVisibility(View.VISIBLE);
		final UploadPhoto photo = photosClone.get(position);
		if ("添加图片".equals(photo.type)) {
			Glide.with(context).load(R.drawable.camera).into(viewHolder.ivimage);
			viewHolder.btdel.setVisibility(View.GONE);
			viewHolder.progressBar.setVisibility(View.GONE);
			viewHolder.tv_describe.setText("");
		} else if ("网络图片".equals(photo.type) && StringUtils.isBlank(photo.name)) {
			viewHolder.root.setVisibility(View.INVISIBLE);
		} else {
			// The listener below reads this tag at click time, so a recycled view deletes the
			// entry it currently shows.
			viewHolder.btdel.setTag(position);
			viewHolder.ivimage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			final String status = photo.getStatus();
			Glide.with(context).load("网络图片".equals(photo.type) ? photo.name : new File(photo.path)).into(viewHolder.ivimage);
			final boolean isSuccess = "上传成功".equals(photo.getStatus());
			viewHolder.tv_describe.setText(photo.getStatus());
			viewHolder.tv_describe.setTextColor(isSuccess ? Color.GREEN : Color.RED);
			viewHolder.progressBar.setProgress(photo.getUploadedPercent());
			viewHolder.progressBar.setVisibility(isSuccess || "图片浏览".equals(status) || "图片编辑".equals(status) ? View.GONE : View.VISIBLE);
			viewHolder.btdel.setVisibility("图片浏览".equals(status) ? View.GONE : View.VISIBLE);
			viewHolder.tv_describe.setVisibility("图片浏览".equals(status) || "图片编辑".equals(status) ? View.GONE : View.VISIBLE);
			// The listener is attached once per view; a button hidden at its first bind gets one
			// on a later visible bind.
			if (viewHolder.btdel.getVisibility() == View.VISIBLE && !viewHolder.btdel.hasOnClickListeners()) {
				viewHolder.btdel.setOnClickListener(e -> {
					// Removes the clicked display entry's object from photos, then the override
					// rebuilds the display list and redraws.
					final UploadPhoto temp = getItem(Integer.parseInt(e.getTag().toString()));
					photos.remove(temp);
					notifyDataSetChanged();
				});
			}
		}
		return convertView;
	}

	/**
	 * An empty list gives true here, while existsUploadFailed and existsUploading give false.
	 */
	public boolean isAllUpload() {
		return Stream.of(photos).filter(p -> "开始上传".equals(p.getStatus()) || "正在上传".equals(p.getStatus()) || "上传失败".equals(p.getStatus())).count() == 0;
	}

	public boolean existsUploadFailed() {
		return Stream.of(photos).filter(p -> "上传失败".equals(p.getStatus())).count() > 0;
	}

	public boolean existsUploading() {
		return Stream.of(photos).filter(p -> "开始上传".equals(p.getStatus()) || "正在上传".equals(p.getStatus())).count() > 0;
	}

	public boolean isReserve() {
		return isReserve;
	}

	/**
	 * Rebuilds without notifying observers, so cells already drawn keep the old order until the
	 * grid redraws.
	 */
	public void setReserve(boolean isReserve) {
		this.isReserve = isReserve;
		this.clonePhotos();
	}

	/**
	 * Matches by identity, so the add entry, padding and out-of-range positions all give -1.
	 */
	public int positionTrans(int position) {
		if (position >= 0 && position < photosClone.size()) {
			final UploadPhoto up = photosClone.get(position);
			int index = -1;
			for (UploadPhoto e : photos) {
				index++;
				if (up == e) {
					return index;
				}
			}
		}
		return -1;
	}

	public int getColumnCount() {
		return columnCount;
	}

	public void setColumnCount(int columnCount) {
		this.columnCount = columnCount;
	}

	public void clickItem(OssHelper ossHelper, int position, int photoRequestCode) {
		final UploadPhoto photo = getItem(position);
		if ("添加图片".equals(photo.type)) {
			if (this.canFromAlbum) {
				// Picker count is the remaining room; maxImages 9 with 6 photos allows 3.
				ossHelper.openChoosePhoto(this.getMaxImages() - this.photos.size(), photoRequestCode);
			} else {
				ossHelper.openCamera(photoRequestCode);
			}
		} else {// 全幅浏览图片
			ArrayList<ThumbViewInfo> mThumbViewInfoList = new ArrayList<>();
			final int l = photos.size();
			for (int i = 0; i < l; i++) {
				final UploadPhoto up = photos.get(i);
				String url = up.isNetPhoto() ? up.name : up.path;
				// Entries with a blank URL are left out, and the start index comes from
				// positionTrans.
				if (!StringUtils.isBlank(url)) {
					ThumbViewInfo item = new ThumbViewInfo(url);
					item.setBounds(new Rect());
					mThumbViewInfoList.add(item);
				}
			}
			final int pst = positionTrans(position);
			ossHelper.fullPhoto(pst, mThumbViewInfoList);
		}
	}

	public boolean isCanFromAlbum() {
		return canFromAlbum;
	}

	public void setCanFromAlbum(boolean canFromAlbum) {
		this.canFromAlbum = canFromAlbum;
	}

	private class ViewHolder {
		public final ImageView ivimage;
		public final View btdel;
		public final TextView tv_describe;
		public final NumberProgressBar progressBar;
		public final View root;

		public ViewHolder(View root) {
			this.ivimage = (ImageView) root.findViewById(R.id.iv_image);
			this.btdel = root.findViewById(R.id.bt_del);
			this.tv_describe = (TextView) root.findViewById(R.id.tv_describe);
			this.progressBar = (NumberProgressBar) root.findViewById(R.id.progressBar);
			this.root = root;
		}
	}

}
