/*
 * Shows smart inbox categories in a RecyclerView list, with one row per category. Callers replace
 * the whole list through setItems, and each ViewHolder then shows or hides the row's icons,
 * checkbox and title style from that category's id, name and description. A checkbox tap goes to
 * the checked listener. A tap on the title or the left icon goes to the add-or-edit listener.
 */
package it.iol.mail.ui.smartinbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding2 as SmartInboxCategoriesItemBinding
import it.iol.mail.R
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.ui.ThemeColorResolver

class SmartInboxCategoriesAdapter(
    val checkBoxListener: OnItemCheckedListener,
    val addOrEditListener: OnItemClickListener,
) : RecyclerView.Adapter<SmartInboxCategoriesAdapter.ViewHolder>() {

    /**
     * Holds its own copy of the categories, so later changes to the caller's list show only after
     * another setItems call.
     */
    private val _items = mutableListOf<OxSmartInbox.Categories.Category>()

    override fun getItemCount(): Int = _items.count()

    /**
     * Clears the list and adds the new items in place, so positions always index the latest list.
     */
    fun setItems(items: List<OxSmartInbox.Categories.Category>) {
        with(_items) {
            clear()
            addAll(items)
        }
        // Rebinds every row because the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SmartInboxCategoriesItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: SmartInboxCategoriesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            with(binding) {
                val item = _items[position]

                // A recycled row may still be unclickable from an earlier blank-name item, so this
                // is reset on each bind.
                checkBox.isClickable = true

                // title
                val title = item.name
                titleText.text = title
                titleText.setTextColor(
                    ContextCompat.getColor(
                        titleText.context,
                        R.color.color_06,
                    )
                )

                // description
                val description = item.description

                // A description shows only if it is non-blank and longer than one character, so
                // "x" stays hidden, while the PRINCIPALE category always counts as having one.
                val descriptionVisibility = if (description.isNotBlank() && description.length > 1 ||
                    item.id == OxSmartInbox.CategoryType.PRINCIPALE.value
                ) View.VISIBLE else View.GONE
                // The edit icon is shown only for a named category with no shown description; a
                // blank name turns the row into the add entry instead.
                val visibilityEditIcon = if (descriptionVisibility == View.VISIBLE) {
                    View.GONE
                } else if (item.name.isBlank()) {
                    // an empty category is shown as the "add category" entry
                    titleText.text = titleText
                        .context.getString(R.string.smart_inbox_add_category)
                    titleText.setTextColor(
                        ThemeColorResolver.getColor(
                            titleText.context,
                            R.attr.color_01,
                            R.color.color_01
                        )
                    )
                    checkBox.isClickable = false
                    View.GONE
                } else {
                    View.VISIBLE
                }


                // The right icon follows the description, and the arrow and left icons follow the
                // edit icon, so a row never shows both sets.
                rightIcon.visibility = descriptionVisibility

                arrowIcon.visibility = if (visibilityEditIcon == View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // edit icon
                leftIcon.visibility = if (visibilityEditIcon == View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // checkbox
                if (item.id == OxSmartInbox.CategoryType.PRINCIPALE.value) {
                    checkBox.visibility = View.GONE
                } else {
                    checkBox.visibility = View.VISIBLE
                }
                // Set before the new listener is attached; the isPressed check below also keeps
                // programmatic changes from reaching the listener.
                checkBox.isChecked = item.active
                checkBox.apply {
                    setOnCheckedChangeListener { cb, isChecked ->
                        if (cb.isPressed) {
                            checkBoxListener.onItemChecked(item, isChecked)
                        }
                    }
                }

                titleText.setOnClickListener {
                    addOrEditListener.onItemClick(item)
                }
                // Set after setOnClickListener, because attaching a click listener makes the view
                // clickable again.
                titleText.isClickable = item.id != OxSmartInbox.CategoryType.PRINCIPALE.value

                leftIcon.setOnClickListener {
                    addOrEditListener.onItemClick(item)
                }
            }
        }
    }

    interface OnItemCheckedListener {
        fun onItemChecked(smartInbox: OxSmartInbox.Categories.Category, isChecked: Boolean)
    }

    interface OnItemClickListener {
        fun onItemClick(smartInbox: OxSmartInbox.Categories.Category)
    }
}
