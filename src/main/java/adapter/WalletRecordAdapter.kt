/*
 * Fills each wallet row from its operator: the logo and card image come from operatorId through
 * ArouterNavigator and are loaded by ImageLoader, and the shown name comes from the same helper.
 */
package adapter

import android.widget.ImageView
import cn.quadavan.customer.R
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.ImageLoader
import cn.quadavan.module_api.bean.digital.WalletRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The user's digital wallets (home_adapter_digital_wallet): operator logo and card, name, and its manage button. */
class WalletRecordAdapter(layoutResId: Int) : BaseQuickAdapter<WalletRecord, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: WalletRecord) {
        ImageLoader.load(holder.getView<ImageView>(R.id.ivBankLogo), ArouterNavigator.getOperatorLogo(item.operatorId))
        ImageLoader.load(holder.getView<ImageView>(R.id.ivBankImage), ArouterNavigator.getOperatorImage(item.operatorId))
        // The name is built from both operatorId and walletId, not from the operator alone.
        holder.setText(R.id.tvBankName, ArouterNavigator.formatWalletName(item.operatorId, item.walletId))
    }
}
