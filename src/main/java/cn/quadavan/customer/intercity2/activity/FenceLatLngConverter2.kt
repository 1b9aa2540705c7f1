package cn.quadavan.customer.intercity2.activity

import cn.quadavan.customer.intercity2.bean.Fence

import com.annimon.stream.function.Function
import com.baidu.mapapi.model.LatLng

object FenceLatLngConverter2 :
    Function<Fence.FenceMapPointListBean.Bd09llBean, LatLng> {
    /**
     * Same mapping as FenceLatLngConverter1: lat and lng copied without conversion.
     */
    override fun apply(p: Fence.FenceMapPointListBean.Bd09llBean): LatLng {
        return LatLng(p.lat, p.lng)
    }
}
