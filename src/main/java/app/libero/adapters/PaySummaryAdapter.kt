/*
 * Shows a payment summary as a flat list of header rows and title-value rows. Each SummaryItem
 * carries its view type, 0 for headers and 1 for fields. getItemViewType passes that type to
 * RecyclerView, so onCreateViewHolder and onBindViewHolder pick the matching holder and cast.
 */
package app.libero.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.IconLabelBinding
import app.databinding2.TwoLabelBinding

class PaySummaryAdapter(
    private val items: ArrayList<SummaryItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The viewType must match the concrete subclass, because onBindViewHolder casts by type. A
     * plain SummaryItem(1) that is not a SummaryFieldItem fails that cast.
     */
    open class SummaryItem(val viewType: Int) {

    }

    class SummaryHeaderItem(val title: String) : SummaryItem(0)
    class SummaryFieldItem(val title: String, val value: String) : SummaryItem(
        1
    )

    inner class SummaryHeaderViewHolder(val binding: IconLabelBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    inner class SummaryFieldViewHolder(val binding: TwoLabelBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any type other than 0 gets a field holder. Bindings are inflated without a parent.
            0 -> SummaryHeaderViewHolder(IconLabelBinding.inflate(inflater))
            else -> SummaryFieldViewHolder(TwoLabelBinding.inflate(inflater))
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Types other than 0 and 1 bind nothing.
        when (holder.itemViewType) {
            0 -> {
                val item = (holder as SummaryHeaderViewHolder).binding
                val header = items[position] as SummaryHeaderItem
                // Only the very first row hides its icon. With [header A, field, header B], A
                // shows no icon and B shows one.
                val isFirst = position == 0

                item.itemIcon.visibility = if(isFirst) View.GONE else View.VISIBLE
                item.itemText.text = header.title
            }
            1 -> {
                val item = (holder as SummaryFieldViewHolder).binding
                val field = items[position] as SummaryFieldItem

                item.labelOne.text = field.title
                item.labelTwo.text = field.value
            }
        }
    }
}
