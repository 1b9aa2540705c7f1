/*
 * Converts one Bd09llBean fence point into a Baidu LatLng for use as a stream mapping step,
 * passing latitude and longitude through unchanged.
 */
package cn.quadavan.customer.intercity2.activity

import cn.quadavan.customer.intercity2.bean.Fence

import com.annimon.stream.function.Function
import com.baidu.mapapi.model.LatLng

object FenceLatLngConverter2 :
    Function<Fence.FenceMapPointListBean.Bd09llBean, LatLng> {
    override fun apply(point: Fence.FenceMapPointListBean.Bd09llBean): LatLng {
        return LatLng(point.lat, point.lng)
    }
}
