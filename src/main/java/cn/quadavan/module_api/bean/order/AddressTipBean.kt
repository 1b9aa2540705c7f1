/*
 * Serializable wrapper around a single address detail tip string.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class AddressTipBean(val addrDetailTips:String):Serializable{
}
