/*
 * Binds recently viewed products, held as ProductDetailModel entries, into the home product card
 * layout. Each card shows the title, the price with currency symbol, an optional struck-through
 * compare price and a Glide-loaded image. Taps report the row position to the listener registered
 * through setOnItemClickListener.
 */
package com.miralio.shopify.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.miralio.shopify.databinding.AdapterHomeProductListBinding
import com.miralio.shopify.model.ProductDetailModel
import com.miralio.shopify.utils.MethodMaster
import com.miralio.shopify.utils.decimal
import com.miralio.shopify.utils.getCurrencySymbol

class RecentViewAdapter(
    private var context: FragmentActivity,
    private var arrayList: ArrayList<ProductDetailModel>?) :
    RecyclerView.Adapter<RecentViewAdapter.ViewHolder>() {
    private var setOnItemClick: SetOnItemClick? = null

    fun setOnItemClickListener(setOnItemClick: SetOnItemClick) {
        this.setOnItemClick = setOnItemClick
    }

    interface SetOnItemClick {
        fun onItemClick(position: Int)
    }

    class ViewHolder(var binding: AdapterHomeProductListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        val binding = AdapterHomeProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return arrayList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = arrayList?.get(position)


        holder.binding.name.text = product?.title

        // Unlike the compare price, the price is shown as stored, without passing through decimal,
        // and with a space after the symbol.
        holder.binding.price.text = String.format("%s %s", product?.currencyCode?.let {
            getCurrencySymbol(it)
        },product?.price)

        // The string check is exact: a compare price of "0.0" hides the view, while "0" or "0.00"
        // would still be shown.
        if (product?.comparePrice != null && product.comparePrice != "0.0"){
            holder.binding.comparePrice?.apply {
                this.text = String.format("%s%s",product.currencyCode?.let {
                    getCurrencySymbol(it)
                },product.comparePrice?.let { decimal(it) })
                // OR-ing keeps the existing paint flags and adds the strike-through.
                this.paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                this.visibility = View.VISIBLE
            }
        }else{
            // Explicitly hidden so a recycled card that earlier showed a compare price does not
            // keep it for this product.
            holder.binding.comparePrice.visibility = View.GONE
        }

        product?.image?.let { image ->
            holder.binding.image?.let {
                MethodMaster.setThisGlideImage(context,
                    image, it, MethodMaster.requestImage) }
        }

        holder.binding.root?.setOnClickListener {
            setOnItemClick?.onItemClick(position)
        }
    }

}
