package cn.quadavan.customer.common;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/** Helpers that the app's binding expressions call for images and type styles. */
public class BindAttr {

    private BindAttr() {
    }

    public static void loadImage(ImageView iv, Object uri) {
        if (iv == null) return;
        Glide.with(iv.getContext()).load(uri).into(iv);
    }

    public static void setImageResource(ImageView iv, int resId) {
        if (iv == null) return;
        iv.setImageResource(resId);
    }

    /** "bold" makes the text bold; anything else normal. */
    public static void setTypeface(TextView v, String style) {
        if (v == null) return;
        v.setTypeface(null, "bold".equals(style) ? Typeface.BOLD : Typeface.NORMAL);
    }
}
