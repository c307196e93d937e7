package it.iol.mail.ui.maildetail

import android.net.Uri
import androidx.recyclerview.widget.DiffUtil
import attachment.Attachment

class AttachmentDiffCallback : DiffUtil.ItemCallback<Attachment>() {
    override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
        // An attachment with no uri (Uri.EMPTY) is matched by id instead. The check looks only at
        // the old item.
        return if (oldItem.uri == Uri.EMPTY) {
            oldItem.id == newItem.id
        } else oldItem.uri == newItem.uri
    }

    override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
        return newItem == oldItem
    }
}
