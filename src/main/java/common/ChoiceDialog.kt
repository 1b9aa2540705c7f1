package common

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A titled list of choices; the tapped one is handed to the callback with its position. */
object ChoiceDialog {
    fun show(context: Context, title: String, items: List<String>, callback: (Int, String) -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(items.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                callback(which, items[which])
            }
            .show()
    }
}
