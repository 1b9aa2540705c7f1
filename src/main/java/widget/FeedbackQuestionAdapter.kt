package widget

import cn.quadavan.customer.R
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.module_api.bean.digital.WalletRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The wallets to switch to: each wallet's title and whether it is the picked one. */
class FeedbackQuestionAdapter :
    BaseQuickAdapter<WalletRecord, BaseViewHolder>(R.layout.travel_adapter_wallet_change) {
    override fun convert(holder: BaseViewHolder, item: WalletRecord) {
        holder.setText(R.id.tvWalletNo, ArouterNavigator.formatWalletTitle(item.operatorId, item.walletId))
        holder.setImageResource(R.id.ivSelected, if (item.isSelected) R.mipmap.icon_selected else R.mipmap.icon_unselected)
    }
}
