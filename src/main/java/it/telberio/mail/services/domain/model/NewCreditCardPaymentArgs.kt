/*
 * Parcelable wrapper for one response string, generated by Parcelize.
 */
package it.telberio.mail.services.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewCreditCardPaymentArgs(val mirilioResponse: String) : Parcelable
