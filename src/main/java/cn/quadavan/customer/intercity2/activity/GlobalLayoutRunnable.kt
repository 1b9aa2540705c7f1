/*
 * Runs for the activity's GlobalLayoutListener. Once the soft keyboard is no longer visible, it
 * turns any name or phone box still in edit mode back into its text label, undoing what the focus
 * listeners set.
 */
package cn.quadavan.customer.intercity2.activity

import android.view.View

import cn.quadavan.customer.common.MyHelper

class GlobalLayoutRunnable(
    private val listener: ChoiceDetailActivity.GlobalLayoutListener
) : Runnable {
    override fun run() {
        // 软键盘收起后，恢复联系人姓名和电话的文本显示
        if (!MyHelper.isSoftInputVisible(listener.activity)) {
            val binding = listener.activity.getInfoBinding()
            // Either focus or visibility is enough to switch back, so a box that still holds focus
            // is hidden too; the focus itself is not cleared here.
            if (binding.etConnectName.hasFocus() || binding.etConnectName.visibility == View.VISIBLE) {
                binding.etConnectName.visibility = View.GONE
                binding.connectName.visibility = View.VISIBLE
            }
            if (binding.etConnectPhone.hasFocus() || binding.etConnectPhone.visibility == View.VISIBLE) {
                binding.etConnectPhone.visibility = View.GONE
                binding.connectPhone.visibility = View.VISIBLE
            }
        }
    }
}
