/*
 * Shows mail filter rules in a RecyclerView list, with list diffing handled by ListAdapter through
 * an AsyncDifferConfig. Each row maps its rule to a UI model, stamps it with the adapter position
 * and hands it to the data-bound layout. A tap on the row reports the original rule, not the UI
 * model, to the FilterListener.
 */
package it.iol.mail.ui.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.FilterItemBinding

import it.iol.mail.models.FilterUiModelMapper
import it.iol.mail.models.MailFilterRule

class FiltersAdapter(
    private var filterListener: FilterListener,
    private val filterUiModelMapper: FilterUiModelMapper,
) : ListAdapter<MailFilterRule, FiltersAdapter.FilterViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<MailFilterRule>() {
        override fun areContentsTheSame(oldItem: MailFilterRule, newItem: MailFilterRule): Boolean {
            // Decides whether a row with a matching id must be rebound; any difference under
            // equality triggers a rebind.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: MailFilterRule, newItem: MailFilterRule): Boolean {
            // Row identity rests on the id alone, so two rules sharing an id count as the same
            // row.
            return oldItem.id == newItem.id
        }
    }).build()
) {

    interface FilterListener {
        fun onClickFilter(mailFilterRule: MailFilterRule)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding: FilterItemBinding = FilterItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FilterViewHolder(binding, filterUiModelMapper, filterListener)
    }

    class FilterViewHolder(
        private val binding: FilterItemBinding,
        private val filterUiModelMapper: FilterUiModelMapper,
        private val filterListener: FilterListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, mailFilterRule: MailFilterRule) {
            val filterUi = filterUiModelMapper.map(mailFilterRule)
            // Set on the freshly mapped object each bind, using the position passed from
            // onBindViewHolder.
            filterUi.position = position
            // Replaced on every bind, so a recycled holder reports the rule it currently shows.
            binding.rootLayout.setOnClickListener {
                handleFilterClick(mailFilterRule)
            }
            binding.filter = filterUi
            // Applies the binding at once, so the row does not briefly show a previous item's
            // data.
            binding.executePendingBindings()
        }

        private fun handleFilterClick(mailFilterRule: MailFilterRule) {
            filterListener.onClickFilter(mailFilterRule)
        }
    }
}
