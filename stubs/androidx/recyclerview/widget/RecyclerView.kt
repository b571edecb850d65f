// Stand-in for androidx.recyclerview (not served): a vertical list that binds a row per item, in order.
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class RecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    var adapter: Adapter<*>? = null
        set(value) {
            field = value
            removeAllViews()
            // Unlike the real RecyclerView, which binds only visible rows and recycles them, this
            // binds every row at once.
            value?.let { for (position in 0 until it.getItemCount()) addView(it.createAndBind(this, position)) }
        }

    abstract class Adapter<VH : ViewHolder> {
        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
        abstract fun onBindViewHolder(holder: VH, position: Int)
        abstract fun getItemCount(): Int

        internal fun createAndBind(parent: ViewGroup, position: Int): View =
            onCreateViewHolder(parent, 0).also { onBindViewHolder(it, position) }.itemView
    }

    abstract class ViewHolder(val itemView: View)
}
