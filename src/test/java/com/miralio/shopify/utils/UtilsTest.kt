/*
 * Checks the formatting helpers: HALF_UP rounding (10.005 to 10.01), US-locale symbols, and dates
 * kept at their own offset.
 */
package com.miralio.shopify.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class UtilsTest {
    @Test
    fun formatsAmountsSymbolsAndDates() {
        assertEquals(listOf("15.80", "10.01"), listOf("15.8", "10.005").map { decimal(it) })
        assertEquals(listOf("$", "€", "£"), listOf("USD", "EUR", "GBP").map { getCurrencySymbol(it) })
        // the day where the time was taken, not in UTC
        assertEquals("04 Mar 2021", formatOrderDate("2021-03-04T23:30:00.000-05:00"))
    }
}
