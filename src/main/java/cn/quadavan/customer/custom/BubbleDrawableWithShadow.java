/*
 * Paints a speech-bubble shape: a rounded rectangle with a triangular point at the centre of its
 * bottom edge. draw builds the outline twice in the shared mPath. It first fills the whole bounds
 * with the shadow paint, then builds an inset outline and draws it, shifted, with the fill paint
 * and the stroke paint, so the shadow shows around the body. Each buildPath call resets mPath, so
 * each build has to come right before the drawPath calls that use it.
 */
package cn.quadavan.customer.custom;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class BubbleDrawableWithShadow extends Drawable {
    private static final float SHADOW_MULTIPLIER = 1.5f;
    private ColorStateList mBackground;
    private float mShadowSize = 10;
    private boolean mDirty = true;
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Path mPath;
    private Paint mStrokePaint;

    BubbleDrawableWithShadow(Resources resources, ColorStateList backgroundColor, float radius,
                             float shadowSize, float maxShadowSize) {
        mShadowPaint.setColor(Color.parseColor("#33E5E9EC"));
        mFillPaint.setColor(Color.WHITE);
        mStrokePaint  = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mStrokePaint.setStrokeWidth(2);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(Color.parseColor("#E5E9EC"));
    }


    private void setBackground(ColorStateList color) {
        // A null list becomes transparent so that getColorForState has an object to work on. The
        // shadow colour is the one for the current state, or the default colour when the state has
        // no entry.
        mBackground = color == null ? ColorStateList.valueOf(Color.TRANSPARENT) : color;
        mShadowPaint.setColor(mBackground.getColorForState(getState(), mBackground.getDefaultColor()));
    }

    /**
     * Rounds to the nearest integer by adding 0.5 and truncating, then lowers a positive odd
     * result by one: 3.4 gives 3 and then 2, and 4.6 gives 5 and then 4. Negative odd results stay
     * odd because their remainder is -1.
     */
    private int toEven(float value) {
        int i = (int) (value + .5f);
        return (i % 2 == 1) ? i - 1 : i;
    }

    /**
     * Only the shadow paint takes the alpha; the fill and stroke paints keep theirs.
     */
    public void setAlpha(int alpha) {
        mShadowPaint.setAlpha(alpha);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // buildPath reads the bounds on every draw, so a resize changes the shape on the next
        // frame.
        mDirty = true;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        mBackground.getColorForState(stateSet, mBackground.getDefaultColor());
        mDirty = true;
        invalidateSelf();
        return true;
    }

    @Override
    public boolean isStateful() {
        return (mBackground != null && mBackground.isStateful())
                || super.isStateful();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mShadowPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mDirty) {
            mDirty = false;
        }
        buildPath(0);
        canvas.drawPath(mPath, mShadowPaint);

        // The body is 2s narrower and 4/3·s shorter than the bounds, where s is mShadowSize.
        // Shifting it by (s, s/2) leaves s of shadow on each side, s/2 above and 5/6·s below; with
        // s = 10 that is 10, 5 and about 8.3.
        canvas.translate(mShadowSize, mShadowSize / 2);
        buildPath(mShadowSize);
        canvas.drawPath(mPath, mFillPaint);
        canvas.drawPath(mPath, mStrokePaint);
        // Undoing the translation gives back the canvas unchanged to whatever draws after this
        // drawable.
        canvas.translate(-mShadowSize, -mShadowSize / 2);
    }

    private void buildPath(float shadowOffset) {
        if (mPath == null) {
            mPath = new Path();
        } else {
            mPath.reset();
        }
        mPath.setFillType(Path.FillType.EVEN_ODD);
        Rect bounds = getBounds();
        // Example with 300×120 bounds and an offset of 10: w = 280 and h ≈ 106.7. The point is 25
        // high, so connerHeight ≈ 81.7, connerWidth ≈ 65.3, the horizontal radius is 49 and the
        // vertical radius is about 16.3.
        float w = (float) (bounds.right - bounds.left) - shadowOffset * 2;
        float h = (float) (bounds.bottom - bounds.top) - (shadowOffset * 4 / 3);
        float bubbleWidth = 50;
        float bubbleHeight = (float) (bubbleWidth * Math.cos(Math.toRadians(60)));
        float connerHeight = h - bubbleHeight;
        float connerWidth = connerHeight * 0.8f;
        float centerX = w / 2;
        float connerHorizontalRadius = connerWidth * 3 / 4;
        float connerVerticalRadius = connerHorizontalRadius / 3;
        // The outline runs along the top edge, bulges right in one cubic, and runs back along the
        // bottom edge to the point, whose tip is at (centerX, h). It then continues left and
        // closes with a mirrored cubic that bulges past x = 0.
        mPath.moveTo(connerHorizontalRadius, 0);
        mPath.lineTo(w - connerHorizontalRadius, 0);
        mPath.cubicTo(w + connerVerticalRadius, 0, w  + connerVerticalRadius, connerHeight, w - connerHorizontalRadius, connerHeight);
        mPath.lineTo(centerX + bubbleWidth / 2, connerHeight);
        mPath.lineTo(centerX, h);
        mPath.lineTo(centerX - bubbleWidth / 2, connerHeight);
        mPath.lineTo(connerHorizontalRadius, connerHeight);
        mPath.cubicTo(-connerVerticalRadius, connerHeight, -connerVerticalRadius, 0, connerHorizontalRadius, 0);
    }

}
