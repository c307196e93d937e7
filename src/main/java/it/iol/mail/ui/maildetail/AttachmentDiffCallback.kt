package it.iol.mail.ui.maildetail

import android.net.Uri
import androidx.recyclerview.widget.DiffUtil
import it.iol.mail.backend.mailstore.AttachmentViewInfo as Attachment

class AttachmentDiffCallback : DiffUtil.ItemCallback<Attachment>() {
    override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
        // An attachment with no uri (Uri.EMPTY) is matched by equality instead. The check looks only at
        // the old item.
        return if (oldItem.internalUri == Uri.EMPTY) {
            oldItem == newItem
        } else oldItem.internalUri == newItem.internalUri
    }

    override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
        return newItem == oldItem
    }
}
