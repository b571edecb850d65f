/*
 * Binds the line items of one order into rows showing the title, quantity, unit price with
 * currency symbol, and variant image. It also shows a divider line, which is hidden when the order
 * has a single item. OrderSectionAdapter creates one of these per order row and registers a
 * listener, so a tap on any line item is forwarded up through onItemClick with that line item's
 * position.
 */
package com.miralio.shopify.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.miralio.shopify.databinding.AdapterOrderBinding
import com.miralio.shopify.utils.MethodMaster
import com.miralio.shopify.utils.decimal
import com.miralio.shopify.utils.getCurrencySymbol
import com.shopify.buy3.Storefront

class OrderAdapter(
    private var context: FragmentActivity,
    private var arrayList: ArrayList<Storefront.OrderLineItemEdge>) :
    RecyclerView.Adapter<OrderAdapter.ViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; the safe call in the click handler ignores taps
     * before then.
     */
    private var setOnItemClick: OnItemClickListener? = null

    fun setOnItemClickListener(setOnItemClick: OnItemClickListener) {
        this.setOnItemClick = setOnItemClick
    }

    interface OnItemClickListener {
        fun onItemClick(subPosition: Int)
    }

    class ViewHolder(var binding: AdapterOrderBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, type: Int):ViewHolder {
        val binding = AdapterOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The node may be null, so every field read below uses safe calls and leaves the view text
        // null when a value is missing.
        val lineItem = arrayList[position].node
        var variant: Storefront.ProductVariant? = null
        var compareVariant: Storefront.ProductVariant? = null

        // If the first read of the variant fails, it is read again as a fallback
        try{
            variant = lineItem?.variant
        }catch (e:Exception){
            compareVariant = lineItem?.variant
            System.out.print(e)
        }

        holder.binding.name?.text = lineItem?.title
        holder.binding.quantity?.text = lineItem?.quantity?.toString()
        // At most one of variant and compareVariant can be non-null, so at most one of these two
        // blocks writes the price; with both null the price view is left untouched.
        if (variant != null){
            holder.binding.price?.text = String.format("%s%s", variant.priceV2?.currencyCode?.toString()?.let {
                getCurrencySymbol(
                    it
                )
            },variant.priceV2?.amount?.toString()?.let { decimal(it) })
        }

        if (compareVariant != null){
            holder.binding.price?.text = String.format("%s%s", compareVariant.priceV2?.currencyCode?.toString()?.let {
                getCurrencySymbol(
                    it
                )
            },compareVariant.priceV2?.amount?.toString()?.let { decimal(it) })
        }

        lineItem?.variant?.image?.transformedSrc?.let {
            // An empty image URL skips the Glide load entirely.
            if (it.isNotEmpty()){
                MethodMaster.setThisGlideImage(context, it, holder.binding.image, MethodMaster.requestImage)
            }
        }

        if (arrayList.size == 1) {
            holder.binding.viewLine?.visibility = View.GONE
        } else {
            holder.binding.viewLine?.visibility = View.VISIBLE
        }

        // Reports the position captured when this row was bound.
        holder.binding.root?.setOnClickListener {
            setOnItemClick?.onItemClick(position)
        }
    }

}
