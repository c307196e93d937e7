/*
 * Holds a data-binding object and uses its root view as the RecyclerView row.
 */
package app.attachment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
