package callback

import android.app.Dialog
import cn.quadavan.library_common.permission.PermissionCallback
import cn.quadavan.module_travel.ui.activity.bus.BusContractSignActivity

/**
 * What the contract signing screen's parts hand back to it: its status view's retry loads the
 * contracts again; the storage permission, once granted, opens the signing pad; the signer's
 * change opens the signer list; a saved signature closes the pad and is uploaded.
 */
class ActivityCallback(private val activity: BusContractSignActivity) : () -> Unit, PermissionCallback {
    override fun invoke() = activity.initData()

    override fun onResult(isAllGranted: Boolean) {
        if (isAllGranted) activity.showContractSignDialog()
    }

    fun onChangePassenger() = activity.showSignPassengerDialog()

    fun onSignComplete(dialog: Dialog, path: String) {
        if (path.isEmpty()) return
        dialog.dismiss()
        activity.signPath = path
        activity.uploadContractSignAgreement()
    }
}
