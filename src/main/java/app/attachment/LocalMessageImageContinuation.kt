/*
 * Mirrors the IOLMessage variant for a LocalMessage. It takes the first sender or first To
 * address, builds fetch arguments and shows the result through fetchAndShow.
 */
package app.attachment

import android.widget.ImageView
import android.widget.TextView
import com.melletix.k9.mail.Address
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.domain.usecase.image.FetchContactImageUseCase
import it.iol.mail.models.MessageUiModel

// Coroutine body launched by ContactImageBuilder.buildImageForLocalMessage.
internal suspend fun localMessageImageContinuation(
    type: ContactImageBuilder.AddressField,
    message: LocalMessage,
    builder: ContactImageBuilder,
    image: ImageView,
    text: TextView,
    item: MessageUiModel,
    listener: (MessageUiModel) -> Unit,
) {
    val addressModel: Address?
    val addressDetails: FetchContactImageUseCase.Args
    // FROM_FIELD uses FromMessage, which carries the full LocalMessage with the sender email,
    // while TO_FIELD uses the recipient email alone. When the chosen list is empty, firstOrNull
    // yields null, so the email and the personal name passed on are null.
    when (type) {
        ContactImageBuilder.AddressField.FROM_FIELD -> {
            addressModel = Address.fromAddresses(message.senderList).firstOrNull()
            addressDetails = FetchContactImageUseCase.Args.FromMessage(addressModel?.address, message)
        }
        ContactImageBuilder.AddressField.TO_FIELD -> {
            addressModel = Address.fromAddresses(message.toList).firstOrNull()
            addressDetails = FetchContactImageUseCase.Args.FromEmailOnly(addressModel?.address)
        }
    }
    addressModel.toString()
    // The display name is taken from the same address used for the fetch, so a missing address
    // leaves both unset.
    fetchAndShow(image, text, addressDetails, item, builder, addressModel?.personal, listener)
}
