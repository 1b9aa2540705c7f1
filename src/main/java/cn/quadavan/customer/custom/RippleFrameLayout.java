/*
 * The touch, draw and replay steps share mTargetTouch and the event held in delayedRunnable.
 * dispatchTouchEvent sets both on a down. dispatchDraw grows the circle for as long as both are
 * non-null, and posts the runnable once the circle is complete. The runnable sends the target the
 * stored down and a synthetic up, then recycles and clears the event, which ends the drawing.
 * Drawing begins on the next redraw and at the latest on the one requested 400 ms after the down.
 * From then on it advances one step every 50 ms.
 */
package cn.quadavan.customer.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds back a press on a clickable, enabled child, draws a growing circle clipped to that child,
 * and then replays the stored down event, followed by an up, to it.
 */
public class RippleFrameLayout extends FrameLayout {
    private final Paint mPaint = new Paint();
    /**
     * This value goes into the paint on each down, so setRippleColor takes effect from the next
     * press.
     */
    private int rippleColor = Color.parseColor("#4Dbcbcbc");
    /**
     * The number of frames the circle needs to reach full radius.
     */
    private final int times = 10;

    private PostUpEventDelayed delayedRunnable = new PostUpEventDelayed();
    private float drawnRadius;
    /**
     * Overwritten on every down, with null when no clickable child was hit.
     */
    private View mTargetTouch;

    public RippleFrameLayout(Context context) {
        super(context);
    }

    public RippleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RippleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


   /**
   *  总的来说就是当我们第一次按down事件时，
   *  我们首先会记录下按下的view 返回true，拦截这个事件
      * 我们接着做动画，我们在给target 发down事件，
   */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            //down  record the target view
            case MotionEvent.ACTION_DOWN: {
                // Raw screen coordinates, matched against the screen-space rectangles from
                // getViewRectF.
                View v = findTargetView(ev.getRawX(), ev.getRawY());
                mTargetTouch = v;

                if (mTargetTouch == null || !mTargetTouch.isClickable() || !mTargetTouch.isEnabled()) {
                    //没有点到target 直接交给默认处理
                    return super.dispatchTouchEvent(ev);
                } else {
                    //这里开始拦截事件
                    delayedRunnable.event = MotionEvent.obtain(ev);
                    //Ripple effect start
                    drawnRadius = 0;
                    // MotionEvent.obtain above keeps a private copy, since the framework reuses ev
                    // once dispatch returns.
                    mPaint.setAntiAlias(false);
                    mPaint.setColor(rippleColor);

                    postInvalidateDelayed(400); //刷新 需要post 一个事件上去
                    // The down event is consumed here. Later events in the gesture fall through to
                    // the default dispatch, and the child gets this down, followed by an up, only
                    // after the ripple ends.
                    return true;
                }
            }
        }
        // Covers every action other than a down, including the rest of a gesture whose down was
        // consumed above.
        return super.dispatchTouchEvent(ev); //处理其他默认事件

    }

    private View findTargetView(float x, float y) {
        View targetView = null;
        // Views are tested in the order getTouchables returns them, so when rectangles overlap,
        // the earlier view wins.
        for (View child : this.getTouchables()) {
            RectF rectF = getViewRectF(child); // 循环获取元素实际位置
            if (rectF.contains(x, y) && child.isClickable()) { //如果点击落在可点击的子view上，只返回找到的第一个
                targetView = child;
                break;
            }
        }
        return targetView;
    }

    private RectF getViewRectF(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return new RectF(left, top, right, bottom);

    }

    /**
     * Turns the child's screen position into this layout's coordinates. A 200×80 child at screen
     * (100, 300) in a layout at (0, 200) gives (100, 100, 300, 180).
     */
    private RectF clipRectF(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left1 = location[0];
        int top1 = location[1];
        int[] pLocation = new int[2];
        getLocationOnScreen(pLocation);
        int left2 = pLocation[0];
        int top2 = pLocation[1];
        int left = left1 - left2;
        int top = top1 - top2;
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return new RectF(left, top, right, bottom);

    }

    public void setRippleColor(int rippleColor) {
        this.rippleColor = rippleColor;
    }

    /**
     * Converts the stored down point into this layout's coordinates in the same way.
     */
    private float[] getCircleCenterPosition() {
        float x = delayedRunnable.event.getRawX();
        float y = delayedRunnable.event.getRawY();
        int[] location = new int[2];
        getLocationOnScreen(location);
        float[] mDownPositon = new float[]{x - location[0], y - location[1]};
        return mDownPositon;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        // Children are drawn first so the circle lies over them.
        super.dispatchDraw(canvas);
        if (mTargetTouch == null || delayedRunnable.event == null) {
            return;
        }
        RectF clipRectF = clipRectF(mTargetTouch);
        canvas.save();
        canvas.clipRect(clipRectF);
        // Recomputed on every frame from the target's current screen position.
        float rawRadius = getRawRadius();
        if (drawnRadius < rawRadius) {//说明还没画完

            float[] center = getCircleCenterPosition();
            // With a raw radius of 200, each frame adds 20. The tenth frame draws at 200, and the
            // next redraw takes the else branch, which draws no circle.
            drawnRadius += rawRadius / times;
            canvas.drawCircle(center[0], center[1], drawnRadius, mPaint);
            postInvalidateDelayed(50); // 定时刷新
            canvas.restore();
        } else { //画完了
            canvas.restore();
            // If the runnable has already cleared the event, a later post finds it null and does
            // nothing.
            post(delayedRunnable);
        }


    }

    /**
     * Returns the largest distance from the down point to any one edge of the target. For a target
     * spanning x 100–300 and y 400–480, a down at (150, 420) gives 50, 150, 20 and 60, so the
     * radius is 150.
     */
    private float getRawRadius() {
        float x = delayedRunnable.event.getRawX();// 距离上下左右的 最长的一段
        float y = delayedRunnable.event.getRawY();
        int[] location = new int[2];
        mTargetTouch.getLocationOnScreen(location);

        float caclTargetDistance = 0;

        float left = x - location[0];
        float right = location[0] + mTargetTouch.getWidth() - x;
        float top = y - location[1]; // 距离上边的距离
        float bottom = location[1] + mTargetTouch.getHeight() - y;

        caclTargetDistance = Math.max(left, right);
        caclTargetDistance = Math.max(caclTargetDistance, top);
        caclTargetDistance = Math.max(caclTargetDistance, bottom);


        return caclTargetDistance;
    }


    private class PostUpEventDelayed implements Runnable {
        private MotionEvent event;

        @Override
        public void run() {
            // Clickability is checked again at replay time; if the target is no longer clickable,
            // nothing is sent.
            if (mTargetTouch != null && mTargetTouch.isClickable()) {
                if (event != null) {
                    mTargetTouch.dispatchTouchEvent(event);
                    // The up copies the down's position and times, so the target sees the press
                    // and release at the same point.
                    MotionEvent up = MotionEvent.obtain(event);
                    up.setAction(MotionEvent.ACTION_UP);
                    mTargetTouch.dispatchTouchEvent(up);
                    up.recycle();
                    // Clearing the event stops dispatchDraw from drawing further and makes any
                    // later run of this runnable do nothing.
                    event.recycle();
                    event = null;
                }
            }
        }
    }
}
