/*
 * Prints what the adapters render instead of asserting it. It shows two orders, the second
 * renumbered 1002 through its node, then two recently viewed products, one row per line with
 * nested line items indented two spaces. It then sets a token on FirebaseInstanceId and starts the
 * refresh service, so the token that SendbirdPushHelper registered is printed.
 */
package com.miralio.shopify.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.iid.FirebaseInstanceId
import com.miralio.shopify.R
import com.miralio.shopify.model.ProductDetailModel
import com.sendbird.android.push.SendbirdPushHelper
import com.sendbird.android.push.startTokenRefresh
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The host's part: shows orders and recently viewed products, then refreshes the push token. */
@RunWith(RobolectricTestRunner::class)
class Example {
    /** Prints what each row of [list] shows, then the rows nested in it. */
    private fun print(list: RecyclerView, indent: String = "") {
        for (row in list.rows()) {
            println(indent + shown(row).joinToString(" | "))
            // Rows without a nested list give null here, which ends the recursion.
            row.findViewById<RecyclerView>(R.id.recyclerView)?.let { print(it, "$indent  ") }
        }
    }

    @Test
    fun run() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.adapter = OrderSectionAdapter(activity, arrayListOf(order(2), order(1).apply { node?.orderNumber = 1002 }))
        print(list)
        list.adapter = RecentViewAdapter(activity, arrayListOf(
            ProductDetailModel("Cap", "12.5", "20", "EUR", imageUrl), ProductDetailModel("Hat", "3", "0.0", "GBP")))
        print(list)
        FirebaseInstanceId.getInstance().token = "tok-1"
        startTokenRefresh()
        println("push token registered: " + SendbirdPushHelper.registeredToken)
    }
}
