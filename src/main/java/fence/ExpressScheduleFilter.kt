package fence

import cn.quadavan.module_api.bean.express.ExpressFence
import cn.quadavan.module_api.bean.map.AddressBean
import com.baidu.mapapi.model.LatLng

/** Matches parcel and pet addresses against a schedule's pick-up or delivery fences. */
object ExpressScheduleFilter {

    /** The first fence whose outline holds the address's point; null when the address lies outside them all. */
    fun findFence(fences: List<ExpressFence>, address: AddressBean): ExpressFence? =
        fences.firstOrNull { FenceUtils.isInFences(listOf(it), LatLng(address.lat, address.lng)) }
}
