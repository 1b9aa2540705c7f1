/*
 * Extends the album library's Photo with upload state: a status string taken from the four STATUS_
 * constants, a message, a count of bytes uploaded so far and a delete flag. An uploader sets
 * status and size as a transfer moves on, and views read the percent and the isUpload checks. A
 * photo built from a URL is told apart only by its type string.
 */
package com.selsaza.p.dycom.bean;

import com.huantansheng.easyphotos.models.album.entity.Photo;

public class UploadPhoto extends Photo {
    public final static String STATUS_START_UPLOAD = "开始上传";
    public final static String STATUS_UPLOADING = "正在上传";
    public final static String STATUS_UPLOAD_COMPLETED = "上传成功";
    public final static String STATUS_UPLOAD_FAILED = "上传失败";
    private boolean isCanDel = true;
    private String status = "";
    private String message = "";
    private long uploadedSize = 0;

    public UploadPhoto(String name, String path, long time, int width, int height, long size, String type) {
        super(name, null, path, time, width, height, 0, size, 0, type);
    }

    public UploadPhoto(Photo photo) {
        this(photo.name, photo.path, photo.time, photo.width, photo.height, photo.size, photo.type);
    }

    /**
     * Stores the URL as the name, with an empty path and zero sizes; isNetPhoto recognises such a
     * photo only by the type string passed here.
     */
    public UploadPhoto(String url) {
        this(url, "", 0, 0, 0, 0, "网络图片");
    }

    public boolean isNetPhoto() {
        return "网络图片".equals(type);
    }

    public long getUploadedSize() {
        return uploadedSize;
    }

    public void setUploadedSize(long uploadedSize) {
        this.uploadedSize = Math.max(0, uploadedSize);
    }

    /**
     * Example: 512 of 2048 bytes gives 25. With size 0 and nothing uploaded, the 0/0 division
     * yields NaN, which casts to 0.
     */
    public int getUploadedPercent() {
        return (int) (uploadedSize * 100.0 / size);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isCanDel() {
        return isCanDel;
    }

    public void setCanDel(boolean canDel) {
        isCanDel = canDel;
    }

    public boolean isUploadCompleted() {
        return STATUS_UPLOAD_COMPLETED.equals(status);
    }

    public boolean isUploadFailed() {
        return STATUS_UPLOAD_FAILED.equals(status);
    }

    /**
     * True for either end state, so a caller watching progress stops on failure as well as on
     * success.
     */
    public boolean isUploadFinish() {
        return isUploadCompleted() || isUploadFailed();
    }
}
