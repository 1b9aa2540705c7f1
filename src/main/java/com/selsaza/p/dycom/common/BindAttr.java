/*
 * Static helpers that push a loosely typed value into a view: an image source through Glide, a
 * progress number, or a bold flag. Each one returns quietly when the view is null.
 */
package com.selsaza.p.dycom.common;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.selsaza.p.dycom.util.NumUtil;

public class BindAttr {

    private BindAttr() {
    }

    public static void loadImage(ImageView iv, Object uri) {
        if (iv == null) return;

        Glide.with(iv.getContext()).load(uri).into(iv);
    }

    public static void setProgress(NumberProgressBar npb, Object progress) {
        if (npb == null) return;

        npb.setProgress(NumUtil.getInt(progress));
    }

    public static void setBoldText(TextView v, Object bold) {
        if (v == null) return;

        boolean isBold;
        if (bold instanceof Boolean) {
            isBold = (boolean) bold;
        } else {
            // A value that is not a Boolean counts as bold only when NumUtil.getInt returns 1;
            // anything else sets normal weight.
            isBold = NumUtil.getInt(bold) == 1;
        }
        v.setTypeface(null, isBold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
