package it.telberio.mail.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The payment page's request that the summary builds: the page's [url] and the form-encoded body
 * ([postData]) that the payment page's web view posts to it.
 */
@Parcelize
class PayglobeRequest(
    val url: String,
    val postData: ByteArray
) : Parcelable
