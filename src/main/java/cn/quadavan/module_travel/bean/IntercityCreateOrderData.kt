/*
 * Serializable read-only snapshot of an intercity order: selected passengers, selected seats, an
 * optional child seat and per-passenger address groups. The getters return the very list instances
 * passed in, so changing a returned ArrayList changes this object's contents.
 */
package cn.quadavan.module_travel.bean

import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import java.io.Serializable

class IntercityCreateOrderData (
        /**
         * 已经选择的乘客
         */
        private val selectedPassengerList: List<PassengerBean>,
        /**
         * 需要选中的车位
         */
        private val selectedSeatList:ArrayList<ArrangeSectionSeat>,
        /**
         * 是否已选择儿童座椅
         */
        private val childrenSeat: ArrangeSectionSeat? = null,
        private val passengerAddressList: java.util.ArrayList<MultiplePassengerAddress>
    ) : Serializable {

    /**
     * This is the only nullable field and it defaults to null, so callers must handle its absence.
     */
    fun getChildrenSeat(): ArrangeSectionSeat? = childrenSeat

    fun getPassengerAddressList(): java.util.ArrayList<MultiplePassengerAddress> = passengerAddressList

    fun getSelectedPassengerList(): List<PassengerBean> = selectedPassengerList

    fun getSelectedSeatList(): java.util.ArrayList<ArrangeSectionSeat> = selectedSeatList
}
