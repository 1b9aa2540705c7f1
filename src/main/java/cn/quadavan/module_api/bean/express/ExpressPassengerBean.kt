/*
 * Holds a passenger's contact and certificate data.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

/**
 * Every parameter has a default, so ExpressPassengerBean() builds a blank instance; certType
 * defaults to 1.
 */
class ExpressPassengerBean(val contactId:String="", val memberId:String="", val name:String="", val mobile:String="",
                           val certType:Int=1, val certNo:String="", val isVerify:Int=0, val isDefault:Int=0,
                           val sort:Int=0, val createTime:String="", val updateTime:String="") : Serializable
