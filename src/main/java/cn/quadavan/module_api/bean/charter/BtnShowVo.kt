/*
 * Serializable per-button visibility flags for an order's actions; both order detail and order
 * list records carry one.
 */
package cn.quadavan.module_api.bean.charter

import java.io.Serializable

class BtnShowVo(
    val cancelBtnIsShow: Boolean,
    val deleteBtnIsShow: Boolean,
    val refundBtnIsShow: Boolean,
    val commentBtnIsShow: Boolean,
    val complaintBtnIsShow: Boolean,
    val invoiceBtnIsShow: Boolean,
    val payBtnIsShow: Boolean,
    val itineraryBtnIsShow: Boolean
) : Serializable
