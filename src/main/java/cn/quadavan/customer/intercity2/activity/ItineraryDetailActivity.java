/*
 * Shows a trip-receipt image, loaded from the "imageUrl" intent extra, in a zoomable PhotoView and
 * lets the user save it to the system gallery from the top-right button. Glide delivers the
 * decoded bitmap asynchronously into the bitmap field. saveToSystemGallery writes that field
 * through MediaStore, looks up the file path of the new row and broadcasts a media-scan request
 * for it.
 */
package cn.quadavan.customer.intercity2.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.view.photoview.PhotoView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.ui.base.TopBarActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class ItineraryDetailActivity extends TopBarActivity {

    @BindView(R.id.image)
    PhotoView image;
    @BindView(R.id.fivTopRight)
    TextView fivTopRight;

    /**
     * Holds the last bitmap Glide delivered; it stays null until the load completes.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itinerary_detail);
        ButterKnife.bind(this);
        hideSpitGap();
        showTopRightIcon();
        setTopBarTitle("行程单");

        initData();
    }

    private void initData() {
        String url = getIntent().getStringExtra("imageUrl");
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                bitmap = resource;
                image.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
        fivTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveToSystemGallery();
            }
        });
    }

    public void saveToSystemGallery() {
        // insertImage returns the content URI string of the new gallery row, or null if the insert
        // fails, in which case the method returns silently. Adding the current millis to the title
        // gives each save a different title.
        String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "***" + System.currentTimeMillis(), "分享图片");
        if (bitmapPath == null) {
            return;
        }

        // Only the DATA column, which holds the file path, is requested for the inserted row.
        String[] proj = {MediaStore.Images.Media.DATA};
        // 查询媒体库中刚插入的图片
        Cursor cursor =  getContentResolver().query(Uri.parse(bitmapPath), proj, null, null, null);
        // 获取图片路径所在列的索引
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // 将光标移至开头 ，这个很重要，不小心很容易引起越界
        cursor.moveToFirst();
        // 最后根据索引值获取图片路径
        String path = cursor.getString(column_index);
        // The cursor is closed as soon as the path has been read.
        cursor.close();

        // 最后通知图库更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(path))));

        // Reached only after the insert, the path lookup and the scan broadcast have all run.
        MyHelper.showMsg(this, "已保存到相册");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the reference when the page closes; Glide owns and releases the bitmap.
        bitmap = null;
    }
}
