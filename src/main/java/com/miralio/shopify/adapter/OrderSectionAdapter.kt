/*
 * Shows the customer's orders as a list of cards, each with order number, financial status,
 * processed date, a computed total and a nested list of its line items. For every bound row,
 * setLineItemsAdapter builds a fresh OrderAdapter over that order's line item edges. Taps on the
 * card and taps on any nested line item go through the same listener and report the order's
 * position, so the caller only ever receives order indexes.
 */
package com.miralio.shopify.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.miralio.shopify.R
import com.miralio.shopify.databinding.AdapterOrderSectionBinding
import com.miralio.shopify.utils.decimal
import com.miralio.shopify.utils.formatOrderDate
import com.miralio.shopify.utils.getCurrencySymbol
import com.shopify.buy3.Storefront
import java.math.BigDecimal

class OrderSectionAdapter(
    private var context: FragmentActivity,
    private var arrayList: ArrayList<Storefront.OrderEdge>?) :
    RecyclerView.Adapter<OrderSectionAdapter.ViewHolder>() {
    private var setOnItemClick: OnItemClickListener? = null

    fun setOnItemClickListener(setOnItemClick: OnItemClickListener) {
        this.setOnItemClick = setOnItemClick
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(var binding: AdapterOrderSectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        val binding = AdapterOrderSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null order list yields zero rows rather than failing.
        return arrayList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = arrayList?.get(position)?.node

        holder.binding.orderNumber.text = String.format("%s%s", context.resources.getString(R.string.order_hash), order?.orderNumber)
        holder.binding.status.text = order?.financialStatus?.name
        // The processedAt value is turned into a string before formatOrderDate reformats it.
        holder.binding.date.text = order?.processedAt?.toString()?.let { formatOrderDate(it) }

        // Total is subtotal + tax + shipping, with any missing part counted as 0. For example,
        // 10.00 + 0.80 + 5.00 gives 15.80, and that string is then passed to decimal.
        var total = BigDecimal.ZERO

        order?.let {
            total += it.currentSubtotalPrice?.amount?.toBigDecimal() ?: BigDecimal.ZERO

            total += it.totalTaxV2?.amount?.toBigDecimal() ?: BigDecimal.ZERO

            total += it.totalShippingPriceV2?.amount?.toBigDecimal() ?: BigDecimal.ZERO
        }

        // The currency symbol comes from the subtotal's currency code alone and is applied to the
        // whole summed total.
        holder.binding.total.text = String.format("%s%s", order?.currentSubtotalPrice?.currencyCode?.toString()?.let { getCurrencySymbol(
            it
        ) },total.toString().let { decimal(it) })
        // The total block is hidden only for orders with exactly one line item; a missing edges
        // list compares as null rather than 1, so the block stays visible.
        if (order?.lineItems?.edges?.size == 1) {
            holder.binding.totalLayout.visibility = View.GONE
        } else {
            holder.binding.totalLayout.visibility = View.VISIBLE
        }
        // A new nested adapter is created on every bind, so it always reflects the order at this
        // position.
        setLineItemsAdapter(holder.binding,position)

        holder.binding.root.setOnClickListener {
            setOnItemClick?.onItemClick(position)
        }
    }

    private fun setLineItemsAdapter(binding: AdapterOrderSectionBinding?, position: Int) {
        val adapter = arrayList?.get(position)?.node?.lineItems?.edges?.let {
            OrderAdapter(
                context,
                it as ArrayList<Storefront.OrderLineItemEdge>
            )
        }
        binding?.recyclerView?.adapter = adapter
        // The line item's own subPosition is dropped and the enclosing order's position is
        // forwarded, so tapping an item acts as tapping its order.
        adapter?.setOnItemClickListener(object :OrderAdapter.OnItemClickListener{
            override fun onItemClick(subPosition: Int) {
                setOnItemClick?.onItemClick(position)
            }

        })
    }

}
