/*
 * Wraps a QR code library. createQRCode turns text into a QR bitmap, 400 by 400 pixels unless
 * sizes are given. scanQRCode opens the library's capture screen with the album option off, and
 * the result comes back to the caller's onActivityResult under requestCode.
 */
package com.dy.lib.zxing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap

import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import com.yzq.zxinglibrary.encode.CodeCreator

object DyZxingHp {

    /**
     * 生成二维码
     */
    fun createQRCode(content: String, with: Int = 400, height: Int = 400): Bitmap {
        return CodeCreator.createQRCode(content, with, height, null)
    }

    fun scanQRCode(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, CaptureActivity::class.java)
        // Inside apply, this is the configured ZxingConfig, so that object is what travels in the
        // intent as the "zxingConfig" extra.
        ZxingConfig().also {
            it.isShowAlbum = false
        }.apply {
            activity.startActivityForResult(
                intent.putExtra(
                    "zxingConfig",
                    this
                ), requestCode
            )
        }
    }


}
