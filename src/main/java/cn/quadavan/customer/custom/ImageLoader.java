/*
 * Lets the image preview library load and release its pictures through Glide.
 */
package cn.quadavan.customer.custom;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;

/** The image preview's loader: Glide. */
public class ImageLoader implements IZoomMediaLoader {
    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        // The load runs asynchronously; Glide sets the image on imageView when it arrives.
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }
}
