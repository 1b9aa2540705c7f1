/*
 * Exposes SmartRefreshLayout internals under short names. The header and footer subclasses turn
 * protected fields into properties whose getters and setters go straight to those fields, so they
 * keep no state of their own and every write changes the component itself. The holder objects pass
 * on library arrays and helpers unchanged, and the closing extensions reach the layout's private
 * fields by reflection.
 */
package cn.quadavan.library_common.base

import android.content.Context
import android.content.SharedPreferences
import android.widget.ImageView
import android.widget.TextView
import com.scwang.smart.drawable.PaintDrawable
import com.scwang.smart.drawable.ProgressDrawable
import com.scwang.smart.refresh.classics.ArrowDrawable
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil
import java.text.DateFormat
import java.util.Date

/*
 * The refresh header and footer pieces that BaseApplication's default creators build by hand, under
 * the short names those creators use: the classic header (M1.a) and footer (K1.a) with their
 * fields, their styleables (N1.a.a, L1.a.a), the spinner styles (Q1.c.h), the arrow and progress
 * drawables (J1.a, I1.b_2) and dp-to-px (U1.a.c), all on SmartRefreshLayout's own classes.
 */

class M1 {
    /** Classic refresh header whose children the creator inflates and wires itself. */
    class a(context: Context) : ClassicsHeader(context) {
        /**
         * Runs after the ClassicsHeader constructor, so the header is left with no child views.
         * Any views later set into e, f, d and s must also be added to the header before they
         * show.
         */
        init {
            removeAllViews()
        }

        /**
         * The key paired with the preferences in t for storing the last-update time.
         */
        var q: String
            get() = KEY_LAST_UPDATE_TIME
            set(value) { KEY_LAST_UPDATE_TIME = value }
        var v: Boolean
            get() = mEnableLastTime
            set(value) { mEnableLastTime = value }
        var e: ImageView
            get() = mArrowView
            set(value) { mArrowView = value }
        var f: ImageView
            get() = mProgressView
            set(value) { mProgressView = value }
        var d: TextView
            get() = mTitleText
            set(value) { mTitleText = value }
        var s: TextView
            get() = mLastUpdateText
            set(value) { mLastUpdateText = value }
        var m: Int
            get() = mFinishDuration
            set(value) { mFinishDuration = value }
        var b: SpinnerStyle
            get() = mSpinnerStyle
            set(value) { mSpinnerStyle = value }
        var h: PaintDrawable?
            get() = mArrowDrawable
            set(value) { mArrowDrawable = value }
        var i: PaintDrawable?
            get() = mProgressDrawable
            set(value) { mProgressDrawable = value }
        var k: Boolean
            get() = mSetPrimaryColor
            set(value) { mSetPrimaryColor = value }
        var l: Int
            get() = mBackgroundColor
            set(value) { mBackgroundColor = value }
        /**
         * Read-only here and nullable, so callers check it before passing it to the l extension
         * below.
         */
        val g: RefreshKernel?
            get() = mRefreshKernel
        /**
         * State texts are written straight into the fields; nothing here updates a title already
         * on screen.
         */
        var w: String?
            get() = mTextPulling
            set(value) { mTextPulling = value }
        var x: String?
            get() = mTextRefreshing
            set(value) { mTextRefreshing = value }
        var y: String?
            get() = mTextLoading
            set(value) { mTextLoading = value }
        var z: String?
            get() = mTextRelease
            set(value) { mTextRelease = value }
        var A: String?
            get() = mTextFinish
            set(value) { mTextFinish = value }
        var B: String?
            get() = mTextFailed
            set(value) { mTextFailed = value }
        var C: String?
            get() = mTextUpdate
            set(value) { mTextUpdate = value }
        var D: String?
            get() = mTextSecondary
            set(value) { mTextSecondary = value }
        var u: DateFormat
            get() = mLastUpdateFormat
            set(value) { mLastUpdateFormat = value }
        var t: SharedPreferences?
            get() = mShared
            set(value) { mShared = value }

        /**
         * The header has both k(color), which sets the accent colour, and the property k, which
         * holds the primary-colour flag. Likewise l(time) records the last-update time, while the
         * property l holds the background colour.
         */
        fun k(color: Int) = setAccentColor(color)

