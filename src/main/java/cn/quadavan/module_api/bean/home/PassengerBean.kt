/*
 * Mutable, serializable passenger record in which every property is a var with a default, so an
 * instance can be built empty and then filled in or edited in place.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * Nullable strings start differently: guardian starts as null, while hideMobile, hideIdCard,
 * createTime and updateTime start empty, so checks must handle both. isDelete defaults to true and
 * isSelected to false.
 */
class PassengerBean (
    var contactId:Int = 0 ,  /*contactId*/
    var memberId:Int = 0,
    var userType :Int= 1,                   /*用户类型*/
    var userName:String = "",         /* 乘车人姓名*/
    var gender :Int= 1,                /*性别*/
    var guardian:String?=null ,             /*监护人*/
    var mobile :String = "",                 /* 手机号码*/
    var hideMobile:String?= "",
    var idCardType :Int= 1,                /*证件类型*/
    var idCard:String = "" ,                /*证件号码*/
    var hideIdCard:String? ="",
    var sort:Int = 0,       /*排序*/
    var isDefault:Int = 0 ,                 /*是否默认乘客*/
    var createTime:String?="" ,           /*创建时间*/
    var updateTime:String?="",
    var isDelete:Boolean = true,  // 乘客是否存在
    var isSelected:Boolean =false,
    var seatName:String = "",  //座位编号
    var seatId:String ="",
    var isChildSeat:Boolean = false,  //是否免费赠送座位
    var riskIsEffective:Boolean= false,  //风险乘机人是过期
    var isDeleteShow:Boolean = false


) : Serializable
