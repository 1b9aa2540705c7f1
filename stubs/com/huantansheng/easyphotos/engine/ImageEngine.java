// Stand-in for EasyPhotos' ImageEngine (com.huantansheng.easyphotos.engine.ImageEngine), a library
// not served on Maven Central: the image loader an album is created with.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
