package callback

import android.app.Dialog
import androidx.lifecycle.Observer
import cn.quadavan.library_common.permission.PermissionCallback
import cn.quadavan.module_express.ui.activity.order.SupplementDetailActivity
import cn.quadavan.module_travel.ui.activity.bus.BusContractSignActivity

/**
 * What a screen's parts hand back to it, one per index; host is the screen.
 * 0, the express supplement detail: a payment result on the event bus; a paid supplement order
 * loads again.
 * 1, the contract signing screen: its status view's retry loads the contracts again; the storage
 * permission, once granted, opens the signing pad; the signer's change opens the signer list; a
 * saved signature closes the pad and is uploaded.
 */
class ActivityCallback(private val host: Any, private val index: Int) : () -> Unit, PermissionCallback, Observer<Boolean> {
    constructor(activity: BusContractSignActivity) : this(activity, 1)

    override fun onChanged(value: Boolean) {
        when (index) {
            0 -> if (value) (host as SupplementDetailActivity).initData()
        }
    }

    override fun invoke() {
        when (index) {
            1 -> (host as BusContractSignActivity).initData()
        }
    }

    override fun onResult(isAllGranted: Boolean) {
        when (index) {
            1 -> if (isAllGranted) (host as BusContractSignActivity).showContractSignDialog()
        }
    }

    fun onChangePassenger() {
        when (index) {
            1 -> (host as BusContractSignActivity).showSignPassengerDialog()
        }
    }

    fun onSignComplete(dialog: Dialog, path: String) {
        when (index) {
            1 -> (host as BusContractSignActivity).run {
                if (path.isEmpty()) return
                dialog.dismiss()
                signPath = path
                uploadContractSignAgreement()
            }
        }
    }
}
