/*
 * Sets up app-wide defaults while the application object is being constructed. A lifecycle
 * callback keeps ActivityStack.activities in step with created and destroyed activities, and
 * default header and footer creators are installed on SmartRefreshLayout. Each creator inflates
 * its layout into a freshly made view and reads styled attributes to size and label the arrow,
 * progress and title views. It then recycles the attributes and sets which icon starts visible.
 * The header creator also restores its last update time from SharedPreferences under a key built
 * from the host's class name, and onCreate publishes this instance through the companion object.
 */
package cn.quadavan.library_common.base

import android.app.Application
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import cn.quadavan.customer.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.Delegates
import cn.quadavan.library_common.lifecycle.ActivityLifecycleHolder
import cn.quadavan.library_common.lifecycle.ActivityStack

open class BaseApplication : Application() {

    /**
     * The init block runs during construction, before onCreate, so both registrations exist before
     * any activity is created.
     */
    init {
        registerActivityCallbacks()
        initRefresh()
    }

    private fun initRefresh() {
        // 刷新动画
        //设置默认的头部指示器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            val colorIds = intArrayOf(android.R.color.transparent, R.color.color_1F)
            val refreshLayout = layout as SmartRefreshLayout
            // colors[0] is resolved from transparent and colors[1] from color_1F, both against the
            // refresh layout's own context. The pair is then passed to the null-checked s0 and t0
            // and stored in A.
            val colors = IntArray(2)
            for (i in 0 until 2) {
                colors[i] = ContextCompat.getColor(refreshLayout.context, colorIds[i])
            }
            refreshLayout.s0?.setPrimaryColors(*colors)
            refreshLayout.t0?.setPrimaryColors(*colors)
            refreshLayout.A = colors

            // The object from M1.a(context) is the root that the classics header layout is
            // inflated into, so the findViewById calls below find the arrow, update, progress and
            // title views among its children.
            val header = M1.a(context)
            // This prefix is later extended with the host class name to form the preference key,
            // so it must be set before that step.
            header.q = "LAST_UPDATE_TIME"
            header.v = true
            View.inflate(context, R.layout.srl_classics_header, header)
            val arrowView = header.findViewById<ImageView>(R.id.srl_classics_arrow)
            header.e = arrowView
            val updateView = header.findViewById<TextView>(R.id.srl_classics_update)
            header.s = updateView
            val progressView = header.findViewById<ImageView>(R.id.srl_classics_progress)
            header.f = progressView
            header.d = header.findViewById<TextView>(R.id.srl_classics_title)
            // With a null AttributeSet the values come only from the context's theme. Each getter
            // falls back to its default argument when the index has no value, and most defaults
            // here are the current layout parameters.
            val array = context.obtainStyledAttributes(null, N1.a.a)
            val arrowParams = arrowView.layoutParams as RelativeLayout.LayoutParams
            val progressParams = progressView.layoutParams as RelativeLayout.LayoutParams
            (updateView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = array.getDimensionPixelSize(20, U1.a.c(0.0f))
            progressParams.rightMargin = array.getDimensionPixelSize(4, U1.a.c(20.0f))
            // The arrow copies the progress view's right margin, so a single attribute spaces both
            // icons.
            arrowParams.rightMargin = progressParams.rightMargin
            arrowParams.width = array.getLayoutDimension(3, arrowParams.width)
            arrowParams.height = array.getLayoutDimension(3, arrowParams.height)
            progressParams.width = array.getLayoutDimension(6, progressParams.width)
            progressParams.height = array.getLayoutDimension(6, progressParams.height)
            // Index 7 is read after 3 and 6 and uses the values they just set as its fallback, so
            // when present it overrides both. For example, if 3 gives 24px and 7 gives 32px, the
            // arrow ends up 32px wide.
            arrowParams.width = array.getLayoutDimension(7, arrowParams.width)
            arrowParams.height = array.getLayoutDimension(7, arrowParams.height)
            progressParams.width = array.getLayoutDimension(7, progressParams.width)
            progressParams.height = array.getLayoutDimension(7, progressParams.height)
            header.m = array.getInt(9, header.m)
            // Besides header.v, this flag decides at the end whether the update text is visible;
            // it defaults to true.
            val showUpdateTime = array.getBoolean(8, true)
            header.v = showUpdateTime
            // The lookup index defaults to header.b.a, taken from the value being replaced.
            header.b = Q1.c.h[array.getInt(1, header.b.a)]
            // An attribute drawable wins. Otherwise a J1.a() drawable is installed and also kept
            // in header.h, but only when the layout left the arrow without a drawable.
            if (array.hasValue(2)) {
                header.e.setImageDrawable(array.getDrawable(2))
            } else if (header.e.drawable == null) {
                val arrowDrawable = J1.a()
                header.h = arrowDrawable
                arrowDrawable.a(-10066330)
                header.e.setImageDrawable(header.h)
            }
            // The progress icon follows the same rule, keeping its fallback drawable in header.i.
            if (array.hasValue(5)) {
                header.f.setImageDrawable(array.getDrawable(5))
            } else if (header.f.drawable == null) {
                val progressDrawable = I1.b_2()
                header.i = progressDrawable
                progressDrawable.a(-10066330)
                header.f.setImageDrawable(header.i)
            }
            // The title and update text sizes change only when their attribute is present;
            // otherwise the sizes from the layout stay.
            if (array.hasValue(19)) {
                // The pixel size from getDimensionPixelSize is applied unscaled.
                header.d.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimensionPixelSize(19, U1.a.c(16.0f)).toFloat())
            }
            if (array.hasValue(18)) {
                updateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimensionPixelSize(18, U1.a.c(12.0f)).toFloat())
            }
            // Attribute 10 sets header.k and header.l directly and also forwards the colour to
            // header.g when that is non-null. Attribute 0 goes through the call header.k(...)
            // instead.
            if (array.hasValue(10)) {
                val color = array.getColor(10, 0)
                header.k = true
                header.l = color
                header.g?.l(header, color)
            }
            if (array.hasValue(0)) {
                header.k(array.getColor(0, 0))
            }
            // Each label takes the attribute string when present and otherwise the matching
            // srl_header_* resource; for example, w comes from srl_header_pulling and x from
            // srl_header_refreshing.
            header.w = if (array.hasValue(14)) array.getString(14) else context.getString(R.string.srl_header_pulling)
            header.y = if (array.hasValue(13)) array.getString(13) else context.getString(R.string.srl_header_loading)
            header.z = if (array.hasValue(16)) array.getString(16) else context.getString(R.string.srl_header_release)
            header.A = if (array.hasValue(12)) array.getString(12) else context.getString(R.string.srl_header_finish)
            header.B = if (array.hasValue(11)) array.getString(11) else context.getString(R.string.srl_header_failed)
            header.D = if (array.hasValue(17)) array.getString(17) else context.getString(R.string.srl_header_secondary)
            header.x = if (array.hasValue(15)) array.getString(15) else context.getString(R.string.srl_header_refreshing)
            header.C = if (array.hasValue(21)) array.getString(21) else context.getString(R.string.srl_header_update)
            // header.C has to be assigned above because it is used as the date pattern. A string
            // that is not a valid pattern makes SimpleDateFormat throw IllegalArgumentException
            // here.
            header.u = SimpleDateFormat(header.C, Locale.getDefault())
            // Every read from array happens above this line; once recycled, the TypedArray must
            // not be used again.
            array.recycle()
            progressView.animate().setInterpolator(null)
            updateView.visibility = if (showUpdateTime) View.VISIBLE else View.GONE
            // In the layout editor the title shows the refreshing text and the arrow is hidden. At
            // run time it shows the pulling text and the progress view is hidden, so only one icon
            // is visible at first.
            header.d.text = if (header.isInEditMode) header.x else header.w
            if (header.isInEditMode) {
                arrowView.visibility = View.GONE
            } else {
                progressView.visibility = View.GONE
            }
            // When the context is a FragmentActivity that already holds at least one fragment, the
            // current time goes to header.l and the header returns without reading
            // SharedPreferences, so header.t is not assigned on that path. Any exception thrown
            // while checking is logged and falls through to the preference path.
            try {
                if (context is FragmentActivity) {
                    val supportFragmentManager = context.supportFragmentManager
                    if (supportFragmentManager != null && supportFragmentManager.fragments.size > 0) {
                        header.l(Date())
                        return@setDefaultRefreshHeaderCreator header
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // 按宿主类名保存上次刷新时间
            val key = header.q + context.javaClass.name
            // Example: for a host com.example.MainActivity the key becomes
            // LAST_UPDATE_TIMEcom.example.MainActivity. Each activity class therefore has its own
            // entry, while instances of the same class share it.
            header.q = key
            // With no saved value the current time is shown.
            val preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE)
            header.t = preferences
            header.l(Date(preferences.getLong(key, System.currentTimeMillis())))
            header
        }
        //设置默认的底部加载
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            val footer = K1.a(context)
            footer.x = false
            View.inflate(context, R.layout.srl_classics_footer, footer)
            val arrowView = footer.findViewById<ImageView>(R.id.srl_classics_arrow)
            footer.e = arrowView
            val progressView = footer.findViewById<ImageView>(R.id.srl_classics_progress)
            footer.f = progressView
            footer.d = footer.findViewById<TextView>(R.id.srl_classics_title)
            val array = context.obtainStyledAttributes(null, L1.a.a)
            val arrowParams = arrowView.layoutParams as RelativeLayout.LayoutParams
            val progressParams = progressView.layoutParams as RelativeLayout.LayoutParams
            progressParams.rightMargin = array.getDimensionPixelSize(4, U1.a.c(20.0f))
            arrowParams.rightMargin = progressParams.rightMargin
            arrowParams.width = array.getLayoutDimension(3, arrowParams.width)
            arrowParams.height = array.getLayoutDimension(3, arrowParams.height)
            progressParams.width = array.getLayoutDimension(6, progressParams.width)
            progressParams.height = array.getLayoutDimension(6, progressParams.height)
            arrowParams.width = array.getLayoutDimension(7, arrowParams.width)
            arrowParams.height = array.getLayoutDimension(7, arrowParams.height)
            progressParams.width = array.getLayoutDimension(7, progressParams.width)
            progressParams.height = array.getLayoutDimension(7, progressParams.height)
            // Index 8 here plays the part that index 9 plays in the header.
            footer.m = array.getInt(8, footer.m)
            footer.b = Q1.c.h[array.getInt(1, footer.b.a)]
            if (array.hasValue(2)) {
                footer.e.setImageDrawable(array.getDrawable(2))
            } else if (footer.e.drawable == null) {
                val arrowDrawable = J1.a()
                footer.h = arrowDrawable
                arrowDrawable.a(-10066330)
                footer.e.setImageDrawable(footer.h)
            }
            if (array.hasValue(5)) {
                footer.f.setImageDrawable(array.getDrawable(5))
            } else if (footer.f.drawable == null) {
                val progressDrawable = I1.b_2()
                footer.i = progressDrawable
                progressDrawable.a(-10066330)
                footer.f.setImageDrawable(footer.i)
            }
            if (array.hasValue(17)) {
                footer.d.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimensionPixelSize(17, U1.a.c(16.0f)).toFloat())
            }
            if (array.hasValue(9)) {
                val color = array.getColor(9, 0)
                footer.k = true
                footer.l = color
                footer.g?.l(footer, color)
            }
            if (array.hasValue(0)) {
                footer.j(array.getColor(0, 0))
            }
            // The footer labels follow the same attribute-or-resource rule; s, from
            // srl_footer_loading, is the title shown in the layout editor.
            footer.q = if (array.hasValue(14)) array.getString(14) else context.getString(R.string.srl_footer_pulling)
            footer.r = if (array.hasValue(16)) array.getString(16) else context.getString(R.string.srl_footer_release)
            footer.s = if (array.hasValue(12)) array.getString(12) else context.getString(R.string.srl_footer_loading)
            footer.t = if (array.hasValue(15)) array.getString(15) else context.getString(R.string.srl_footer_refreshing)
            footer.u = if (array.hasValue(11)) array.getString(11) else context.getString(R.string.srl_footer_finish)
            footer.v = if (array.hasValue(10)) array.getString(10) else context.getString(R.string.srl_footer_failed)
            footer.w = if (array.hasValue(13)) array.getString(13) else context.getString(R.string.srl_footer_nothing)
            array.recycle()
            progressView.animate().setInterpolator(null)
            footer.d.text = if (footer.isInEditMode) footer.s else footer.q
            if (footer.isInEditMode) {
                arrowView.visibility = View.GONE
            } else {
                progressView.visibility = View.GONE
            }
            // 箭头与进度图标统一为 20dp
            val arrow: View = footer.e
            val progress: View = footer.f
            val arrowLayoutParams = arrow.layoutParams
            val progressLayoutParams = progress.layoutParams
            progressLayoutParams.width = U1.a.c(20.0f)
            arrowLayoutParams.width = progressLayoutParams.width
            progressLayoutParams.height = U1.a.c(20.0f)
            arrowLayoutParams.height = progressLayoutParams.height
            // The changed params are assigned back so the new sizes take effect in the next layout
            // pass.
            arrow.layoutParams = arrowLayoutParams
            progress.layoutParams = progressLayoutParams
            footer
        }
    }

    // 处理activity 集合
    private fun registerActivityCallbacks() {
        // Because of this pairing, ActivityStack.activities holds the activities that have been
        // created and not yet destroyed.
        registerActivityLifecycleCallbacks(
            ActivityLifecycleHolder(
                // 当某个activity创建时，应将其加入集合，便于管理销毁动作的执行
                onActivityCreated = { activity, _ -> ActivityStack.activities.add(activity) },
                // 当某个activity销毁时，应将其从集合中移除
                onActivityDestroyed = { activity -> ActivityStack.activities.remove(activity) }
            )
        )
    }

    /**
     * Until this runs, reading mInstance or mApplication throws IllegalStateException from
     * Delegates.notNull. Afterwards both refer to this same object.
     */
    override fun onCreate() {
        super.onCreate()
        mInstance = this
        mApplication = this
    }

    companion object {
        //  BaseApplication 的 context
        var mInstance by Delegates.notNull<Context>()
            private set

        var mApplication by Delegates.notNull<Application>()
    }
}
