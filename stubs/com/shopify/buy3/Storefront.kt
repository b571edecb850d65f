// Stand-in for the Shopify Buy SDK (not served): the Storefront models that the adapters read.
package com.shopify.buy3

import org.joda.time.DateTime

class Storefront {
    class OrderEdge(var node: Order? = null)

    class Order(
        var orderNumber: Int? = null,
        var financialStatus: OrderFinancialStatus? = null,
        var processedAt: DateTime? = null,
        var currentSubtotalPrice: MoneyV2? = null,
        var totalTaxV2: MoneyV2? = null,
        var totalShippingPriceV2: MoneyV2? = null,
        var lineItems: OrderLineItemConnection? = null)

    class OrderLineItemConnection(var edges: List<OrderLineItemEdge>? = null)

    class OrderLineItemEdge(var node: OrderLineItem? = null)

    class OrderLineItem(var title: String? = null, var quantity: Int? = null, var variant: ProductVariant? = null)

    class ProductVariant(var priceV2: MoneyV2? = null, var image: Image? = null)

    class MoneyV2(var amount: String? = null, var currencyCode: CurrencyCode? = null)

    class Image(var transformedSrc: String? = null)

    /**
     * Only three codes here; the SDK's CurrencyCode lists every ISO 4217 code plus UNKNOWN_VALUE.
     */
    enum class CurrencyCode { EUR, GBP, USD }

    /**
     * The SDK has further statuses too.
     */
    enum class OrderFinancialStatus { PAID, PENDING, REFUNDED }
}
