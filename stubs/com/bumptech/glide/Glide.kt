// Stand-in for Glide (its androidx dependencies are not served): shows a file: or http: image, if readable.
package com.bumptech.glide

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import java.net.URL

object Glide {
    fun with(context: Context) = RequestManager()
}

class RequestManager {
    fun load(url: String) = RequestBuilder(url)
}

class RequestBuilder(private val url: String) {
    fun apply(options: RequestOptions) = this

    fun into(view: ImageView) {
        try {
            // Unlike Glide, which loads asynchronously, this decodes on the calling thread.
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }?.let { view.setImageBitmap(it) }
        } catch (e: Exception) {
        }
    }
}
