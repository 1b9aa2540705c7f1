/*
 * Serializable record of one invoice, combining the buyer's details, the amount, the issuing
 * company and its tax number, the invoice codes, PDF links, the status with its name and failure
 * tip, and two button flags.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * Every parameter is required and has no default, and only the two PDF links may be null, so
 * callers must check those before use.
 */
class InvoiceItem(
    val invoiceItemId: String,
    val mainOrderNo: String,
    val serialNo: String,
    val buyerName: String,
    val buyerTaxNo: String,
    val buyerPhone: String,
    val buyerAddress: String,
    val buyerBank: String,
    val buyerBankAccount: String,
    val invoiceMoney: String,
    val remark: String,
    val memberId: String,
    val status: Int,
    val statusName: String,//开票状态
    val invoiceCode: String,//发票代码
    val invoiceNo: String,//发票号码
    val taxControlCode: String,
    val checkCode: String,//校验码
    val pdfPreviewUrl: String?,
    val pdfUrl: String?,
    val invoiceDate: String,//开票日期
    val electronicInvoiceParam: String,
    val electronicInvoiceConfigParam: String,
    val openInvoiceCompany: String,//开票公司
    val openSellerTaxNo: String,//开票公司税号
    val blueSerialNo: String,
    val isMemberDel: Boolean,
    val fromType: Int,
    val failTips: String,// 开票失败提示
    val createId: String,
    val createName: String,
    val createTime: String,
    val updateId: String,
    val updateName: String,
    val updateTime: String,

    val isFailUpdateInvoiceBtn: Boolean,
    val isRedBtn: Boolean,

    val invoiceConfigId: Int,
    val invoiceConfigName: String,
    val invoiceClass: Int,
    val invoiceClassName: String

    ) : Serializable {
}
