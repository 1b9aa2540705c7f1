package cn.quadavan.library_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A list screen's state over its content: loading, empty, error (with a tap to retry) or the
 * content itself (the layout's own children).
 */
class StatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var loadingListener: (() -> Unit)? = null
    private val loadingView = ProgressBar(context)
    private val messageView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(0xFF999999.toInt())
    }
    private val contentViews = mutableListOf<View>()

    /** What a tap on the error state runs (the screen's reload). */
    fun setMLoadingListener(listener: () -> Unit) {
        loadingListener = listener
    }

    fun showLoading() = show(loadingView, null)

    fun showContent() {
        removeState()
        contentViews.forEach { it.visibility = View.VISIBLE }
    }

    fun showEmpty() = show(messageView, "暂无数据")

    fun showError(message: String?) {
        show(messageView, if (message.isNullOrEmpty()) "加载失败，点击重试" else message)
        messageView.setOnClickListener {
            showLoading()
            loadingListener?.invoke()
        }
    }

    /** The text the empty or error state shows (null when neither is up). */
    val message: CharSequence? get() = if (messageView.parent == this) messageView.text else null

    private fun show(state: View, text: String?) {
        removeState()
        contentViews.clear()
        for (i in 0 until childCount) {
            contentViews.add(getChildAt(i))
            getChildAt(i).visibility = View.GONE
        }
        messageView.setOnClickListener(null)
        if (text != null) messageView.text = text
        addView(state, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    private fun removeState() {
        if (loadingView.parent == this) removeView(loadingView)
        if (messageView.parent == this) removeView(messageView)
    }
}
