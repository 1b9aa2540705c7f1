/*
 * Routes map and address requests from the UI to MapRepository: every method launches a coroutine
 * in viewModelScope and passes the request data together with the matching LiveData holders, which
 * the UI observes. Read operations receive both a data holder and an error holder, while delete,
 * add, clear and update operations receive only an error holder, so this class exposes no success
 * value for them. Calls are not serialized, so overlapping requests can complete in any order.
 */
package cn.quadavan.module_api.mvvm.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.CharterAddressBean
import cn.quadavan.module_api.bean.map.ParkPointBean

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class MapViewModel constructor(
    val mapRepository: MapRepository
) : ViewModel() {

    val parkPointBean = MutableLiveData<ParkPointBean>() // 获取我的车点数据
    val parkPointError = MutableLiveData<ErrorBean>() // 获取我的车点错误数据
    val addressBean = MutableLiveData<List<AddressBean>>() // 根据站点ID查询常用地址
    val addressError = MutableLiveData<ErrorBean>() // 根据站点ID查询常用地址错误数据
    val delAddressError = MutableLiveData<ErrorBean>() // 根据地址Id删除 站点常用地址
    val addAddressError = MutableLiveData<ErrorBean>() // 新增地址错误数据
    val charterAddressBean = MutableLiveData<List<CharterAddressBean>>() // 获取包车常用地址列表信息
    val charterAddressError = MutableLiveData<ErrorBean>() // 获取包车常用地址列表信息错误数据
    val delCharterAddressError = MutableLiveData<ErrorBean>() // 根据id删除包车常用地址
    val addCharterAddressError = MutableLiveData<ErrorBean>() // 新增包车常用地址
    val clearCharterAddressError = MutableLiveData<ErrorBean>() // 删除该用户名下所有包车常用地址

    fun getParkPointById(parkId: String) {
        viewModelScope.launch {
            mapRepository.getParkPointById(parkId, parkPointBean, parkPointError)
        }
    }

    fun getAddressListByStation(body: RequestBody) {
        viewModelScope.launch {
            mapRepository.getAddressListByStation(body, addressBean, addressError)
        }
    }

    fun delAddressById(body: RequestBody) {
        viewModelScope.launch {
            mapRepository.delAddressById(body, delAddressError)
        }
    }

    fun addAddress(body: RequestBody) {
        viewModelScope.launch {
            mapRepository.addAddress(body, addAddressError)
        }
    }

    fun getCharterAddressList() {
        viewModelScope.launch {
            mapRepository.getCharterAddressList(charterAddressBean, charterAddressError)
        }
    }

    /**
     * Sends no body at all, unlike delCharterAddressById, so what gets cleared is decided outside
     * this class.
     */
    fun clearCharterAddress() {
        viewModelScope.launch {
            mapRepository.clearCharterAddress(clearCharterAddressError)
        }
    }

    fun delCharterAddressById(body: RequestBody) {
        viewModelScope.launch {
            mapRepository.delCharterAddressById(body, delCharterAddressError)
        }
    }

    fun addCharterAddress(body: RequestBody) {
        viewModelScope.launch {
            mapRepository.addCharterAddress(body, addCharterAddressError)
        }
    }

    /**
     * Update reuses addCharterAddressError, so one observer receives errors from both add and
     * update and cannot tell them apart by holder.
     */
    fun updateCharterAddress(body: RequestBody) {
        viewModelScope.launch {
            mapRepository.updateCharterAddress(body, addCharterAddressError)
        }
    }
}
