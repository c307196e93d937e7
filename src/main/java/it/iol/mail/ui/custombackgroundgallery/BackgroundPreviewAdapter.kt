/*
 * Renders a list of background previews and passes the tapped preview's model to a listener.
 * Diffing goes through AsyncDifferConfig with BackgroundPreviewModelDiffCallback, so submitted
 * lists are compared off the main thread before rows update. Each view holder gets the listener
 * when it is created. On every bind, it resets its click handler, its label or icon, and its
 * selection marker from the model.
 */
package it.iol.mail.ui.custombackgroundgallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractBackgroundBinding
import it.iol.mail.R
import it.iol.mail.models.CustomBackgroundModel

class BackgroundPreviewAdapter(
    private val backgroundPreviewListener: BackgroundPreviewAdapter.BackgroundPreviewListener,
    private val noBgLabel: String
) : ListAdapter<CustomBackgroundModel, BackgroundPreviewAdapter.BackgroundPreviewViewHolder>(
    AsyncDifferConfig.Builder(BackgroundPreviewModelDiffCallback()).build()
) {

    /**
     * Returns the model at a position in the currently shown list, with the same bounds rules as
     * getItem.
     */
    fun getPreview(position: Int) = getItem(position)

    override fun onBindViewHolder(holder: BackgroundPreviewViewHolder, position: Int) {
        holder.bind(getItem(position), noBgLabel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundPreviewViewHolder {
        val binding = DataBindingUtil.inflate<AbstractBackgroundBinding>(
            LayoutInflater.from(parent.context),
            R.layout.background_preview_item,
            parent,
            false,
            null
        )
        return BackgroundPreviewViewHolder(binding, backgroundPreviewListener)
    }

    class BackgroundPreviewViewHolder(
        private val binding: AbstractBackgroundBinding,
        private val backgroundPreviewListener: BackgroundPreviewListener
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is replaced on every bind, so a recycled holder reports the model it
         * shows now.
         */
        fun bind(model: CustomBackgroundModel, noBgLabel: String) {
            binding.container.setOnClickListener {
                backgroundPreviewListener.onBackgroundPreviewSelected(model)
            }
            binding.setBackgroundModel(model)
            // Index 0 is the "no background" entry, shown as a text label
            when (model.index) {
                0 -> {
                    binding.label.visibility = View.VISIBLE
                    binding.label.text = noBgLabel
                    binding.icon.visibility = View.GONE
                }
                else -> {
                    binding.label.visibility = View.GONE
                    binding.icon.visibility = View.VISIBLE
                }
            }
            // Both branches set visibility, because a recycled holder may still carry the previous
            // model's state.
            if (model.isSelected) {
                binding.backgroundImage.visibility = View.VISIBLE
            } else {
                binding.backgroundImage.visibility = View.GONE
            }
            // Applies the binding variable set above right away instead of on the next frame, so
            // the row is drawn with this model.
            binding.executePendingBindings()
        }
    }

    interface BackgroundPreviewListener {
        fun onBackgroundPreviewSelected(model: CustomBackgroundModel)
    }
}
