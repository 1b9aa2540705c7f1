package request

/** Body of popularize/withdrawal: the commission (yuan) to take out to the bound WeChat account. */
class WithdrawRequest(val price: Double)
