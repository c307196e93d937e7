/*
 * Loads a contact avatar and name for the first From or To address of a message, or for a bare
 * email address. Each entry point parses the address, builds FetchContactImageUseCase.Args and
 * runs ContactImageFetchContinuation on the IO dispatcher. If that throws an Exception,
 * ContactNameFallbackContinuation runs instead on the Main dispatcher. loadContactImage in the
 * companion is the shared path for launchLoad.
 */
package app.attachment

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.melletix.k9.mail.Address
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.domain.usecase.image.FetchContactImageUseCase
import it.iol.mail.models.MessageUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ContactImageLoader(
    val fetchContactImageUseCase: FetchContactImageUseCase,
    val context: Context
) {
    /**
     * Selects whether the sender list or the To list supplies the address.
     */
    enum class AddressField {
        FROM_FIELD,
        TO_FIELD
    }

    /**
     * Returns the launched Job so the caller can cancel the load; loadLocalImage returns nothing.
     */
    fun loadImage(
        scope: CoroutineScope,
        addressField: AddressField,
        message: IOLMessage,
        messageViewModel: MessageUiModel,
        imageView: ShapeableImageView,
        contactName: TextView,
        onContactImageLoaded: ((MessageUiModel) -> Unit)?
    ): Job {
        // Values are read for diagnostics only; the results are not used
        addressField.toString()
        message.toString()
        message.senderList
        message.toList
        message.dkimSignature
        message.authenticationResult
        return scope.launch {
            // Everything from address parsing on runs inside the try, so any Exception from it
            // leads to the fallback below.
            try {
                val address = when (addressField) {
                    AddressField.FROM_FIELD -> message.senderList.getFirstAddress()
                    AddressField.TO_FIELD -> message.toList.getFirstAddress()
                }

                // Only the From side passes the whole message to the use case. The To side looks
                // up by email alone, and a missing address passes null.
                val args = if (addressField == AddressField.FROM_FIELD) {
                    FetchContactImageUseCase.Args.FromIOLMessage(address?.address, message)
                } else FetchContactImageUseCase.Args.FromEmailOnly(address?.address)
                withContext(Dispatchers.IO) {
                    // The callback always gets this messageViewModel, whatever value the
                    // continuation passes back.
                    ContactImageFetchContinuation(imageView, contactName, args, messageViewModel, this@ContactImageLoader,
                        address?.personal.orEmpty()) { onContactImageLoaded?.invoke(messageViewModel) }.invoke()
                }
            } catch (e: Exception) {
                Timber.e("Got an exception: " + e.message)
                withContext(Dispatchers.Main) {
                    // The address is parsed again because the value from the try block is out of
                    // scope here. The fallback always uses email-only args, even for the From
                    // side.
                    val address = when (addressField) {
                        AddressField.FROM_FIELD -> message.senderList.getFirstAddress()
                        AddressField.TO_FIELD -> message.toList.getFirstAddress()
                    }
                    ContactNameFallbackContinuation(imageView, contactName, FetchContactImageUseCase.Args.FromEmailOnly(address?.address),
                        messageViewModel, this@ContactImageLoader, address?.personal.orEmpty()) { onContactImageLoaded?.invoke(messageViewModel) }.invoke()
                }
            }
        }
    }

    /**
     * Follows the same flow as loadImage for a LocalMessage, with nullable views and no Job
     * returned.
     */
    fun loadLocalImage(
        scope: CoroutineScope,
        addressField: AddressField,
        message: LocalMessage,
        messageViewModel: MessageUiModel,
        imageView: ShapeableImageView?,
        contactName: TextView?,
        onContactImageLoaded: ((messageViewModel: MessageUiModel) -> Unit)?
    ) {
        // populateForUpload runs only when the message has no headers yet, before its sender and
        // recipient lists are read.
        if (message.headers.size == 0) {
            message.populateForUpload()
        }
        // Values are read for diagnostics only; the results are not used
        addressField.toString()
        message.senderList
        message.toList
        message.headers.size
        scope.launch {
            try {
                val address = when (addressField) {
                    AddressField.FROM_FIELD -> message.senderList.getFirstAddress()
                    AddressField.TO_FIELD -> message.toList.getFirstAddress()
                }

                val args = if (addressField == AddressField.FROM_FIELD) {
                    FetchContactImageUseCase.Args.FromMessage(address?.address, message)
                } else FetchContactImageUseCase.Args.FromEmailOnly(address?.address)
                withContext(Dispatchers.IO) {
                    ContactImageFetchContinuation(imageView, contactName, args, messageViewModel, this@ContactImageLoader,
                        address?.personal.orEmpty()) { onContactImageLoaded?.invoke(messageViewModel) }.invoke()
                }
            } catch (e: Exception) {
                Timber.e("Error getting image", e)
                withContext(Dispatchers.Main) {
                    val address = when (addressField) {
                        AddressField.FROM_FIELD -> message.senderList.getFirstAddress()
                        AddressField.TO_FIELD -> message.toList.getFirstAddress()
                    }
                    ContactNameFallbackContinuation(imageView, contactName, FetchContactImageUseCase.Args.FromEmailOnly(address?.address),
                        messageViewModel, this@ContactImageLoader, address?.personal.orEmpty()) { onContactImageLoaded?.invoke(messageViewModel) }.invoke()
                }
            }
        }
    }

    /**
     * Loads by address alone. displayName goes in as the addressField argument, and no completion
     * callback is given.
     */
    fun launchLoad(
        scope: CoroutineScope,
        address : String,
        displayName : String,
        iv: ImageView,
        tvAvatarName: TextView,
        messageViewModel: MessageUiModel? = null
    ) {
        scope.launch {
            val params = FetchContactImageUseCase.Args.FromEmailOnly(address)
            loadContactImage(
                imageView = iv,
                contactName = tvAvatarName,
                args = params,
                messageViewModel = messageViewModel,
                contactImageLoader = this@ContactImageLoader,
                addressField = displayName,
                onContactImageLoaded = null
            )
        }
    }

    companion object {
        /**
         * Unlike loadImage, this passes the continuation's model to onContactImageLoaded only when
         * that model is non-null. A null addressField becomes an empty string.
         */
        suspend fun loadContactImage(
            imageView: ImageView,
            contactName: TextView,
            args: FetchContactImageUseCase.Args,
            messageViewModel: MessageUiModel?,
            contactImageLoader: ContactImageLoader,
            addressField: String?,
            onContactImageLoaded: ((messageViewModel: MessageUiModel) -> Unit)?
        ) {
            try {
                withContext(Dispatchers.IO) {
                    ContactImageFetchContinuation(imageView, contactName, args, messageViewModel, contactImageLoader,
                        addressField.orEmpty()) { it?.let { model -> onContactImageLoaded?.invoke(model) } }.invoke()
                }
            } catch (e: Exception) {
                Timber.e("Got an exception: " + e.message)
                withContext(Dispatchers.Main) {
                    // The fallback reuses the same args as the failed fetch.
                    ContactNameFallbackContinuation(imageView, contactName, args, messageViewModel, contactImageLoader,
                        addressField.orEmpty()) { it?.let { model -> onContactImageLoaded?.invoke(model) } }.invoke()
                }
            }
        }
    }
}

// The first address of a packed address list, or null when the list is empty or unreadable.
private fun String?.getFirstAddress(): Address? = Address.parse(this).firstOrNull()
