/*
 * Shared Glide helpers: one RequestOptions that callers reuse, and a call that loads a URL into an
 * ImageView with the given options.
 */
package com.miralio.shopify.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object MethodMaster {
    val requestImage = RequestOptions()

    fun setThisGlideImage(context: Context, url: String, imageView: ImageView, options: RequestOptions) {
        Glide.with(context).load(url).apply(options).into(imageView)
    }
}
