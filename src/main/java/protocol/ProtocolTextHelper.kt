package protocol

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import cn.quadavan.customer.R
import kotlin.jvm.internal.Ref
import span.AgreementSpan
import span.CheckboxSpan

/**
 * The consent texts of the booking screens: the insurance notice with its terms linked, and the
 * service consent whose "我已阅读并同意" part ticks the consent (handed to the callback) and whose
 * agreement title opens the agreement page of the form type.
 */
object ProtocolTextHelper {
    fun setInsuranceProtocol(context: Context, textView: TextView) {
        val text = SpannableString("投保即表示已阅读并同意《投保须知、保险条款》")
        val start = text.indexOf("《")
        text.setSpan(AgreementSpan(context, 19), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(context.getColor(R.color.color_FF761A)), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = text
    }

    fun setServiceProtocol(context: Context, formType: Int, isChecked: Boolean, textView: TextView, onCheck: (Boolean) -> Unit) =
        setConsent(context, "我已阅读并同意《乘车服务须知》", formType, true, isChecked, textView, onCheck)

    /** The carpool's consent, as [setServiceProtocol], its agreement the carpool's (form type 30). */
    fun setProtocolText(context: Context, isChecked: Boolean, textView: TextView, onCheck: (Boolean) -> Unit) =
        setConsent(context, "我已阅读并同意《拼团车服务协议》", 30, false, isChecked, textView, onCheck)

    /** "我已阅读并同意" ticks the consent; the agreement title after it opens the form type's page. */
    private fun setConsent(context: Context, words: String, formType: Int, bold: Boolean, isChecked: Boolean,
                           textView: TextView, onCheck: (Boolean) -> Unit) {
        val checked = Ref.BooleanRef()
        checked.element = isChecked
        val text = SpannableString(words)
        text.setSpan(CheckboxSpan(checked, onCheck), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(AgreementSpan(context, formType), 7, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(context.getColor(R.color.color_FF761A)), 7, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bold) text.setSpan(StyleSpan(Typeface.BOLD), 7, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = text
    }
}
