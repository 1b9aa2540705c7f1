package cn.quadavan.module_home.adapter

import cn.quadavan.customer.R
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.digital.WalletBillRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** tradeType 1 is a payment out of the wallet, any other a refund into it. */
private fun WalletBillRecord.signedAmount() = (if (tradeType == 1) "-" else "+") + CommonUtils.format(tradeAmount)

/** The digital wallet screen's latest bills (home_adapter_digital_bill): business, time, wallet, kind and amount. */
class DigitalBillAdapter(layoutResId: Int) : BaseQuickAdapter<WalletBillRecord, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: WalletBillRecord) {
        holder.setText(R.id.tvTravelType, item.appTxt)
        holder.setText(R.id.tvBillDate, item.tradeTime)
        holder.setText(R.id.tvBillBank, ArouterNavigator.formatWalletName(item.operatorId, item.walletId))
        holder.setText(R.id.tvFeeType, if (item.tradeType == 1) "支付" else "退款")
        holder.setText(R.id.tvFeePrice, item.signedAmount())
    }
}

/** A month's bills (home_adapter_wallet_bill): the operator's icon, business, time, wallet and amount. */
class WalletBillAdapter(layoutResId: Int) : BaseQuickAdapter<WalletBillRecord, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: WalletBillRecord) {
        holder.setImageResource(R.id.ivBillType, ArouterNavigator.getOperatorLogo(item.operatorId))
        holder.setText(R.id.tvBillTitle, item.appTxt)
        holder.setText(R.id.tvBillDate, item.tradeTime)
        holder.setText(R.id.tvBillBank, ArouterNavigator.formatWalletName(item.operatorId, item.walletId))
        holder.setText(R.id.tvFeePrice, item.signedAmount())
    }
}
