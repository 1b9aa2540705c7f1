package cn.quadavan.library_common.utils

import android.widget.ImageView

/** Loads the picture at the url into the view, with the placeholder until it arrives (or fails). */
fun ImageView.load(url: String?, placeholder: Int = 0) = loadImage(url, placeholder)

/** Loads a user's avatar, the placeholder standing in for a missing one. */
fun ImageView.loadAvatar(url: String?, placeholder: Int = 0) = loadImage(url, placeholder)

/** Loads a picture with the resource shown until it arrives (or when there is none). */
fun ImageView.normalImage(url: String?, resId: Int = 0) = loadImage(url, resId)

/** The screens' picture loader. */
object ImageLoader {
    fun load(view: ImageView, url: String?) = view.loadImage(url)

    /** A picture of the app's own (a drawable or mipmap resource). */
    fun load(view: ImageView, res: Int) = view.setImageResource(res)

    fun display(view: ImageView, res: Int) = load(view, res)

    /** The picture at the url, [defId] standing in until it arrives or for a missing one. */
    fun loadImage(view: ImageView, url: String?, defId: Int = 0) = view.loadImage(url, defId)

    /** Loads a url or a resource id. */
    fun loadImage(view: ImageView, model: Any?) {
        com.bumptech.glide.Glide.with(view).load(model).into(view)
    }
}
