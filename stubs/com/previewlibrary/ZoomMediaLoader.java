// Stand-in for the image preview library (com.previewlibrary), which is not served on Maven Central:
// holds the image loader the app hands it at start.
package com.previewlibrary;

import com.previewlibrary.loader.IZoomMediaLoader;

public final class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    private IZoomMediaLoader loader;

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    public IZoomMediaLoader getLoader() {
        return loader;
    }
}
