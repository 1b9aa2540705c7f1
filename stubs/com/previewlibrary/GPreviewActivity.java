// Stand-in for the image preview library (com.previewlibrary), which is not served on Maven Central:
// the preview screen shows the chosen image in the first ImageView of its layout (through the
// loader the app set, else Glide) and "position/count" in the first TextView; a tap on the image
// shows the next one.
package com.previewlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;

public class GPreviewActivity extends Activity {
    static final String KEY_IMAGES = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_TYPE = "type";

    private ArrayList<ThumbViewInfo> images;
    private int position;
    private ImageView imageView;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getParcelableArrayListExtra(KEY_IMAGES);
        if (images == null) images = new ArrayList<>();
        position = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), images.size() - 1));
        setContentView(setContentLayout());
        View root = findViewById(android.R.id.content);
        imageView = first(root, ImageView.class);
        indicator = first(root, TextView.class);
        if (imageView != null) {
            imageView.setOnClickListener(v -> {
                if (!images.isEmpty()) {
                    position = (position + 1) % images.size();
                    showCurrent();
                }
            });
        }
        showCurrent();
    }

    /** The screen's layout: it needs an ImageView and may have a TextView for the indicator. */
    public int setContentLayout() {
        return 0;
    }

    private void showCurrent() {
        if (images.isEmpty()) return;
        if (imageView != null) {
            String url = images.get(position).getUrl();
            if (ZoomMediaLoader.getInstance().getLoader() != null) {
                ZoomMediaLoader.getInstance().getLoader().displayImage(this, url, imageView);
            } else {
                Glide.with(this).load(url).into(imageView);
            }
        }
        if (indicator != null) indicator.setText((position + 1) + "/" + images.size());
    }

    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = first(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
