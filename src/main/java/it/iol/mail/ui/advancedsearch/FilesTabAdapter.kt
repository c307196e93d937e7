/*
 * Lists attachment search results from a fixed list given at construction, with no way to replace
 * it, using one row type. Each row shows the file's extension, name, sender, and size with date,
 * and a click passes that attachment to the listener.
 */
package it.iol.mail.ui.advancedsearch

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuadTextBinding
import formatting.AtsLogger
import it.iol.mail.domain.OxAttachment
import utils.ContextUtils

class FilesTabAdapter(
    private val items: List<OxAttachment>,
    val listener: OnItemClickListener,
) : RecyclerView.Adapter<FilesTabAdapter.FieldViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FieldViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = QuadTextBinding.inflate(inflater, parent, false)
        return FieldViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: FieldViewHolder,
        position: Int,
    ) {
        holder.bind(position)
    }

    interface OnItemClickListener {
        fun onFieldItemClick(attachment: OxAttachment)
    }

    inner class FieldViewHolder(
        val binding: QuadTextBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Binds by position directly into the constructor list.
            val attachment = items[position]

            with(binding) {
                secondText.text = attachment.filename
                val sizeAttachment = AtsLogger.formatSize(attachment.size)
                val sizeDate = SpannableStringBuilder().append(sizeAttachment).append(" - ").append(ContextUtils.formatAttachmentDate(attachment.date))
                fourthText.text = sizeDate
                // Quotes are stripped from the name, so "\"Ann\"" shows as Ann, and a null name
                // falls back to the email. With no sender the text is cleared so a recycled row
                // does not keep an old name.
                if (attachment.mail.from.isNotEmpty()) {
                    // Sender name without quotes, falling back to the address
                    binding.thirdText.text = (attachment.mail.from[0]).name?.let {
                        it.replace("\"", "")
                    } ?: (attachment.mail.from[0]).email
                } else {
                    binding.thirdText.text = ""
                }
                // Only the text after the last dot is kept, so report.pdf shows pdf, and a name
                // without a dot shows nothing.
                val fileName = attachment.filename.substringAfterLast('.', "")
                firstText.text = fileName

                root.setOnClickListener(globalSearchItemClickListener(this@FilesTabAdapter, attachment))
            }
        }
    }

    companion object {
        /**
         * Binds the click to this row's attachment. The adapter is passed in because companion
         * functions have no outer instance.
         */
        private fun globalSearchItemClickListener(
            adapter: FilesTabAdapter,
            attachment: OxAttachment,
        ): View.OnClickListener =
            View.OnClickListener {
                adapter.listener.onFieldItemClick(attachment)
            }
    }
}