        fun l(time: Date) = setLastUpdateTime(time)
    }
}

class K1 {
    /** Classic refresh footer whose children the creator inflates and wires itself. */
    class a(context: Context) : ClassicsFooter(context) {
        /**
         * As on the header, the footer is left with no child views, so views for d, e and f must
         * be added as well as assigned.
         */
        init {
            removeAllViews()
        }

        var x: Boolean
            get() = mNoMoreData
            set(value) { mNoMoreData = value }
        var e: ImageView
            get() = mArrowView
            set(value) { mArrowView = value }
        var f: ImageView
            get() = mProgressView
            set(value) { mProgressView = value }
        var d: TextView
            get() = mTitleText
            set(value) { mTitleText = value }
        var m: Int
            get() = mFinishDuration
            set(value) { mFinishDuration = value }
        var b: SpinnerStyle
            get() = mSpinnerStyle
            set(value) { mSpinnerStyle = value }
        var h: PaintDrawable?
            get() = mArrowDrawable
            set(value) { mArrowDrawable = value }
        var i: PaintDrawable?
            get() = mProgressDrawable
            set(value) { mProgressDrawable = value }
        var k: Boolean
            get() = mSetPrimaryColor
            set(value) { mSetPrimaryColor = value }
        var l: Int
            get() = mBackgroundColor
            set(value) { mBackgroundColor = value }
        val g: RefreshKernel?
            get() = mRefreshKernel
        var q: String?
            get() = mTextPulling
            set(value) { mTextPulling = value }
        var r: String?
            get() = mTextRelease
            set(value) { mTextRelease = value }
        var s: String?
            get() = mTextLoading
            set(value) { mTextLoading = value }
        var t: String?
            get() = mTextRefreshing
            set(value) { mTextRefreshing = value }
        var u: String?
            get() = mTextFinish
            set(value) { mTextFinish = value }
        var v: String?
            get() = mTextFailed
            set(value) { mTextFailed = value }
        var w: String?
            get() = mTextNothing
            set(value) { mTextNothing = value }

        /**
         * The footer's accent setter is j(color), unlike the header's k(color).
         */
        fun j(color: Int) = setAccentColor(color)
    }
}

class N1 {
    object a {
        /**
         * The same array as the library's R.styleable.ClassicsHeader, so attributes obtained with
         * it pair with that R class's index constants.
         */
        val a: IntArray = com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader
    }
}

class L1 {
    object a {
        val a: IntArray = com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter
    }
}

class Q1 {
    object c {
        /**
         * The library's own array of styles, which the a extension below indexes.
         */
        val h: Array<SpinnerStyle> = SpinnerStyle.values
    }
}

class U1 {
    object a {
        fun c(dp: Float): Int = SmartUtil.dp2px(dp)
    }
}

class J1 {
    class a : ArrowDrawable() {
        /**
         * Exposes setColor under the name a; I1.b_2 does the same for the progress drawable.
         */
        fun a(color: Int) = setColor(color)
    }
}

class I1 {
    class b_2 : ProgressDrawable() {
        fun a(color: Int) = setColor(color)
    }
}

/** The spinner style's position in [SpinnerStyle.values]. */
val SpinnerStyle.a: Int
    get() = ordinal

/** Asks the refresh layout to draw the component's background colour. */
fun RefreshKernel.l(component: RefreshComponent, color: Int) {
    requestDrawBackgroundFor(component, color)
}

/**
 * getDeclaredField finds only fields declared on SmartRefreshLayout itself, and throws
 * NoSuchFieldException when the name is absent. Each read of s0, t0 or A looks the field up again,
 * since nothing is cached. The getters cast the raw value, giving null while the field is unset,
 * and setting A writes the array straight into the field.
 */
private fun smartField(name: String) =
    SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The refresh layout's header, footer and primary colours. */
val SmartRefreshLayout.s0: RefreshComponent?
    get() = smartField("mRefreshHeader").get(this) as RefreshComponent?
val SmartRefreshLayout.t0: RefreshComponent?
    get() = smartField("mRefreshFooter").get(this) as RefreshComponent?
var SmartRefreshLayout.A: IntArray?
    get() = smartField("mPrimaryColors").get(this) as IntArray?
    set(value) = smartField("mPrimaryColors").set(this, value)
