package cn.quadavan.library_common.utils

import android.widget.ImageView

/** Loads the picture at the url into the view, with the placeholder until it arrives (or fails). */
fun ImageView.load(url: String?, placeholder: Int = 0) = loadImage(url, placeholder)

/** Loads a user's avatar, the placeholder standing in for a missing one. */
fun ImageView.loadAvatar(url: String?, placeholder: Int = 0) = loadImage(url, placeholder)

/** The screens' picture loader. */
object ImageLoader {
    fun load(view: ImageView, url: String?) = view.loadImage(url)
}
