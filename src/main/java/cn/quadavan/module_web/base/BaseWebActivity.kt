package cn.quadavan.module_web.base

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import cn.quadavan.library_common.base.BaseActivity
import com.just.agentweb.AgentWeb

/**
 * A screen that shows a web page in the container the subclass gives, under a loading indicator of
 * the subclass's colour (a colour resource).
 */
abstract class BaseWebActivity<VB : ViewBinding> : BaseActivity<VB>() {

    abstract fun getContainer(): ViewGroup

    abstract fun getIndicatorColor(): Int

    fun initBaseWebAgent(): AgentWeb = AgentWeb.with(this)
        .setAgentWebParent(
            getContainer(),
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        .useDefaultIndicator(ContextCompat.getColor(this, getIndicatorColor()))
        .createAgentWeb()
        .ready()
        .go(null)
}
