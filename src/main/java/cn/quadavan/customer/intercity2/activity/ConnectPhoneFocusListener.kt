/*
 * Swaps the contact phone between edit and display mode: on focus the edit box shows and the label
 * goes GONE, and losing focus reverses both.
 */
package cn.quadavan.customer.intercity2.activity

import android.view.View

import cn.quadavan.customer.databinding.ActivityChoiceDetailInfoBinding

class ConnectPhoneFocusListener(
    private val binding: ActivityChoiceDetailInfoBinding
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        binding.etConnectPhone.visibility = if (hasFocus) View.VISIBLE else View.GONE
        binding.connectPhone.visibility = if (hasFocus) View.GONE else View.VISIBLE
    }
}
