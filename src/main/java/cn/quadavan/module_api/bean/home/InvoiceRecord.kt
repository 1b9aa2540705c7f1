/*
 * Immutable, serializable holder for one invoice record, with values set only through the
 * constructor and no logic of its own. Status codes sit beside their display names, and several
 * Boolean flags (isPayBtn, isRedBtn, showBatchRedBtn and others) sit beside status. The fields
 * invoiceItemRedList, logList, payList and refundList are typed Any?, so readers must cast them.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * For Java serialization to succeed at runtime, every nested list and element must also be
 * serializable, or writing the object throws NotSerializableException.
 */
class InvoiceRecord(
    val invoiceMainId: String,
    val bizType: Int,
    val memberId: String,
    val mainOrderNo: String,
    val invoiceAttribute: Int,
    val invoiceAttributeName: String,
    val invoiceGetType: String,
    val invoiceGetTypeName: String,
    val consigneeUserName: String,
    val consigneeUserMobile: String,
    val consigneeProvince: String,
    val consigneeCity: String,
    val consigneeDistrict: String,
    val consigneeAddress: String,
    val payStatus: Int,
    val payStatusName: String,
    val expressFee: Int?,
    val expressNo: String,
    val expressCompany: String,
    val sendExpressFee: Int,
    val sendProvinceType: String?,
    val sendProvinceTypeName: String?,
    val email: String,
    val transactionId: String?,
    val payTime: String,
    val fromType: String,
    val fromTypeName: String,
    val status: Int,
    val statusName: String,
    val createName: String,
    val createTime: String,
    val updateName: String,
    val updateTime: String,
    val invoiceItemList: List<InvoiceItem>,
    val invoiceItemRedList: Any?,
    val invoiceOrderList: List<InvoiceOrder>,
    val logList: Any?,
    val payList: Any?,
    val refundList: Any?,
    val moneyList: List<MoneyInfo>,
    val isAddInvoiceBtn: Boolean,
    val isSendEmailBtn: Boolean,
    val isUpdateStatusBtn: Boolean,
    val isRefundBtn: Boolean,
    val isCancelBtn: Boolean,
    val isPayBtn: Boolean,
    val isRedBtn: Boolean,
    val showBatchRedBtn: Boolean,
    val didMoney: Int,
) : Serializable
