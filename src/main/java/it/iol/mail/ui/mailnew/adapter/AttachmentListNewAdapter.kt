/*
 * Shows the attachments of a new mail through a ListAdapter that compares submitted lists on a
 * background thread using AttachmentDiffCallback. Each row is inflated from a data-binding layout.
 * Its view holder maps the attachment to a presentation model with the injected mapper before
 * binding it. The row at position 0 is laid out as a preview, and every other row as an info row
 * whose clicks go to the AttachmentListener. The extra text set through setAttachmentText is read
 * only when a row is bound.
 */
package it.iol.mail.ui.mailnew.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.AttachmentDetailBinding

import it.iol.mail.R
import it.iol.mail.models.AttachmentUiModelMapper
import it.iol.mail.ui.mailnew.model.Attachment

class AttachmentListNewAdapter(
    private val attachmentListener: AttachmentListener,
    private val attachmentUiModelMapper: AttachmentUiModelMapper
) : ListAdapter<Attachment, AttachmentListNewAdapter.AttachmentViewHolder>(
    AsyncDifferConfig.Builder(
        AttachmentDiffCallback()
    ).build()
) {
    class AttachmentViewHolder(
        private val binding: AttachmentDetailBinding,
        private val attachmentUiModelMapper: AttachmentUiModelMapper,
        private val attachmentListener: AttachmentListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(attachment: Attachment, pos: Int, txtIncorporato: String?) {
            val attachmentPresentationModel = attachmentUiModelMapper.map(attachment)
            binding.iconView.layout(0, 0, 0, 0)
            // The layout is chosen by adapter position alone, so after a list update the row that
            // moves to index 0 becomes the preview once it is rebound.
            if (pos == 0) {
                // The first item is shown as a preview, with the attachment text appended to its title
                binding.infoLayout.visibility = View.GONE
                binding.itemLayout.visibility = View.GONE
                binding.previewLayout.visibility = View.VISIBLE
                attachmentPresentationModel.title += " $txtIncorporato"
            } else {
                binding.previewLayout.visibility = View.GONE
                binding.itemLayout.visibility = View.GONE
                binding.infoLayout.visibility = View.VISIBLE
                // Tapping the info area opens the attachment, while a tap on the button bound as
                // downloadButton is reported to onRemoveAttachment.
                binding.infoLayout.setOnClickListener {
                    attachmentListener.onClickAttachment(attachment)
                }
                binding.downloadButton.setOnClickListener {
                    attachmentListener.onRemoveAttachment(attachment)
                }
            }
            binding.setModel(attachmentPresentationModel)
            binding.executePendingBindings()
        }
    }

    interface AttachmentListener {
        fun onRemoveAttachment(attachment: Attachment)
        fun onClickAttachment(attachment: Attachment)
    }

    /**
     * This text is used for the title at position 0. Changing it does not notify the adapter, so
     * rows already on screen keep the old text until they are rebound.
     */
    private var attachmentText: String? = null

    fun setAttachmentText(attachmentText: String?) {
        this.attachmentText = attachmentText
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, attachmentText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AttachmentDetailBinding>(
            inflater,
            R.layout.attachment_item_new_mail,
            parent,
            false,
            null
        )
        return AttachmentViewHolder(binding, attachmentUiModelMapper, attachmentListener)
    }
}
