package it.iol.mail.ui.maildetail

import android.net.Uri
import androidx.recyclerview.widget.DiffUtil
import it.iol.mail.backend.mailstore.AttachmentViewInfo

class AttachmentDiffCallback : DiffUtil.ItemCallback<AttachmentViewInfo>() {
    override fun areItemsTheSame(oldItem: AttachmentViewInfo, newItem: AttachmentViewInfo): Boolean {
        // An attachment with no uri (Uri.EMPTY) is matched by equality instead. The check looks only at
        // the old item.
        return if (oldItem.internalUri == Uri.EMPTY) {
            oldItem == newItem
        } else oldItem.internalUri == newItem.internalUri
    }

    override fun areContentsTheSame(oldItem: AttachmentViewInfo, newItem: AttachmentViewInfo): Boolean {
        return newItem == oldItem
    }
}
