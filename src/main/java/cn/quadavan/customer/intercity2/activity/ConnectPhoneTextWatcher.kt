/*
 * Mirrors each finished edit of the contact-phone box into the activity's connectPerson mobile and
 * into the display label, keeping both in step with the typed text; the other two callbacks do
 * nothing.
 */
package cn.quadavan.customer.intercity2.activity

import android.text.Editable
import android.text.TextWatcher

import cn.quadavan.customer.databinding.ActivityChoiceDetailInfoBinding

class ConnectPhoneTextWatcher(
    private val binding: ActivityChoiceDetailInfoBinding,
    private val activity: ChoiceDetailActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // connectPerson must already be set before the user types, and a null Editable is stored
        // as an empty string.
        activity.connectPerson!!.mobile = if (s == null) "" else s.toString()
        binding.connectPhone.text = if (s == null) "" else s.toString()
    }

}
