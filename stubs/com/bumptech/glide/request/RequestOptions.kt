// Stand-in for Glide's load options (see Glide.kt), of which the project sets none.
package com.bumptech.glide.request

/**
 * Empty, unlike Glide's options with placeholders and transforms.
 */
class RequestOptions
