// Stand-in for EasyPhotos' AlbumBuilder (com.huantansheng.easyphotos.Builder.AlbumBuilder), a library
// not served on Maven Central: start() asks the system for images (or the camera) for the request code.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class AlbumBuilder {
    private final Activity activity;
    private final boolean camera;
    private String fileProviderAuthority;
    private int count = 1;

    public AlbumBuilder(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public void start(int requestCode) {
        Intent it;
        if (camera) {
            it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            it = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            it.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        }
        activity.startActivityForResult(it, requestCode);
    }
}
