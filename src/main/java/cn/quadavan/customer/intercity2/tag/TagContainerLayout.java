package cn.quadavan.customer.intercity2.tag;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import cn.quadavan.customer.custom.WarpLinearLayout;

import java.util.List;

/**
 * Row-wrapping list of text tags (the project's copy of a tag container view). Each tag gets its
 * own colours: {background, border, text}.
 */
public class TagContainerLayout extends WarpLinearLayout {

    public TagContainerLayout(Context context) {
        super(context);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the tags. colors holds one {background, border, text} triple per tag, at the same
     * index as the tag.
     */
    public void setTags(List<String> tags, List<int[]> colors) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (8 * density), padV = (int) (3 * density);
        for (int i = 0; i < tags.size(); i++) {
            int[] color = colors.get(i);
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tag.setPadding(padH, padV, padH, padV);
            GradientDrawable background = new GradientDrawable();
            background.setColor(color[0]);
            background.setStroke((int) Math.max(1, density / 2), color[1]);
            background.setCornerRadius(2 * density);
            tag.setBackground(background);
            tag.setTextColor(color[2]);
            addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
