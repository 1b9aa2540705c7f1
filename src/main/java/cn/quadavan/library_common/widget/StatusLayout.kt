package cn.quadavan.library_common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The page-state view of a list screen: over its content it shows loading, empty, or an error
 * with its message; a tap on an error or empty state calls [mLoadingListener] (retry).
 * showContent/hide take the state away and leave the content.
 */
class StatusLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @set:JvmName("assignLoadingListener")
    var mLoadingListener: (() -> Unit)? = null

    private val statusView = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        visibility = View.GONE
        isClickable = true
    }
    private val statusImage = ImageView(context)
    private val statusText = TextView(context).apply {
        setTextColor(Color.parseColor("#999999"))
        gravity = Gravity.CENTER
    }
    private var retryable = false

    init {
        statusView.addView(statusImage, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        statusView.addView(statusText, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        statusView.setOnClickListener {
            if (retryable) {
                showLoading()
                mLoadingListener?.invoke()
            }
        }
        addView(statusView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setMLoadingListener(listener: () -> Unit) {
        mLoadingListener = listener
    }

    private fun show(icon: Int, text: CharSequence?, retry: Boolean) {
        retryable = retry
        if (icon != 0) {
            statusImage.setImageResource(icon)
            statusImage.visibility = View.VISIBLE
        } else {
            statusImage.visibility = View.GONE
        }
        statusText.text = text ?: ""
        statusView.visibility = View.VISIBLE
        statusView.bringToFront()
    }

    fun showLoading() = show(0, "加载中...", false)

    fun showContent() {
        statusView.visibility = View.GONE
    }

    fun hide() = showContent()

    fun showContentView() = showContent()

    fun showError(message: String?) = show(0, message, true)

    fun showErrorMessage(message: String?) = showError(message)

    fun showErrorView(message: String?) = showError(message)

    fun showEmpty() = show(0, "暂无数据", true)

    fun showEmpty(message: String?) = showEmptyMessage(message)

    fun showEmptyView() = showEmpty()

    fun showEmptyMessage(message: String?) = show(0, message, true)

    fun empty(message: String?) = showEmpty(message)

    fun success() = showContent()

    fun error(message: String?) = showError(message)

    fun showLoadingPage() = showLoading()

    fun showStatus(icon: Int, message: String?) = show(icon, message, true)

    /** Sets the background colour from a colour resource. */
    fun setBackground(colorRes: Int) {
        setBackgroundColor(context.getColor(colorRes))
    }
}
