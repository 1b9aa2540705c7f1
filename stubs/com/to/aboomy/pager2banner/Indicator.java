// Stand-in for the indicator interface of the pager2banner library (not served on Maven Central):
// the view a Banner lays over its pages and tells the selected page.
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.FrameLayout;

public interface Indicator {
    View getView();

    FrameLayout.LayoutParams getParams();

    void onPageSelected(int position);
}
