/*
 * Shows suggestions in a RecyclerView as a mix of header rows and clickable field rows. Each
 * ListItem carries its own view type. getItemViewType reports that type, onCreateViewHolder picks
 * the matching binding from it, and onBindViewHolder relies on it to cast both the item and the
 * holder. A tap on a field row hands its SubtitleItem to the listener.
 */
package suggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextBaseBinding as SolbeRioSuggestionsListFieldBinding
import app.databinding2.TitleBinding3 as SolbeRioSuggestionsListHeaderBinding

class SuggestionsAdapter(
    private val items: List<ListItem>,
    private val listener: OnSuggestionClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The switch uses the holder's view type, so it matches the binding inflated for that
        // item.
        when (holder.itemViewType) {
            FIELD_TYPE -> {
                val item = items[position] as SubtitleItem
                (holder as FieldViewHolder).binding.apply {
                    // Title and subtitle are joined with no separator, so "Rome" and "Italy" show
                    // as "RomeItaly".
                    textView.text = "${item.title}${item.subtitle}"
                    // The click handler is set again on every bind because holders are reused for
                    // other positions.
                    root.setOnClickListener {
                        listener.onSuggestionClick(item)
                    }
                }
            }

            HEADER_TYPE -> {
                (holder as HeaderViewHolder).binding.titleText.text =
                    (items[position] as HeaderItem).text
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            HEADER_TYPE -> {
                HeaderViewHolder(
                    SolbeRioSuggestionsListHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            else -> {
                // Any view type other than HEADER_TYPE gets a field holder.
                FieldViewHolder(
                    SolbeRioSuggestionsListFieldBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
        }


    interface OnSuggestionClickListener {
        fun onSuggestionClick(item: SubtitleItem)
    }

    /**
     * The adapter assumes HEADER_TYPE items are HeaderItem and FIELD_TYPE items are SubtitleItem.
     * The two subclasses fix their viewType to keep that true.
     */
    open class ListItem(val viewType: Int)

    class HeaderItem(val text: String) : ListItem(HEADER_TYPE)

    class SubtitleItem(val title: String, val subtitle: String) : ListItem(FIELD_TYPE)

    class HeaderViewHolder(val binding: SolbeRioSuggestionsListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FieldViewHolder(val binding: SolbeRioSuggestionsListFieldBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val HEADER_TYPE = 0
        private const val FIELD_TYPE = 1
    }
}
