/*
 * Draws a looping, multi-color ring. onSizeChanged builds a full circle centred in the view and
 * stores its length. onDraw reads progress (0 to 2), splits it into four phases and cuts segments
 * of that length in the base, head and tail colors. A ValueAnimator set up in the constructor runs
 * 0 to 2 forever; it starts on attach, is cancelled on detach, and sends each update to a
 * ViewInvalidateListener.
 */
package cn.quadavan.library_common.widget;

import cn.quadavan.library_common.anim.ViewInvalidateListener;
import cn.quadavan.library_common.anim.ProgressInterpolator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.quadavan.library_common.widget.LoadingViewAttrs;

/**
 * 多色分段圆弧的加载动画
 */
public class LoadingView extends View {

    public final Paint paint;
    public final ValueAnimator animator;
    public int duration = 2000;
    //进度 0~2
    public float progress = 0;
    public final Path arcPath;
    //圆弧的矩形范围
    public final RectF arcBounds;
    //路径测量
    public final PathMeasure pathMeasure;

    /**
     * Stays 0 until the first size change, so every segment drawn before then is empty.
     */
    public float totalLength;

    //=======================多种颜色扩展=======================

    //进度对应分段比例-开始生长
    public final float growStart = 1F;
    //进度对应分段比例-开始缩短
    public final float growEnd = 1.21F;
    //进度对应分段比例-结束缩短
    public final float tailEnd = 1.42F;
    //底色
    public String baseColor = "#FF7307";
    //头部颜色
    public String headColor = "#1F81F4";
    //尾部颜色
    public String tailColor = "#4AC779";

