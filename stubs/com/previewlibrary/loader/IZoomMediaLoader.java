// Stand-in for the image preview library (com.previewlibrary), which is not served on Maven Central:
// how the preview screen loads an image into its view.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {
    void displayImage(Context context, String path, ImageView imageView);

    void clearMemory(Context context);
}
