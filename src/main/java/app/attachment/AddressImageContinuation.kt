/*
 * Wraps the email alone in FetchContactImageUseCase arguments and hands them, with the caller's
 * display name, to fetchAndShow, which loads the image into the view or falls back to the text.
 */
package app.attachment

import android.widget.ImageView
import android.widget.TextView
import it.iol.mail.domain.usecase.image.FetchContactImageUseCase
import it.iol.mail.models.MessageUiModel

// Coroutine body launched by ContactImageBuilder.buildImageForAddress.
internal suspend fun addressImageContinuation(
    builder: ContactImageBuilder,
    email: String,
    displayName: String,
    image: ImageView,
    text: TextView,
    item: MessageUiModel,
    listener: (MessageUiModel) -> Unit,
) {
    val addressDetails = FetchContactImageUseCase.Args.FromEmailOnly(email)
    fetchAndShow(image, text, addressDetails, item, builder, displayName, listener)
}
