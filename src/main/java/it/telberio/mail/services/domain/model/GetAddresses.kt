package it.telberio.mail.services.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A club shipping address; it travels to the edit screen as a navigation argument.
 */
@Parcelize
data class GetAddresses(
    val address: String,
    val addressType: Int,
    val careOf: String,
    val city: String,
    val country: String,
    val idAddress: Int,
    val lastname: String,
    val name: String,
    val phone: String,
    val province: String,
    val streetNumber: String,
    val zip: String
) : Parcelable
