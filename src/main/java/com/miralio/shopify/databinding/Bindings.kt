/*
 * Wraps each adapter row layout in a class that looks up its child views once, by id, when it is
 * constructed, so adapters hold typed views instead of searching the tree on every bind. Each
 * companion inflate builds the row through the shared private helper and passes the root to the
 * constructor. requireViewById throws if the layout lacks an id, so a renamed or removed view
 * fails when the row is created, not later when it is bound.
 */
package com.miralio.shopify.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miralio.shopify.R

// The adapters' layouts, bound as view binding makes them.

private fun inflate(layout: Int, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
    inflater.inflate(layout, parent, false).also { if (attachToParent) parent?.addView(it) }

/**
 * Fields resolve in declaration order during construction; recyclerView holds the order's nested
 * line-item rows, which the tests reach through R.id.recyclerView.
 */
class AdapterOrderSectionBinding(val root: View) {
    val orderNumber: TextView = root.requireViewById(R.id.orderNumber)
    val status: TextView = root.requireViewById(R.id.status)
    val date: TextView = root.requireViewById(R.id.date)
    val recyclerView: RecyclerView = root.requireViewById(R.id.recyclerView)
    val totalLayout: LinearLayout = root.requireViewById(R.id.totalLayout)
    val total: TextView = root.requireViewById(R.id.total)

    companion object {
        // The helper inflates against the parent so the row gets that parent's layout params, but
        // never lets the inflater attach it. It adds the view itself only when attachToParent is
        // true, so adapters pass false and let the list add the row.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            AdapterOrderSectionBinding(inflate(R.layout.adapter_order_section, inflater, parent, attachToParent))
    }
}

class AdapterOrderBinding(val root: View) {
    val image: ImageView = root.requireViewById(R.id.image)
    val name: TextView = root.requireViewById(R.id.name)
    val quantity: TextView = root.requireViewById(R.id.quantity)
    val price: TextView = root.requireViewById(R.id.price)
    val viewLine: View = root.requireViewById(R.id.viewLine)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            AdapterOrderBinding(inflate(R.layout.adapter_order, inflater, parent, attachToParent))
    }
}

class AdapterHomeProductListBinding(val root: View) {
    val image: ImageView = root.requireViewById(R.id.image)
    val name: TextView = root.requireViewById(R.id.name)
    val price: TextView = root.requireViewById(R.id.price)
    /**
     * The tests expect this text struck through when it is shown.
     */
    val comparePrice: TextView = root.requireViewById(R.id.comparePrice)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            AdapterHomeProductListBinding(inflate(R.layout.adapter_home_product_list, inflater, parent, attachToParent))
    }
}
