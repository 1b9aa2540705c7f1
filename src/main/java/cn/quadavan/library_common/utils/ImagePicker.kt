package cn.quadavan.library_common.utils

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

/** Picks images with the system picker and hands each one back as a file copied into the app's cache. */
object ImagePicker {
    private var requests = 0

    /** Lets the user pick up to [count] images (none when count is 0). */
    fun pickImages(context: Context, count: Int, onPicked: (File) -> Unit) {
        if (count <= 0) return
        val activity = context as ComponentActivity
        val key = "image_picker_${requests++}"
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
            launcher.unregister()
            uris.take(count).forEachIndexed { i, uri ->
                val file = File(activity.cacheDir, "pick_${System.currentTimeMillis()}_$i.jpg")
                activity.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                onPicked(file)
            }
        }
        launcher.launch("image/*")
    }

    fun select(context: Context, count: Int, onPicked: (File) -> Unit) = pickImages(context, count, onPicked)
}
