/*
 * Passes caller-built fetch arguments to fetchAndShow, using the address's personal part as the
 * display name.
 */
package app.attachment

import android.widget.ImageView
import android.widget.TextView
import com.melletix.k9.mail.Address
import it.iol.mail.domain.usecase.image.FetchContactImageUseCase
import it.iol.mail.models.MessageUiModel

// Coroutine body launched by ContactImageBuilder.buildImageForEml.
internal suspend fun emlImageContinuation(
    builder: ContactImageBuilder,
    details: FetchContactImageUseCase.Args,
    address: Address?,
    image: ImageView,
    text: TextView,
    item: MessageUiModel,
    listener: (MessageUiModel) -> Unit,
) {
    // A null address, or one without a personal part, gives a null name.
    val addressName = address?.personal
    fetchAndShow(image, text, details, item, builder, addressName, listener)
}
