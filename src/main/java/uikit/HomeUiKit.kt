package uikit

import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_api.bean.home.AdvertisementItem
import cn.quadavan.module_api.bean.travel.SectionAreaBean
import com.to.aboomy.pager2banner.Banner

/** The open section areas last loaded, shared by the screens that pick areas. */
var cachedSectionArea: SectionAreaBean?
    get() = UiUtils.sectionArea
    set(value) {
        UiUtils.sectionArea = value
    }

/**
 * A tap on a banner advertisement: an ad that routes opens its app route (NATIVE_ROUTING) or its
 * web page (WEB, in the browser); other kinds open nothing here.
 */
fun onBannerItemClick(context: Context, adList: List<AdvertisementItem>, banner: Banner, position: Int) {
    val item = adList.getOrNull(position) ?: return
    if (!item.isRouting) return
    when (item.routingType) {
        "NATIVE_ROUTING" -> item.appRoutingUrl?.takeIf { it.isNotEmpty() }?.let { ArouterNavigator.navigate(context, it) }
        "WEB" -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.routingUrl)))
    }
}
