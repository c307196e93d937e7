/*
 * Builds each autocomplete row by reusing or inflating a data-bound label layout and setting its
 * text from getItem; subclasses provide getItem and getContext.
 */
package ui.autocomplete

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.LabelBinding2 as LabelBinding
import it.telberio.mail.services.R

abstract class ModelAutocompleteAdapter<ItemType>(context: Context, items: List<ItemType>) : ListFilterAdapter<ItemType>(items) {
    final override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val layoutInflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A recycled convertView already carries its binding, so it is reused rather than inflated
        // again; inflate passes false so the parent attaches the row itself.
        val cachedBinding: LabelBinding? =
            if (convertView != null) DataBindingUtil.getBinding(convertView) else null
        val binding: LabelBinding = cachedBinding
            ?: DataBindingUtil.inflate(
                layoutInflater,
                R.layout.autocomplete_simple_item,
                parent,
                false
            )

        val title = getItem(position)
        // A null title from getItem leaves the label empty.
        binding.labelText.text = title

        return binding.root
    }

    abstract fun getContext() : Context
}
