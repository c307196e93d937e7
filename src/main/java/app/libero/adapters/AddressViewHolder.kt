/*
 * Holds any data binding, using its root as the row.
 */
package app.libero.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class AddressViewHolder(val binding:ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
