/*
 * Shows the active Smart Inbox categories as a clickable RecyclerView list. setItems copies only
 * the categories whose active flag is set into a private list and redraws every row. Each
 * ViewHolder then reads that same list at its position, sets a possibly shortened name and an icon
 * picked from the category id, and sends clicks to the listener given at construction.
 */
package it.iol.mail.ui.smartinboxmove

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryBaseBinding
import it.iol.mail.R
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.domain.OxSmartInbox.CategoryType
import java.util.ArrayList

class SmartInboxMoveCategoriesAdapter(
    val listener: OnCategoryClickListener
) : RecyclerView.Adapter<SmartInboxMoveCategoriesAdapter.ViewHolder>() {

    /**
     * Holds only the filtered categories and is the one source for both the item count and
     * binding, so every bound position indexes into it.
     */
    private val _items = ArrayList<OxSmartInbox.Categories.Category>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<OxSmartInbox.Categories.Category>) {
        _items.apply {
            clear()
            items.forEach {
                // Inactive categories are dropped, so five input categories with two inactive give
                // three rows, and an empty input leaves no rows.
                if (it.active) {
                    add(it)
                }
            }
        }
        // The list is rebuilt from scratch with no per-item diff, so a full refresh is used and
        // every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return _items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<CategoryBaseBinding>(
            inflater, R.layout.smart_inbox_move_categories_item, parent, false
        )
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(val binding: CategoryBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The list is read when the row is bound, so a row shows whatever setItems last stored
            // at this position.
            val item = _items[position]

            // Names longer than 50 characters are cut to 47 and ellipsized
            binding.categoryText.text = if (item.name.length > 50) "${item.name.substring(0, 47)}..." else item.name
            binding.categoryImage.setImageResource(getIconRes(item.id))
            // The click captures the item bound here, so a recycled row reports the category it
            // was most recently bound to.
            binding.categoryLayout.setOnClickListener {
                listener.onItemClicked(item)
            }
        }
    }

    /**
     * Implemented by the host to receive the category whose row was tapped.
     */
    interface OnCategoryClickListener {
        fun onItemClicked(item: OxSmartInbox.Categories.Category)
    }

    /**
     * Maps a category id to a drawable. PRINCIPALE, UTENZE, CUSTOM1, CUSTOM2 and any unknown id
     * all share the favourite-folder icon, so only OFFERTE, ORDINI, PRENOTAZIONI and SOCIAL get
     * icons of their own.
     */
    private fun getIconRes(id: String) =
        when (id) {
            CategoryType.PRINCIPALE.value, CategoryType.UTENZE.value, CategoryType.CUSTOM1.value,CategoryType.CUSTOM2.value-> R.drawable.ic_folder_favourite
            CategoryType.OFFERTE.value -> R.drawable.ic_offers
            CategoryType.ORDINI.value -> R.drawable.ic_gift
            CategoryType.PRENOTAZIONI.value -> R.drawable.ic_ticket
            CategoryType.SOCIAL.value -> R.drawable.ic_social
            else -> R.drawable.ic_folder_favourite
        }
}
