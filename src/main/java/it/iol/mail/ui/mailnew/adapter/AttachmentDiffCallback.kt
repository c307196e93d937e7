/*
 * Tells the list differ that two attachments are the same item when their URIs match, and
 * unchanged when they are equal.
 */
package it.iol.mail.ui.mailnew.adapter

import androidx.recyclerview.widget.DiffUtil

import it.iol.mail.ui.mailnew.model.Attachment

class AttachmentDiffCallback : DiffUtil.ItemCallback<Attachment>() {

    override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment) =
        oldItem.uri == newItem.uri

    override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment) =
        newItem == oldItem
}
