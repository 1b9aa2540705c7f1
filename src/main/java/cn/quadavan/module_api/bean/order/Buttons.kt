/*
 * Serializable, read-only bundle of one Int and fifteen Boolean button visibility flags for an
 * order, all fixed at construction.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * No parameter has a default, so each caller must pass all sixteen values.
 */
class Buttons(
    val isEvaluate: Int,
    val cancelBtnIsShow: Boolean,
    val tripBtnIsShow: Boolean,
    val deleteBtnIsShow: Boolean,
    val modifyContactBtnIsShow: Boolean,
    val modifyArrangeBtnIsShow: Boolean,
    val modifyAddressBtnIsShow: Boolean,
    val refundBtnIsShow: Boolean,
    val commentBtnIsShowx: Boolean,
    val complaintBtnIsShow: Boolean,
    val vehicleLocationBtnIsShow: Boolean,
    val healthBtnIsShow: Boolean,
    val modifyPassengerBtnIsShow : Boolean,
    val invoiceBtnIsShow : Boolean,           //开票按钮 true：展示
    val payBtnIsShow: Boolean,
    val agreementBtnIsShow : Boolean
) : Serializable
