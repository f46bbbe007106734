package com.app.baselib.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

/** The string, or "" for null. */
fun String?.value(): String = this ?: ""

@JvmName("valueOf")
fun value(s: String?): String = s.value()

/** Loads the image at url, cropped to fill the view. */
fun ImageView.load(url: String?) {
    Glide.with(this).load(url).centerCrop().into(this)
}

/** Loads the image at url as it is. */
fun ImageView.loadOnly(url: String?) {
    Glide.with(this).load(url).into(this)
}
