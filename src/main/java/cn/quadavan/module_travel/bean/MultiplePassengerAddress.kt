/*
 * Serializable group of passengers sharing one start and one end AddressCost, usable as a
 * multi-type adapter item. The passenger list is fixed, while both addresses can be replaced.
 */
package cn.quadavan.module_travel.bean

import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressCost
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class MultiplePassengerAddress(
        /**
         * 乘客列表
         */
        private val passengerList: List<PassengerBean>,
        /**
         * 乘客起点地址
         */
        var startAddressCost: AddressCost,
        /**
         * 乘客终点地址
         */
        var endAddressCost: AddressCost
) : Serializable, MultiItemEntity {

        /**
         * Item type read by the multi-type adapter to choose a layout; it starts at 0 and, being a
         * var, can be changed after construction.
         */
        override var itemType = 0

        fun getPassengerList(): List<PassengerBean> = passengerList

}
