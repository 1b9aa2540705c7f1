/*
 * Shows a loading dialog with an animated image and a text line. setMsg changes that text and
 * returns the dialog so calls can be chained.
 */
package com.selsaza.p.core.custom

import android.app.Activity
import android.app.Dialog
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.selsaza.p.core.R

/**
 * 页面加载等待框
 */
class LoadingDialog(context: Activity) : Dialog(context, R.style.core_loading_dialog) {

    private lateinit var msgTv: TextView

    init {
        setContentView(R.layout.core_loading_dialog)
        // A touch outside does not close it, but the back key can still cancel it.
        setCanceledOnTouchOutside(false)
        val img = findViewById<ImageView>(R.id.loading_img)
        val anim = AnimationUtils.loadAnimation(context, R.anim.core_loading_dialog_progressbar)
        img.animation = anim
        msgTv = findViewById(R.id.loading_txt)
    }

    fun setMsg(msg: String): LoadingDialog {
        msgTv.text = msg
        return this
    }

}
