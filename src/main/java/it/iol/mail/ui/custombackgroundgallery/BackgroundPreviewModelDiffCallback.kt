/*
 * Tells the list differ how to match background previews. The same index means the same row, and
 * any inequality under the model's equals means the row must be rebound.
 */
package it.iol.mail.ui.custombackgroundgallery

import androidx.recyclerview.widget.DiffUtil
import it.iol.mail.models.CustomBackgroundModel

class BackgroundPreviewModelDiffCallback : DiffUtil.ItemCallback<CustomBackgroundModel>() {
    override fun areItemsTheSame(
        oldItem: CustomBackgroundModel,
        newItem: CustomBackgroundModel
    ): Boolean = newItem.index == oldItem.index

    override fun areContentsTheSame(
        oldItem: CustomBackgroundModel,
        newItem: CustomBackgroundModel
    ): Boolean = newItem == oldItem
}
