package request

/** Body of invoice/orders, invoice/records and invoice/records-by-mobile: a page of one business's (null all) orders or records. */
class InvoiceOrderListRequest(val bizType: Int?, val pageNum: Int, val pageSize: Int)

/** Body of invoice/order-open-info: the orders picked to be invoiced together. */
class OpenInvoiceRequest(val type: Int, val orderNos: List<String>)

/** Body of invoice/main-open-info and invoice/detail: an invoice application by its number. */
class OpenInvoiceRequest2(val mainOrderNo: String)

/** Body of invoice/email: sends an application's invoices to the address. */
class SendEmailRequest(val mainOrderNo: String, val email: String)

/** Body of invoice/mobile-code (no code yet) and invoice/mobile-code/check: the offline orders' mobile. */
class InvoiceMobileCodeRequest(val mobile: String, val code: String?, val type: Int)

/** A passenger printed on an invoice, with the trip. */
class InvoicePassengerItem(
    val passengerName: String,
    val certNum: String,
    val certType: Int,
    val startStationName: String,
    val endStationName: String,
    val orderTime: String
)

/** One invoice of an application: its title (buyer), amount in fen, passengers and remark. */
class InvoiceCustomerItem(
    val customerName: String,
    val taxNo: String?,
    val address: String?,
    val phone: String?,
    val bankName: String?,
    val bankAccount: String?,
    val totalPrice: Int,
    val isOpenItem: Boolean,
    val passengerList: List<InvoicePassengerItem>,
    val remark: String
)

/** Body of invoice/blue: issues the invoices of the orders, sent to the email. */
class CreateBlueInvoiceRequest(
    val bizType: Int,
    val orderNoList: List<String>,
    val invoiceAttribute: Int,
    val invoiceClass: Int,
    val receiverEmail: String,
    val invoiceCustomerList: List<InvoiceCustomerItem>
)

/** Body of invoice/blue-item: more invoices for an application that has some left to issue. */
class CreateBlueInvoiceItemRequest(
    val invoiceCustomerList: List<InvoiceCustomerItem>,
    val mainOrderNo: String,
    val invoiceClass: Int
)

/** Body of invoice/customer: an invoice title to add (no id) or change. */
class InvoiceCustomerRequest(
    val customerId: String?,
    val customerType: Int,
    val customerName: String,
    val taxNo: String?,
    val address: String?,
    val phone: String?,
    val bankName: String?,
    val bankAccount: String?,
    val email: String?,
    val isDefault: Int
)

/** Body of invoice/consignee: a postal address for paper invoices to add (no id) or change. */
class ConsigneeEditRequest(
    val consigneeId: String?,
    val userName: String,
    val userMobile: String,
    val province: String,
    val city: String,
    val district: String,
    val address: String
)

/** Body of invoice/red: reverses one issued invoice by its serial number. */
class InvoiceSerialRequest(val serialNo: String)

/** Body of invoice/red-batch: reverses every issued invoice of an application. */
class InvoiceMainOrderRequest(val mainOrderNo: String)
