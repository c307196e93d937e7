/*
 * Supplies a RecyclerView ListAdapter whose rows each hold a data-binding object: subclasses
 * create the binding for a view type and fill it from one list item, while list diffs run through
 * an AsyncDifferConfig built from the given item callback.
 */
package app.attachment

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseBindingAdapter<T, V : ViewDataBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BindingViewHolder<out V>>(AsyncDifferConfig.Builder(diffCallback).build()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<V> {
        val binding = createBinding(parent, viewType)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out V>, position: Int) {
        // Skips positions past the end of the current list, e.g. position 5 when itemCount is 5.
        if (position > itemCount - 1) return
        val currentItem = getItem(position)
        val binding = holder.binding
        bind(binding, currentItem)
        // Applies the values set in bind right away instead of on the next frame.
        binding.executePendingBindings()
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): V

    abstract fun bind(binding: V, currentItem: T)
}
