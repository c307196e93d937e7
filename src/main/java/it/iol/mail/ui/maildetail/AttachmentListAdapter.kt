/*
 * Shows a message's attachments in a RecyclerView. The first row acts as a header built from the
 * first item, and each later row shows either an attachment icon that can be opened or a
 * download-all entry. AttachmentDiffCallback diffs the items on a background thread through
 * AsyncDifferConfig. The header and download-all labels come from the two setters and are read
 * only when a row is bound. Clicks go to the AttachmentListener given at construction.
 */
package it.iol.mail.ui.maildetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import app.databinding.AttachmentUiBinding
import it.iol.mail.R
import it.iol.mail.models.AttachmentUiModelMapper

class AttachmentListAdapter(
        private val attachmentListener: AttachmentListener,
        private val attachmentUiModelMapper: AttachmentUiModelMapper
) : ListAdapter<AttachmentViewInfo, AttachmentListAdapter.AttachmentViewHolder>(
        AsyncDifferConfig.Builder(
                AttachmentDiffCallback()
        ).build()
) {

    /**
     * Read only at bind time, so a new value reaches only the rows bound after it is set.
     */
    private var attachmentText: String? = null
    private var downloadAllText: String? = null

    fun setAttachmentText(attachmentText: String?) {
        this.attachmentText = attachmentText
    }

    fun setdownloadAllText(downloadAllText: String?) {
        this.downloadAllText = downloadAllText
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        // The full list size is passed so the header row can decide whether to offer the
        // other-attachments button.
        holder.bind(getItem(position), position, attachmentText, downloadAllText, currentList.size)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): AttachmentViewHolder {
        val binding: AttachmentUiBinding = AttachmentUiBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return AttachmentViewHolder(binding, attachmentUiModelMapper, attachmentListener)
    }

    /**
     * Marks matching rows as having content available. Entries of newList are used only for their
     * uri and are never added to the list. Each search skips rows that are already marked. So if
     * newList holds the same uri twice and currentList has two unmarked rows with it, both rows
     * get marked, one on each pass. A uri with no unmarked match is ignored.
     */
    fun updateAttachmentIfExist(newList: List<AttachmentViewInfo>) {
        val listCopy = ArrayList(currentList)
        for (attachment: AttachmentViewInfo in newList) {
            // first item with the same uri that is not marked yet
            val attachmentIndex =
                currentList.indexOfFirst { it.internalUri == attachment.internalUri && !it.contentAvailable }
            if (attachmentIndex != -1) {
                val attachmentToUpdate = currentList[attachmentIndex]
                // This changes the object inside currentList itself, so the copy and the old list
                // share the updated item.
                attachmentToUpdate.contentAvailable = true
                listCopy[attachmentIndex] = attachmentToUpdate
            }
        }
        submitList(listCopy.toList())
        // The old and new lists hold the same mutated objects, so the differ finds no change. This
        // call is what rebinds the rows.
        notifyDataSetChanged()
    }

    class AttachmentViewHolder(
            private val binding: AttachmentUiBinding,
            private val attachmentUiModelMapper: AttachmentUiModelMapper,
            private val attachmentListener: AttachmentListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
                attachment: AttachmentViewInfo,
                position: Int,
                attachmentText: String?,
                downloadAllText: String?,
                listSize: Int
        ) {
            val attachmentUiModel = attachmentUiModelMapper.map(attachment)
            // reset the thumbnail's layout bounds
            binding.thumbnailView.layout(0, 0, 0, 0)
            // Position 0 always uses the header layout, whatever kind of attachment it holds.
            when(position) {
                0 -> {
                    binding.iconFrame.visibility = View.GONE
                    binding.detailLayout.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                    attachmentUiModel.title = attachmentUiModel.title + " " + attachmentText

                    // With 3 or more items the header shows the other-attachments action. With 1
                    // or 2 items it does not, and no click listener is set here.
                    if (listSize > 2) {
                        attachmentUiModel.showOtherFirstItem = true
                        binding.actionButton.setOnClickListener {
                            attachmentListener.onClickBtnOther()
                        }
                    }
                }

                else -> {
                    // An inline attachment after the header is shown as the download-all row,
                    // labelled with downloadAllText, rather than as its own icon.
                    if (attachment.inlineAttachment) {
                        binding.iconFrame.visibility = View.GONE
                        binding.contentLayout.visibility = View.GONE
                        binding.detailLayout.visibility = View.VISIBLE
                        binding.attachmentContainer.setOnClickListener {
                            attachmentListener.onClickDownloadAll()
                        }
                        binding.sizeLabel.text = downloadAllText
                        attachmentUiModel.title = attachmentUiModel.title + " " + attachmentText
                    } else {
                        binding.contentLayout.visibility = View.GONE
                        binding.detailLayout.visibility = View.GONE
                        binding.iconFrame.visibility = View.VISIBLE
                        binding.iconFrame.setOnClickListener {
                            attachmentListener.onClickAttachment(
                                    attachment
                            )
                        }
                    }
                }
            }

            // The mapped model goes to the layout only after the branches above have edited its
            // title and flag. executePendingBindings applies it now instead of on the next frame.
            binding.setAttachment(attachmentUiModel)
            binding.executePendingBindings()
        }
    }

    interface AttachmentListener {
        fun onClickAttachment(attachment: AttachmentViewInfo)
        fun onClickBtnOther()
        fun onClickDownloadAll()
    }
}
