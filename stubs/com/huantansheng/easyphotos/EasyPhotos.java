// Stand-in for EasyPhotos (com.huantansheng.easyphotos.EasyPhotos), a library not served on Maven
// Central: the album and camera builders the project opens.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean isShowGif, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false);
    }

    public static AlbumBuilder createCamera(Activity activity, boolean isShowGif) {
        return new AlbumBuilder(activity, true);
    }
}
