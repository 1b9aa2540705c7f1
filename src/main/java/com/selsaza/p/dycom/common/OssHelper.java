/*
 * Picks photos through EasyPhotos, uploads them to Alibaba Cloud OSS and opens full-screen
 * previews. An instance holds the context, an optional Handler and an OSS client built when it is
 * constructed. uploadPhoto compresses files over 1 MiB first, then uploadPhotoImp puts the object
 * and updates the UploadPhoto's status, uploaded size and message. After each progress step,
 * success or failure it sends an empty message with the caller's what code, and the receiver reads
 * the photo's state then. The static helpers scan a list for a failure or for full completion.
 */
package com.selsaza.p.dycom.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import cc.shinichi.library.ImagePreview;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.selsaza.p.dycom.bean.UploadPhoto;
import com.selsaza.p.dycom.config.ConfigKt;
import com.selsaza.p.dycom.custom.GlideEngine;
import cn.quadavan.customer.custom.ImageLoader;
import com.selsaza.p.dycom.ui.ImageLookActivity;
import cn.quadavan.customer.util.DateUtil;
import com.huantansheng.easyphotos.EasyPhotos;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.ThumbViewInfo;

import id.zelory.compressor.Compressor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OssHelper {
    /**
     * 1024 × 1024 bytes; files up to this size upload as they are.
     */
    private final static long COMPRESS_NORMAL_SIZE = 1048576;
    private Context context;
    private Handler handler;
    private OSS oss;

    /**
     * Registers the preview library's image loader globally on every construction, then builds the
     * OSS client.
     */
    public OssHelper(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;

        ZoomMediaLoader.getInstance().init(new ImageLoader());
        initOSS();
    }

    /**
     * Each request is signed on the device with the access key and secret read from config,
     * through the custom signer provider.
     */
    private void initOSS() {
        oss = new OSSClient(context, ConfigKt.getOSS_ENDPOINT(),
                new OSSCustomSignerCredentialProvider() {
                    @Override
                    public String signContent(String content) {
                        return OSSUtils.sign(ConfigKt.getOSS_ACCESS_KEY(), ConfigKt.getOSS_ACCESS_SECRET(), content);
                    }
                });
    }

    /**
     * Does nothing unless the context is an Activity, because the picker starts for a result. The
     * file-provider authority is the package name plus ".fileprovider".
     */
    public void openChoosePhoto(int count, int requestCode) {
        if (!(context instanceof Activity)) return;

        String appId = context.getApplicationInfo().packageName;
        EasyPhotos.createAlbum(((Activity) context), true, false, GlideEngine.getInstance())
                .setFileProviderAuthority(appId + ".fileprovider").setCount(count).start(requestCode);
    }

    public void openCamera(int requestCode) {
        if (!(context instanceof Activity)) return;

        String appId = context.getApplicationInfo().packageName;
        EasyPhotos.createCamera((Activity) context, false).setFileProviderAuthority(appId + ".fileprovider")
                .setCount(1).start(requestCode);
    }

    /**
     * Compression runs on an io thread and reports back on the main thread. On success photo.path
     * is replaced by the compressed file. On error the photo is marked failed and the handler is
     * notified, just as for a failed upload.
     */
    public void uploadPhoto(UploadPhoto photo, String subPhotoPath, int handlerWhat) {
        File compressedImage = new File(photo.path);
        // File.length() is 0 for a missing file, so such a path goes straight to upload.
        if (compressedImage.length() <= COMPRESS_NORMAL_SIZE) {
            uploadPhotoImp(photo, subPhotoPath, handlerWhat);
            return;
        }

        new Compressor(context).compressToFileAsFlowable(compressedImage)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    photo.path = file.getAbsolutePath();
                    uploadPhotoImp(photo, subPhotoPath, handlerWhat);
                }, err -> {
                    photo.setStatus(UploadPhoto.STATUS_UPLOAD_FAILED);
                    photo.setMessage(err == null ? "未知错误" : err.getMessage());
                    if (handler != null) handler.sendEmptyMessage(handlerWhat);
                });
    }

    /**
     * The object key is images/<sub>/<year>/<month>/<name>, taken from the current time.
     * photo.name is then rewritten to that key with the configured base path in front, so after
     * this call name holds the remote location rather than the file name.
     */
    private void uploadPhotoImp(UploadPhoto photo, String subPhotoPath, int handlerWhat) {
        long time = DateUtil.getCurTimeForSecond();
        String curYear = DateUtil.getDateStringForTime("" + time, "yyyy");
        String curMonth = DateUtil.getDateStringForTime("" + time, "MM");

        String photoPath = String.format("images/%1$s/%2$s/%3$s/%4$s", subPhotoPath, curYear, curMonth, photo.name);
        photo.name = String.format("%1$s/%2$s", ConfigKt.getOSS_BASE_PATH(), photoPath);
        photo.setStatus(UploadPhoto.STATUS_START_UPLOAD);
        PutObjectRequest put = new PutObjectRequest(ConfigKt.getOSS_BUCKET_NAME(), photoPath, photo.path);
        // Runs once per progress report. Each run sets the status to uploading and sends one
        // message to the handler.
        put.setProgressCallback((request, currentSize, totalSize) -> {
            photo.setStatus(UploadPhoto.STATUS_UPLOADING);
            photo.setUploadedSize(currentSize);
            if (handler != null) handler.sendEmptyMessage(handlerWhat);
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                photo.setStatus(UploadPhoto.STATUS_UPLOAD_COMPLETED);
                // Setting the uploaded size to photo.size makes getUploadedPercent read 100 on
                // success.
                photo.setUploadedSize(photo.size);
                if (handler != null) handler.sendEmptyMessage(handlerWhat);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                photo.setStatus(UploadPhoto.STATUS_UPLOAD_FAILED);
                // Only the service exception's raw message is used; a failure with only a client
                // exception gets the generic text.
                photo.setMessage(serviceException == null ? "未知错误" : serviceException.getRawMessage());
                if (handler != null) handler.sendEmptyMessage(handlerWhat);
            }
        });
    }

    /**
     * Returns the index of the first failed photo, or -1 when there is none or the list is null.
     */
    public static int existPhotoFailUpload(List<UploadPhoto> photos) {
        if (photos == null) return -1;

        for (int i = 0, l = photos.size(); i < l; i++) {
            if (UploadPhoto.STATUS_UPLOAD_FAILED.equals(photos.get(i).getStatus())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Blocks until the check finishes. An empty list yields true, since all() holds when there are
     * no items.
     */
    public static boolean isAllPhotoUploaded(List<UploadPhoto> photos) {
        return Observable.fromIterable(photos).all(p -> UploadPhoto.STATUS_UPLOAD_COMPLETED.equals(p.getStatus())).blockingGet();
    }

    /**
     * Overload that notifies with what code 1.
     */
    public void uploadPhoto(UploadPhoto photo, String subPhotoPath) {
        uploadPhoto(photo, subPhotoPath, 1);
    }

    /**
     * Opens the GPreview gallery in ImageLookActivity at the given index with a numeric indicator;
     * it needs an Activity context.
     */
    public void fullPhoto(int position, ArrayList<ThumbViewInfo> photos) {
        if (!(context instanceof Activity)) return;

        GPreviewBuilder.from((Activity) context).to(ImageLookActivity.class)
                .setData(photos).setCurrentIndex(position)
                .setSingleFling(true).setType(GPreviewBuilder.IndicatorType.Number).start();
    }

    /**
     * Uses a different preview library for plain URL lists, with the download button hidden.
     * Unlike the other overload, it does not check the context type.
     */
    public void fullPhoto(int position, List<String> photos) {
        ImagePreview.getInstance().setContext(context).setIndex(position).setImageList(photos)
                .setShowDownButton(false).start();
    }
}
