// Stand-in for the image preview library (com.previewlibrary), which is not served on Maven Central: opens a preview screen with the images and the one to show first.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    public enum IndicatorType { Dot, Number }

    private final Activity context;
    private final Intent intent = new Intent();
    private Class<?> target = GPreviewActivity.class;

    private GPreviewBuilder(Activity context) {
        this.context = context;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<?> className) {
        target = className;
        return this;
    }

    public GPreviewBuilder setData(List<ThumbViewInfo> data) {
        intent.putParcelableArrayListExtra(GPreviewActivity.KEY_IMAGES, new ArrayList<>(data));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(GPreviewActivity.KEY_POSITION, index);
        return this;
    }

    /**
     * The flag is ignored in this stub, unlike the preview library, which passes it to the preview
     * screen through the intent.
     */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(GPreviewActivity.KEY_TYPE, type.name());
        return this;
    }

    public void start() {
        intent.setClass(context, target);
        context.startActivity(intent);
    }
}
