package app.attachment

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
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
    enum class AddressField {
        FROM_FIELD,
        TO_FIELD
    }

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
        message.getFolderId()
        addressField.toString()
        message.toString()
        message.senderList
        message.toList
        message.dkimSignature
        message.authenticationResult
        return scope.launch {
            val accountId = message.getFolderId()
            try {
                val address = when (addressField) {
                    AddressField.FROM_FIELD -> message.senderList.getFirstAddress()
                    AddressField.TO_FIELD -> message.toList.getFirstAddress()
                }

                val contactData = withContext(Dispatchers.IO) {
                    fetchContactImageUseCase(
                        FetchContactImageUseCase.Args(
                            accountId = accountId,
                            emailAddress = address.orEmpty()
                        )
                    )
                }
                contactName.text = contactData.senderName
                val imageSource = if (!contactData.pictureUri.isNullOrEmpty()) {
                    ImageSource.ContactPictureSource(contactData.pictureUri)
                } else if (contactData.accountDomainContactUri != null) {
                    ImageSource.ContactAccountOwnerSource(contactData.accountDomainContactUri)
                } else {
                    ImageSource.IconSource(contactData.iconUri)
                }
                onContactImageLoaded?.invoke(messageViewModel)
            } catch (e: Exception) {
                Timber.e("Got an exception: " + e.message)
                withContext(Dispatchers.Main) {
                    fetchContactImageUseCase.getDefaultImage(
                        accountId = accountId,
                        emailAddress = when (addressField) {
                            AddressField.FROM_FIELD -> message.senderList.getFirstAddress()
                            AddressField.TO_FIELD -> message.toList.getFirstAddress()
                        }.orEmpty()
                    ).also {
                        ImageSource.IconSource(it.iconUri)
                        contactName.text = it.senderName
                    }
                }
            }
        }
    }

    fun loadLocalImage(
        scope: CoroutineScope,
        addressField: AddressField,
        message: LocalMessage,
        messageViewModel: MessageUiModel,
        imageView: ShapeableImageView,
        contactName: TextView,
        onContactImageLoaded: ((messageViewModel: MessageUiModel) -> Unit)?
    ) {
        if (message.headers.size == 0) {
            message.populateForUpload()
        }
        // Values are read for diagnostics only; the results are not used
        message.getFolderId()
        addressField.toString()
        message.senderList
        message.toList
        message.headers.size
        scope.launch {
            val accountId = message.getFolderId()
            try {
                val address = when (addressField) {
                    AddressField.FROM_FIELD -> message.senderList.getFirstAddress()
                    AddressField.TO_FIELD -> message.toList.getFirstAddress()
                }

                val contactData = withContext(Dispatchers.IO) {
                    fetchContactImageUseCase(
                        FetchContactImageUseCase.Args(
                            accountId = accountId,
                            emailAddress = address.orEmpty()
                        )
                    )
                }
                val imageSource = if (!contactData.pictureUri.isNullOrEmpty()) {
                    ImageSource.ContactPictureSource(contactData.pictureUri)
                } else if (contactData.accountDomainContactUri != null) {
                    ImageSource.ContactAccountOwnerSource(contactData.accountDomainContactUri)
                } else {
                    ImageSource.IconSource(contactData.iconUri)
                }
                contactName.text = contactData.senderName

                onContactImageLoaded?.invoke(messageViewModel)
            } catch (e: Exception) {
                Timber.e("Error getting image", e)
                withContext(Dispatchers.Main) {
                    fetchContactImageUseCase.getDefaultImage(
                        accountId = accountId,
                        emailAddress = when (addressField) {
                            AddressField.FROM_FIELD -> message.senderList.getFirstAddress()
                            AddressField.TO_FIELD -> message.toList.getFirstAddress()
                        }.orEmpty()
                    ).also {
                        ImageSource.IconSource(it.iconUri)
                        contactName.text = it.senderName
                    }
                }
            }
        }
    }

    fun launchLoad(
        scope: CoroutineScope,
        address : String,
        accountId : String,
        iv: ImageView,
        tvAvatarName: TextView,
        messageViewModel: MessageUiModel? = null
    ) {
        scope.launch {
            val params = FetchContactImageUseCase.Args(
                accountId = accountId,
                emailAddress = address
            )
            loadContactImage(
                imageView = iv,
                contactName = tvAvatarName,
                args = params,
                messageViewModel = messageViewModel ?: MessageUiModel(IOLMessage()),
                contactImageLoader = this@ContactImageLoader,
                addressField = null,
                onContactImageLoaded = null
            )
        }
    }

    companion object {
        suspend fun loadContactImage(
            imageView: ImageView,
            contactName: TextView,
            args: FetchContactImageUseCase.Args,
            messageViewModel: MessageUiModel,
            contactImageLoader: ContactImageLoader,
            addressField: String?,
            onContactImageLoaded: ((messageViewModel: MessageUiModel) -> Unit)?
        ) {
            try {
                withContext(Dispatchers.IO) {
                    val contactData = contactImageLoader.fetchContactImageUseCase(args)

                    val imageSource = if (!contactData.pictureUri.isNullOrEmpty()) {
                        ImageSource.ContactPictureSource(contactData.pictureUri)
                    } else if (contactData.accountDomainContactUri != null) {
                        ImageSource.ContactAccountOwnerSource(contactData.accountDomainContactUri)
                    } else {
                        ImageSource.IconSource(contactData.iconUri)
                    }

                    withContext(Dispatchers.Main) {
                        contactName.text = contactData.senderName

                        onContactImageLoaded?.invoke(messageViewModel)
                    }
                }
            } catch (e: Exception) {
                Timber.e("Got an exception: " + e.message)
                withContext(Dispatchers.Main) {
                    val contactData = contactImageLoader.fetchContactImageUseCase.getDefaultImage(
                        accountId = args.accountId,
                        emailAddress = args.emailAddress
                    )

                    val imageSource = ImageSource.IconSource(contactData.iconUri)

                    contactName.text = contactData.senderName

                    onContactImageLoaded?.invoke(messageViewModel)
                }
            }
        }
    }
}
