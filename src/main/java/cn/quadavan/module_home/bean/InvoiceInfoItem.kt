package cn.quadavan.module_home.bean

import cn.quadavan.module_api.bean.home.InvoicePassenger
import java.io.Serializable

/**
 * @Description: 发票信息类
 * 传递给发票填写界面
 */
class InvoiceInfoItem(var customerId: String = "",// 发票信息主键id（更新用）
                      var customerType: Int = 1, // 【发票类别】1.增值税普通发票 2.增值税专用发票
                      var customerName: String = "", // 【单位名称】
                      var taxNo: String = "",// 【税号】
                      var address: String? = null,// 【注册地址】
                      var phone: String? = null, // 【注册电话】
                      var bankName: String? = null,// 【开户银行】
                      var bankAccount: String? = null,// 【银行账号】
                      var isShowPassenger: Boolean = false,// 乘客
                      var isShowTravelAddress: Boolean = false,// 行程出发地目的地
                      var passengerList: MutableList<InvoicePassenger> = mutableListOf(),// 乘客信息list
                      var totalPrice: String = "",// 总价格
                      var isOnlyShowTravelRemark: Boolean = true,// true：仅显示行程备注
                      var remark: String = "",// 备注联内容（多选框勾选的内容）
                      var invoiceZtInfo: String = "",// 专票信息（专票情况下）
                      var remarkResult: String = "" // 开票内容（选择行程备注类型之后需要弹出另一个弹框）
) : Serializable{

}