    //=======================多种颜色扩展=======================


    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, -1);
        ViewInvalidateListener listener = new ViewInvalidateListener(this, 0);

        // The easing, strokeWidth and startAngle initializers run before this body even though
        // they are declared below it, so their defaults are the fallbacks. The indices are
        // positions in LoadingViewAttrs.attrs: 0 duration, 1 base, 2 easing, 3 head, 4 start
        // angle, 5 stroke, 6 tail.
        TypedArray array = context.obtainStyledAttributes(attrs, LoadingViewAttrs.attrs);
        duration = array.getInteger(0, duration);
        //未设置的颜色保留默认值
        String color = array.getString(1);
        if (color != null) {
            baseColor = color;
        }
        color = array.getString(3);
        if (color != null) {
            headColor = color;
        }
        color = array.getString(6);
        if (color != null) {
            tailColor = color;
        }
        easing = array.getFloat(2, easing);
        strokeWidth = array.getDimension(5, strokeWidth);
        startAngle = array.getInt(4, startAngle);
        array.recycle();

        arcBounds = new RectF();
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // Colors are kept as strings and parsed with Color.parseColor, which throws
        // IllegalArgumentException on a bad value. The base color is parsed here, but the head and
        // tail colors are parsed only when onDraw first reaches their phases.
        paint.setColor(Color.parseColor(baseColor));
        paint.setStrokeWidth(strokeWidth);
        //设置圆角笔触
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        arcPath = new Path();
        pathMeasure = new PathMeasure();

        // Both ends of the 0 to 2 range draw nothing, so each infinite repeat joins without a
        // jump. The duration is fixed here, so changing the field later has no effect on the
        // animator.
        animator = ValueAnimator.ofFloat(0, 2f).setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        ProgressInterpolator interpolator = new ProgressInterpolator();
        interpolator.easing = easing;
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(listener);
    }

    //动画补间值
    public float easing = 0.45F;

    //圆弧宽度
    public float strokeWidth = 15.0F;
    //圆弧起点角度
    public int startAngle = -90;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Phase one, progress below 1: a base-color arc of length 0.5·p·(3−p)·L. That is 0 at p=0,
        // 0.625L at p=0.5 and the whole ring at p=1. The return skips the closing base arc.
        if (progress < growStart) {
            paint.setColor(Color.parseColor(baseColor));
            Path dst = new Path();
            float len = 0.5F * progress * (3 - progress) * totalLength;
            pathMeasure.getSegment(0, len, dst, true);
            canvas.drawPath(dst, paint);
            return;
        }
        //首段圆弧时间缩放至[0,1]
        final float arcTime = progress - growStart;
        // Phase two, arcTime below 0.21: the head color runs from 0 to arcTime/0.6 of the ring,
        // for example 0.2L at arcTime 0.12. The closing base arc fills the rest.
        if (progress < growEnd) {
            //显示头部线段的最大进度
            final float headMax = clampProgress(arcTime, 0.6f);
            paint.setColor(Color.parseColor(headColor));
            Path dst = new Path();
            //只显示头部线段
            pathMeasure.getSegment(0, headMax * totalLength, dst, true);
            canvas.drawPath(dst, paint);
        } else if (progress < tailEnd) {
            //最大头部进度
            final float headMax = clampProgress(arcTime, 0.6f);
            //最小尾部进度
            final float tailMin = clampProgress(arcTime, 0.7f);
            // Phase three, arcTime from 0.21 to 0.42: the head starts at (tailMin−0.3)/0.7, and
            // 0.3 = 0.21/0.7 makes that start 0 on entry. For example, arcTime 0.28 draws the head
            // from 0.143L to 0.467L.
            paint.setColor(Color.parseColor(headColor));
            Path dst = new Path();
            pathMeasure.getSegment(scaledOffset(0.3F, tailMin) * totalLength, headMax * totalLength, dst, true);
            canvas.drawPath(dst, paint);

            //最大尾部进度
            final float tailMax = clampProgress(arcTime, 0.95f);
            paint.setColor(Color.parseColor(tailColor));
            dst = new Path();
            // The tail ends at (tailMax−0.22105263)/0.77894737. Since 0.22105263 = 0.21/0.95, that
            // end is 0 on entry; arcTime 0.28 gives about 0.095L.
            pathMeasure.getSegment(0, scaledOffset(0.22105263F, tailMax) * totalLength, dst, true);
            canvas.drawPath(dst, paint);
        } else {
            //最大头部进度
            final float headMax = clampProgress(arcTime, 0.6f);
            //最小尾部进度
            final float tailMin = clampProgress(arcTime, 0.7f);
            paint.setColor(Color.parseColor(headColor));
            Path dst = new Path();
            pathMeasure.getSegment(scaledOffset(0.3F, tailMin) * totalLength, headMax * totalLength, dst, true);
            canvas.drawPath(dst, paint);

            //最大尾部进度
            final float tailMax = clampProgress(arcTime, 0.95f);
            paint.setColor(Color.parseColor(tailColor));
            dst = new Path();
            // Phase four: the tail's start moves as (arcTime−0.42)/0.58 and its end reaches L at
            // arcTime 0.95. At arcTime 1 both are 1, so nothing is drawn. Meanwhile the head's end
            // reaches L at arcTime 0.6 and its start at 0.7.
            pathMeasure.getSegment(scaledOffset(0.42F, arcTime) * totalLength, scaledOffset(0.22105263F, tailMax) * totalLength, dst, true);
            canvas.drawPath(dst, paint);
        }

        //尾段圆弧
        paint.setColor(Color.parseColor(baseColor));
        // This is the same value as headMax, so the base arc begins where the head ends and
        // becomes empty once arcTime reaches 0.6.
        final float tailMax = clampProgress(arcTime, 0.6f);
        Path dst = new Path();
        pathMeasure.getSegment(tailMax * totalLength, totalLength, dst, true);
        canvas.drawPath(dst, paint);
    }

    /**
     * Caps at 1 with no lower bound. For example, 0.3/0.6 gives 0.5, while 0.9/0.6 is capped to 1.
     */
    public static float clampProgress(float progress, float scale) {
        float fraction = progress / scale;
        return fraction > 1F ? 1F : fraction;
    }

    /**
     * Equals (progress−scale)/(1−scale), mapping scale to 0 and 1 to 1. Inputs below scale come
     * out negative, and a scale of 1 divides by zero. For example, scale 0.3 with progress 0.4
     * gives about 0.143.
     */
    public static float scaledOffset(float scale, float progress) {
        float scaleRatio = 1F / (1F - scale);
        return 1F - scaleRatio + progress * scaleRatio;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //重置Path
        arcPath.reset();
        //描边宽度的一半
        float radius = strokeWidth / 2;
        //四边的内边距
        float paddingLeft = getPaddingLeft(), paddingRight = getPaddingRight();
        float paddingTop = getPaddingTop(), paddingBottom = getPaddingBottom();
        // The bounds are inset by half the stroke so the stroke stays inside the view. The longer
        // side also loses gap at each end; for example, w 200, h 100, stroke 15 and no padding
        // give an 85-pixel square from (57.5, 7.5).
        if (w > h) {
            //横屏形状
            float gap = (w - h) / 2f;
            arcBounds.set(
                    paddingLeft + radius + gap,
                    paddingTop + radius,
                    w - radius - paddingRight - gap,
                    h - radius - paddingBottom
            );
        } else {
            //竖屏形状
            float gap = (h - w) / 2f;
            arcBounds.set(
                    paddingLeft + radius,
                    paddingTop + radius + gap,
                    w - radius - paddingRight,
                    h - radius - paddingBottom - gap
            );
        }
        //从指定角度开始,绘制360度的圆
        arcPath.addArc(arcBounds, startAngle, 360);
        //设置测量
        pathMeasure.setPath(arcPath, true);
        // Offset 0 of every segment sits at startAngle. Android angles run clockwise from the
        // positive x axis, so the default −90 puts it at the top.
        totalLength = pathMeasure.getLength();
    }
}
