package com.miralio.shopify.model

/** A recently viewed product, prices as text. */
class ProductDetailModel(
    var title: String? = null,
    var price: String? = null,
    var comparePrice: String? = null,
    var currencyCode: String? = null,
    var image: String? = null)
