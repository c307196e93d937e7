/*
 * Shows attachment search results in a RecyclerView, one row per attachment. setItems replaces the
 * whole backing list and redraws every row. onCreateViewHolder inflates a data-bound row, and
 * onBindViewHolder fills it from the item at that position. A click on a row reports its
 * attachment to the listener given at construction.
 */
package it.iol.mail.ui.advancedsearch.showcase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import databinding.SearchAdvancedFilesSectionItemBinding
import formatting.formatFileSize
import it.iol.mail.R
import it.iol.mail.domain.OxAttachment
import util.formatDate

/**
 * Displays attachment results of the advanced search.
 */
class SearchAdvancedAttachmentsAdapter(
    private val listener: OnAttachmentClickListener
) : RecyclerView.Adapter<SearchAdvancedAttachmentsAdapter.AttachmentHolder>() {

    /**
     * Holds only the most recently inflated row binding. Each holder keeps its own binding, so
     * rows are never filled through this field.
     */
    private lateinit var mBinding: SearchAdvancedFilesSectionItemBinding
    private val items = mutableListOf<OxAttachment>()

    /**
     * The given list is copied rather than kept, so later changes to the caller's list reach the
     * adapter only through another setItems call. notifyDataSetChanged rebinds all rows with no
     * item animations.
     */
    fun setItems(list: List<OxAttachment>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttachmentHolder {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.search_advanced_files_section_item,
            parent,
            false
        )

        return AttachmentHolder(mBinding)
    }

    override fun onBindViewHolder(holder: AttachmentHolder, position: Int) {
        holder.bind(position)
    }

    inner class AttachmentHolder(val binding: SearchAdvancedFilesSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(index: Int) {

            val attachment = items[index]

            with(binding) {

                /* Attachment item click listener */
                attachmentItem.setOnClickListener {
                    // The attachment is captured at bind time, so a recycled row gets a new
                    // listener for its new item.
                    listener.onAttachmentClick(attachment)
                }

                attachment.date.formatDate().let {
                    attachmentDate.text = it

                }
                attachmentName.text = attachment.filename

                // Take the first sender item.
                val sender = attachment.mail.from.getOrNull(0)
                // With no sender the text is set to empty rather than left over from a recycled
                // row.
                attachmentSender.text = sender?.email ?: ""
                attachmentSize.text = formatFileSize(attachment.size)

                val fileName = attachment.filenameSanitized
                // Shows the part after the last dot, with a leading dot: report.final.pdf becomes
                // .pdf, and a name ending in a dot gives just a dot. A name with no dot is shown
                // whole.
                val fileOrInitialExtension = if (fileName.contains(".")) {
                    ".${fileName.substringAfterLast(".")}"
                } else {
                    fileName
                }
                attachmentExtension.text = fileOrInitialExtension

            }

        }
    }

    interface OnAttachmentClickListener {
        fun onAttachmentClick(attachment: OxAttachment)
    }
}
