/*
 * Shows image previews with a marker icon on the selected one. selectedPosition starts at -1, and
 * the first bind of position 0 claims it, so the first preview is marked until the user taps
 * another. A tap stores the new position, sends that preview's URL to the listener and rebinds
 * every row so the marker moves.
 */
package app.cart.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.IconPairBinding
import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment
import ui.ImageLoader

class PreviewListAdapter(
    private val urls: List<String>, listener: LiberoClubProductDetailFragment
) : RecyclerView.Adapter<PreviewListAdapter.PreviewViewHolder>() {
    private var selectedPosition = -1
    /**
     * The fragment is stored as a PreviewSelectionListener, so this assignment compiles only while
     * LiberoClubProductDetailFragment implements that interface.
     */
    private val listener: PreviewSelectionListener = listener

    private lateinit var binding: IconPairBinding

    interface PreviewSelectionListener {
        fun onUrlSelected(url: String?)
    }

    class PreviewViewHolder(val binding: IconPairBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = IconPairBinding.inflate(inflater, parent, false)
        return PreviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        with(holder.binding) {
            // -1 means nothing has been chosen yet. Example: on the first bind of row 0 the
            // position becomes 0 and its icon shows; later binds of row 0 then match through the
            // second branch.
            if (position == 0 && selectedPosition == -1) {
                selectedPosition = position
                iconStart.visibility = View.VISIBLE
            } else if (selectedPosition == position) {
                iconStart.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout
                // whether marked or not.
                iconStart.visibility = View.INVISIBLE
            }
            ImageLoader.loadImageWithDefaultPlaceholder(iconEnd, urls[position])
            // Applies the pending binding changes right away instead of at the next frame.
            executePendingBindings()

            rootLayout.setOnClickListener {
                // The click dispatcher's case for this adapter: the tapped preview becomes the selected one.
                selectedPosition = position
                listener.onUrlSelected(urls[position])
                // Rebinds all rows, which hides the icon on the row that was marked before.
                notifyDataSetChanged()
            }
        }

    }

    override fun getItemCount(): Int = urls.count()
}
