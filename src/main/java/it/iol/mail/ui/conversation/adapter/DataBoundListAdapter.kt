package it.iol.mail.ui.conversation.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A generic RecyclerView adapter that uses Data Binding & DiffUtil.
 *
 * @param T Type of the items in the list
 * @param V The type of the ViewDataBinding
 */
abstract class DataBoundListAdapter<T, V : ViewDataBinding>(
  diffCallback: DiffUtil.ItemCallback<T>,
) :
  ListAdapter<T, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder(diffCallback).build()) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = createBinding(parent, viewType)
    return DataBoundViewHolder(binding)
  }

  fun bind(holder: DataBoundViewHolder<out V>, position: Int) {
    // A position past the last item is ignored instead of being passed to getItem, which would
    // throw.
    if (position > itemCount - 1) {
      return
    }
    bindItem(holder.binding, getItem(position))
    // Applies the bindings now, so the row shows the new item's data before it is laid out rather
    // than on a later frame.
    holder.binding.executePendingBindings()
  }

  @Suppress("UNCHECKED_CAST")
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Every holder this adapter creates is a DataBoundViewHolder, so this cast holds.
    bind(holder as DataBoundViewHolder<out V>, position)
  }

  abstract fun createBinding(parent: ViewGroup, viewType: Int): V

  /**
   * Used to bind the item to the binding.
   *
   * @param binding The binding associated with the [RecyclerView.ViewHolder]
   * @param item The item associated with the [RecyclerView.ViewHolder]
   */
  abstract fun bindItem(binding: V, item: T)
}
