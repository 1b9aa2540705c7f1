package cn.quadavan.module_express.dialog

import android.content.Context
import android.view.Gravity
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_express.databinding.ExpressDialogRefundRuleBinding

/** The parcel refund rules (express_dialog_refund_rule), shown when a refund starts or on request. */
fun ArouterNavigator.openRefundRules(context: Context) {
    val dialog = UiUtils.createDialog(context, 1.0, 0.0, Gravity.BOTTOM)
    val binding = ExpressDialogRefundRuleBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)
    binding.ivClose.setOnClickListener { dialog.dismiss() }
    dialog.show()
}
