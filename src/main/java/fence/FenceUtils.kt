package fence

import cn.quadavan.module_api.bean.express.ExpressFence
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.FencePropertyConfig
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.google.gson.Gson

/** Tests of points against the sections' fences (their BD-09 outlines). */
object FenceUtils {

    /** Whether the point lies inside the outline of the fence. */
    fun contains(fence: SectionFenceBean, latLng: LatLng): Boolean {
        val outline = fence.fenceMapPointList?.bd09ll ?: return false
        if (outline.size < 3) return false
        return SpatialRelationUtil.isPolygonContainsPoint(outline.map { LatLng(it.lat, it.lng) }, latLng)
    }

    /** Whether the point lies inside any of the fences. */
    fun isInFence(fences: List<SectionFenceBean>, latLng: LatLng): Boolean = fences.any { contains(it, latLng) }

    /** Whether the point lies inside the outline of any of the parcel fences. */
    fun isInFences(fences: List<ExpressFence>, latLng: LatLng): Boolean = fences.any { fence ->
        val outline = fence.mapPoint?.bd09ll ?: emptyList()
        outline.size >= 3 && SpatialRelationUtil.isPolygonContainsPoint(outline.map { LatLng(it.lat, it.lng) }, latLng)
    }

    fun isPointInFences(fences: List<SectionFenceBean>, latLng: LatLng): Boolean = isInFence(fences, latLng)

    /**
     * The fence that prices the address: the first fence holding its point whose property
     * configuration carries a cost configuration; null when none does.
     */
    fun findFence(fences: List<SectionFenceBean>, address: AddressBean): SectionFenceBean? {
        val point = LatLng(address.lat, address.lng)
        return fences.firstOrNull { fence ->
            contains(fence, point) && property(fence)?.cost_config != null
        }
    }

    /** The fence's property configuration (JSON), or null when it has none. */
    fun property(fence: SectionFenceBean): FencePropertyConfig? = try {
        if (fence.fencePropertyConfig.isNullOrEmpty()) null
        else Gson().fromJson(fence.fencePropertyConfig, FencePropertyConfig::class.java)
    } catch (e: Exception) {
        null
    }
}
