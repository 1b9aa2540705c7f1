/*
 * Captures the generic type List<SupplierInfo> so Gson can deserialize JSON arrays into it.
 */
package cn.quadavan.customer.ui.intercity.coach

import cn.quadavan.customer.intercity2.bean.SupplierInfo

import com.google.gson.reflect.TypeToken

class SupplierInfoListToken : TypeToken<List<SupplierInfo>>()
