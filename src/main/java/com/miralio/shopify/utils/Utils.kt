package com.miralio.shopify.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Currency
import java.util.Locale

/** An amount with two decimals: "15.8" gives "15.80". */
fun decimal(amount: String): String = BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString()

/** "USD" gives "$". */
fun getCurrencySymbol(currencyCode: String): String = Currency.getInstance(currencyCode).getSymbol(Locale.US)

/** An ISO date-time to its own day: "2021-03-04T10:15:30Z" gives "04 Mar 2021". */
fun formatOrderDate(dateTime: String): String =
    OffsetDateTime.parse(dateTime).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))
