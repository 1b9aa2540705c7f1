/*
 * Preview screen from the preview library, backed by this app's own content layout.
 */
package com.selsaza.p.dycom.ui;

import com.selsaza.p.dycom.R;
import com.previewlibrary.GPreviewActivity;

public class ImageLookActivity extends GPreviewActivity {

    @Override
    public int setContentLayout() {
        return R.layout.activity_image_look;
    }

}
