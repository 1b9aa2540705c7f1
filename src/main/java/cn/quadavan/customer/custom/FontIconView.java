package cn.quadavan.customer.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows an icon-font glyph. No icon font ships here, so the glyph's code point is
 * drawn in the default typeface.
 */
public class FontIconView extends AppCompatTextView {
    public FontIconView(Context context) {
        super(context);
    }

    public FontIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
