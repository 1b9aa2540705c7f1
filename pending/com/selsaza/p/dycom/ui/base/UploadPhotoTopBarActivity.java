/*
 * Base activity that shows a grid of photos, uploads newly picked ones, and answers questions
 * about their upload state. Picked photos come back through onActivityResult. Each one is wrapped,
 * given a random name that keeps its extension, added to mPhotos and passed to OssHelper together
 * with the current subPhotoPath. OssHelper reports back through the handler, and a message with
 * what == 1 redraws the grid. browseImages instead replaces the whole list with view-only entries.
 * setSubPhotoPath must be called before photos are picked, because each upload reads the path when
 * it starts.
 */
package com.selsaza.p.dycom.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.GridView;

import cn.hutool.core.lang.UUID;

import cn.quadavan.customer.ui.base.TopBarActivity;
import com.selsaza.p.dycom.R;
import com.selsaza.p.dycom.adapter.GVAddPhotoAdapter2;
import com.selsaza.p.dycom.bean.UploadPhoto;
import com.selsaza.p.dycom.common.OssHelper;
import com.selsaza.p.dycom.ui.ImageLookActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Subclasses must call setContentView after super.onCreate, because initGv attaches gvAdapter,
 * which is only created in onCreate.
 */
public class UploadPhotoTopBarActivity extends TopBarActivity {

    protected GridView gvPhoto;
    protected GVAddPhotoAdapter2 gvAdapter;
    protected final List<UploadPhoto> mPhotos = new ArrayList<>();
    /**
     * onActivityResult accepts only results with this request code, and initGv hands the same
     * value to the adapter's click handling.
     */
    protected final int REQUEST_CODE = 101;
    protected OssHelper ossHelper;

    private String subPhotoPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initOSS();
        gvAdapter = new GVAddPhotoAdapter2(this, mPhotos);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initGv();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a result for another request, or a missing Intent leaves the list
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            for (Photo p : resultPhotos) {
                UploadPhoto up = new UploadPhoto(p);
                mPhotos.add(up);
                // The name is set before uploadPhoto so the upload uses it. For example,
                // "IMG_01.jpg" becomes random UUID text followed by ".jpg".
                up.name = UUID.randomUUID().toString(true) + StringUtils.substring(p.name, p.name.lastIndexOf("."));
                uploadPhoto(up);
            }
            // The grid is refreshed once after the loop rather than once per photo.
            gvAdapter.notifyDataSetChanged();
        }
    }

    public void browseImages(List<String> images){
        if (images == null){
            images = new ArrayList<>();
        }
        // Clearing first drops every existing entry, including uploaded ones, so the grid shows
        // only the given images.
        mPhotos.clear();
        final List<String> list = images;
        // fromIterable with no scheduler runs synchronously, so every entry is in mPhotos before
        // the refresh below.
        Observable.fromIterable(list).forEach(p -> {
            UploadPhoto pt = new UploadPhoto(p);
            pt.setStatus("图片浏览");
            mPhotos.add(pt);
        });

        gvAdapter.notifyDataSetChanged();
    }

    public void setSubPhotoPath(String photoPath) {
        this.subPhotoPath = photoPath;
    }

    private void initOSS() {
        ossHelper = new OssHelper(this, handler);
    }

    protected void initGv() {
        gvPhoto = findViewById(R.id.gvPhoto);
        // Layouts without a gvPhoto view get no grid wiring.
        if (gvPhoto == null) {
            return;
        }
        gvPhoto.setAdapter(gvAdapter);
        // The adapter decides what a click does, and it receives the helper and the request code
        // that onActivityResult checks.
        gvPhoto.setOnItemClickListener((parent, view, position, id) -> gvAdapter.clickItem(ossHelper, position, REQUEST_CODE));
    }

    private void uploadPhoto(UploadPhoto photo) {
        ossHelper.uploadPhoto(photo, subPhotoPath, 1);
    }

    public boolean existPhotoUploading() {
        // The stream is synchronous, so blockingGet returns right away. The result is true if at
        // least one entry has this exact status text.
        return Observable.fromIterable(mPhotos).any(p -> "正在上传".equals(p.getStatus())).blockingGet();
    }

    public boolean existPhotoFailUpload() {
        return Observable.fromIterable(mPhotos).any(p -> "上传失败".equals(p.getStatus())).blockingGet();
    }

    public boolean isAllPhotoUploaded() {
        // all() over an empty list yields true, so with no photos this reports everything
        // uploaded.
        return Observable.fromIterable(mPhotos).all(p -> "上传成功".equals(p.getStatus())).blockingGet();
    }

    public String joinPhotosUrl(String c) {
        // Joins the stored names, not full URLs. For example, names "a.jpg" and "b.png" with ","
        // give "a.jpg,b.png", and an empty list gives "".
        return StringUtils.join(Observable.fromIterable(mPhotos).map(p -> p.name).toList().blockingGet(), c);
    }

    public void fullPhoto(int position, ArrayList<ThumbViewInfo> photos) {
        // Opens the preview screen at the given index with a numeric page indicator.
        GPreviewBuilder.from(this)
                .to(ImageLookActivity.class)
                .setData(photos)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message code 1 triggers a redraw, and any other code is ignored.
            if (msg.what == 1) {
                gvAdapter.notifyDataSetChanged();
            }
        }
    };

}
