/*
 * Robolectric tests that drive OrderSectionAdapter and RecentViewAdapter through a RecyclerView
 * that binds every row as soon as its adapter is set. Each row is then flattened with shown into
 * its visible strings for comparison. The fixtures build Storefront orders and a local image URL,
 * so the image load really decodes a drawable. Taps collect in tapped, which both tests share,
 * though each test gets a fresh instance.
 */
package com.miralio.shopify.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.miralio.shopify.R
import com.miralio.shopify.model.ProductDetailModel
import com.shopify.buy3.Storefront
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Resolves a test resource to a file: URL; the !! fails at class load if image.png is missing from
 * the test resources.
 */
val imageUrl = AdaptersTest::class.java.getResource("/image.png")!!.toString()

fun usd(amount: String) = Storefront.MoneyV2(amount, Storefront.CurrencyCode.USD)

/** Order #1001 with [items] line items. */
fun order(items: Int, subtotal: String = "10.00") = Storefront.OrderEdge(Storefront.Order(1001, Storefront.OrderFinancialStatus.PAID,
    DateTime(2021, 3, 4, 10, 15, 30, DateTimeZone.UTC), usd(subtotal), usd("0.80"), usd("5.00"),
    Storefront.OrderLineItemConnection(ArrayList(List(items) {
        Storefront.OrderLineItemEdge(Storefront.OrderLineItem("Shirt", 2,
            Storefront.ProductVariant(usd("10.0"), Storefront.Image(imageUrl))))
    }))))

/** What a row shows, in order: its texts (~struck through~), [image] for a loaded image, --- for a divider. */
fun shown(view: View): List<String> = when {
    // Hidden views and nested lists contribute nothing, so a section's own texts exclude its line
    // items, which items() reads separately.
    view.visibility != View.VISIBLE || view is RecyclerView -> emptyList()
    view is TextView -> listOf(view.text.toString().let { if (view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0) "~$it~" else it })
    // An ImageView counts only once a drawable is set, that is, once the image actually loaded.
    view is ImageView -> listOfNotNull(view.drawable?.let { "[image]" })
    view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
    else -> listOf("---")
}

/**
 * Lists a ViewGroup's children in order; for the list these are its bound rows.
 */
fun View.rows() = (this as ViewGroup).let { list -> List(list.childCount) { list.getChildAt(it) } }

fun View.items() = requireViewById<RecyclerView>(R.id.recyclerView).rows()

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val list = RecyclerView(activity)
    private val tapped = ArrayList<Int>()

    @Test
    fun ordersShowTheirLineItems() {
        list.adapter = OrderSectionAdapter(activity, arrayListOf(order(2, "10000000.00"), order(1))).apply {
            setOnItemClickListener(object : OrderSectionAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) { tapped.add(position) }
            })
        }
        val (two, one) = list.rows()
        // Total = subtotal + tax + shipping = 10000000.00 + 0.80 + 5.00 = 10000005.80, large
        // enough that Float arithmetic would lose the cents.
        assertEquals(listOf("Order #1001", "PAID", "04 Mar 2021", "$10000005.80"), shown(two))
        // Each item's price "10.0" shows as $10.00, and both items of the two-item order end with
        // a divider.
        assertEquals(List(2) { listOf("[image]", "Shirt", "2", "$10.00", "---") }, two.items().map { shown(it) })
        // The one-item order shows no total, and its single item shows no divider.
        assertEquals(listOf("Order #1001", "PAID", "04 Mar 2021"), shown(one))
        assertEquals(listOf(listOf("[image]", "Shirt", "2", "$10.00")), one.items().map { shown(it) })

        one.performClick()
        two.items()[1].performClick()
        // Tapping section 1 records 1, but tapping line item 1 inside section 0 records 0, the
        // order's position and not the item's.
        assertEquals(listOf(1, 0), tapped)
        list.adapter = OrderSectionAdapter(activity, null)
        // A null list yields no rows.
        assertEquals(0, list.childCount)
    }

    @Test
    fun recentlyViewedProductsShowTheirPrices() {
        list.adapter = RecentViewAdapter(activity, arrayListOf(ProductDetailModel("Cap", "12.5", "20", "EUR", imageUrl),
            ProductDetailModel("Hat", "3", "0.0", "GBP"))).apply {
            setOnItemClickListener(object : RecentViewAdapter.SetOnItemClick {
                override fun onItemClick(position: Int) { tapped.add(position) }
            })
        }
        // Cap's price "12.5" keeps its digits after "€ ", while its compare price "20" becomes
        // €20.00, struck through. Hat has no image and its compare price "0.0" is hidden.
        assertEquals(listOf(listOf("[image]", "Cap", "€ 12.5", "~€20.00~"), listOf("Hat", "£ 3")), list.rows().map { shown(it) })

        list.rows()[1].performClick()
        assertEquals(listOf(1), tapped)
        list.adapter = RecentViewAdapter(activity, null)
        assertEquals(0, list.childCount)
    }
}
