/*
 * Draws the image through a circular clip fitted to the view's smaller side.
 */
package cn.quadavan.customer.intercity2.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image clipped to a circle (avatars). */
public class RoundImageView extends AppCompatImageView {
    /**
     * Reused on every draw, so onDraw allocates no new Path.
     */
    private final Path clip = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset first; without it each draw would add another circle to the same path.
        clip.reset();
        // Centre of the view with radius half the smaller side: a 100 by 80 view gets centre (50,
        // 40) and radius 40.
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The clip has to be set before super.onDraw, so the image is painted only inside the
        // circle.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
