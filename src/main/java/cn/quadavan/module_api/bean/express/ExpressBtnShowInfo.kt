/*
 * Tells the UI which order action buttons to show, with one Boolean per button; a blank line sets
 * the last seven flags apart from the first eleven.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

/**
 * All eighteen flags are read-only vals with no defaults, so each constructor call must pass every
 * one, and the set cannot change afterwards.
 */
class ExpressBtnShowInfo(
    val cancelBtnIsShow: Boolean,   //是否显示取消按钮
    val recoverBtnIsShow: Boolean,   //是否显示恢复按钮
    val deleteBtnIsShow: Boolean,   //是否显示删除按钮
    val updateMoneyBtnIsShow: Boolean,   //是否显示调价按钮
    val updateContactBtnIsShow: Boolean,   //是否显示修改联系人按钮
    val updateAddressBtnIsShow: Boolean,   //是否显示修改地址按钮
    val updateGoodsInfoBtnIsShow: Boolean,   //是否显示修改货物信息按钮
    val expressItineraryBtnIsShow: Boolean,   //是否显示查看运输行程按钮
    val orderChangeBtnIsShow: Boolean,   //是否显示转单按钮
    val supplementBtnIsShow: Boolean,   //是否显示补费按钮
    val refundBtnIsShow: Boolean,   //是否显示退款按钮

    val commentBtnIsShow: Boolean,   //是否显示评论按钮
    val complaintBtnIsShow: Boolean,   //是否显示投诉按钮
    val invoiceBtnIsShow: Boolean,   //是否显示开票按钮
    val payBtnIsShow: Boolean,   //是否显示付款按钮
    val remarkBtnIsShow: Boolean,   //是否显示备注按钮
    val sendMsgBtnIsShow: Boolean,   //是否显示发短信按钮
    val updateInvoiceNumBtnIsShow: Boolean   //是否显示修改电子发票次数按钮
): Serializable
