package cn.quadavan.library_common.utils

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

/** The text with every blank taken out (names, numbers and ID numbers as typed or pasted). */
fun CommonUtils.normalizeText(text: String): String = text.replace(Regex("\\s"), "")

/** The phone number of the contact the picker returned, blanks and the +86 prefix taken out ("" when none). */
fun CommonUtils.getPhoneFromUri(context: Context, uri: Uri): String {
    context.contentResolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            return normalizeText(cursor.getString(0) ?: "").removePrefix("+86")
        }
    }
    return ""
}

/** A typed or pasted mobile number without blanks and the +86 prefix. */
fun CommonUtils.cleanPhoneNumber(text: String): String = normalizeText(text).removePrefix("+86")
