/*
 * Carries the five navigation arguments of the mail-composing screen and converts them to and from
 * the two containers the Navigation and Lifecycle libraries pass around: a Bundle and a
 * SavedStateHandle. Both writers store every property under a fixed string key, and both readers
 * look up those same keys, so the key strings must match in all four methods. The readers treat
 * identifier, code and shareIntent as required keys. isActionFromThread falls back to false and
 * recipients falls back to null.
 */
package it.iol.mail.ui.mailnew

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import java.io.Serializable

/**
 * Because recipients is an array, the data class's equals and hashCode compare it by reference,
 * not by content. Two instances that hold equal but distinct arrays are therefore not equal.
 */
data class MailNewFragmentArgs(
    val identifier: MessageIdentifier?,
    val code: Int,
    val shareIntent: Intent?,
    val isActionFromThread: Boolean = false,
    val recipients: Array<String>? = null,
) : NavArgs {

    /**
     * Builds a new Bundle that holds all five keys, including those whose value is null, so
     * fromBundle can read the result back without a missing-key error. For example, identifier =
     * null, code = 3 and shareIntent = null give a Bundle where containsKey("identifier") is true
     * and get returns null, which the nullable cast in fromBundle accepts.
     */
    fun toBundle(): Bundle = Bundle().apply {
        // The check picks the Bundle method by whether the declared class implements Parcelable or
        // Serializable. The nullable cast passes a null identifier through unchanged. A type that
        // implements neither stops the conversion with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
            putParcelable("identifier", identifier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
            putSerializable("identifier", identifier as Serializable?)
        } else {
            throw UnsupportedOperationException(MessageIdentifier::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        putInt("code", code)
        putBoolean("isActionFromThread", isActionFromThread)
        // Intent implements Parcelable, so shareIntent is written with putParcelable whether or
        // not it is null.
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
            putParcelable("shareIntent", shareIntent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
            putSerializable("shareIntent", shareIntent as Serializable?)
        } else {
            throw UnsupportedOperationException(Intent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        putStringArray("recipients", recipients)
    }

    /**
     * Mirrors toBundle key for key, storing the same values in a fresh SavedStateHandle so
     * fromSavedStateHandle can restore them. Here the type checks only choose the static type the
     * value is cast to before set.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
            set("identifier", identifier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
            set("identifier", identifier as Serializable?)
        } else {
            throw UnsupportedOperationException(MessageIdentifier::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        set("code", code)
        set("isActionFromThread", isActionFromThread)
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
            set("shareIntent", shareIntent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
            set("shareIntent", shareIntent as Serializable?)
        } else {
            throw UnsupportedOperationException(Intent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        set("recipients", recipients)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MailNewFragmentArgs {
            // Setting this class's loader lets the Bundle unmarshal app-defined Parcelable values
            // when get is called below.
            bundle.setClassLoader(MailNewFragmentArgs::class.java.classLoader)
            val __identifier : MessageIdentifier?
            if (bundle.containsKey("identifier")) {
                if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java) ||
                    Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
                    // A key that is present with a null value yields null, which the nullable cast
                    // accepts. A value of any other type makes the cast throw ClassCastException.
                    __identifier = bundle.get("identifier") as MessageIdentifier?
                } else {
                    throw UnsupportedOperationException(MessageIdentifier::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Although identifier is nullable, the key itself must be present. A hand-built
                // Bundle must therefore put the key even when the value is null.
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            val __code : Int
            if (bundle.containsKey("code")) {
                __code = bundle.getInt("code")
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val __isActionFromThread : Boolean
            if (bundle.containsKey("isActionFromThread")) {
                __isActionFromThread = bundle.getBoolean("isActionFromThread")
            } else {
                // A missing isActionFromThread key is not an error; it takes the same false
                // default as the constructor parameter.
                __isActionFromThread = false
            }
            val __shareIntent : Intent?
            if (bundle.containsKey("shareIntent")) {
                if (Parcelable::class.java.isAssignableFrom(Intent::class.java) ||
                    Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                    __shareIntent = bundle.get("shareIntent") as Intent?
                } else {
                    throw UnsupportedOperationException(Intent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Like identifier, shareIntent is nullable but still required as a key.
                throw IllegalArgumentException("Required argument \"shareIntent\" is missing and does not have an android:defaultValue")
            }
            val __recipients : Array<String>?
            if (bundle.containsKey("recipients")) {
                __recipients = bundle.getStringArray("recipients")
            } else {
                __recipients = null
            }
            // Values are passed by position in constructor order: identifier, code, shareIntent,
            // isActionFromThread, recipients. Reordering the constructor parameters means updating
            // both readers.
            return MailNewFragmentArgs(__identifier, __code, __shareIntent, __isActionFromThread, __recipients)
        }

        /**
         * Applies the same required-key and default rules as fromBundle. SavedStateHandle.get
         * returns null for a key that holds null, so the two primitive properties get explicit
         * null checks below.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MailNewFragmentArgs {
            val __identifier : MessageIdentifier?
            if (savedStateHandle.contains("identifier")) {
                if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java) ||
                    Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
                    __identifier = savedStateHandle.get<MessageIdentifier?>("identifier")
                } else {
                    throw UnsupportedOperationException(MessageIdentifier::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            val __code : Int?
            if (savedStateHandle.contains("code")) {
                __code = savedStateHandle.get<Int?>("code")
                // code is a non-null Int in the constructor, so a key that is present with a null
                // value is rejected rather than converted. For example, set("code", null) makes
                // this throw IllegalArgumentException.
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val __isActionFromThread : Boolean?
            if (savedStateHandle.contains("isActionFromThread")) {
                __isActionFromThread = savedStateHandle.get<Boolean?>("isActionFromThread")
                // Only a missing key falls back to false; a key stored with null is an error.
                if (__isActionFromThread == null) {
                    throw IllegalArgumentException("Argument \"isActionFromThread\" of type boolean does not support null values")
                }
            } else {
                __isActionFromThread = false
            }
            val __shareIntent : Intent?
            if (savedStateHandle.contains("shareIntent")) {
                if (Parcelable::class.java.isAssignableFrom(Intent::class.java) ||
                    Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                    __shareIntent = savedStateHandle.get<Intent?>("shareIntent")
                } else {
                    throw UnsupportedOperationException(Intent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shareIntent\" is missing and does not have an android:defaultValue")
            }
            val __recipients : Array<String>?
            if (savedStateHandle.contains("recipients")) {
                __recipients = savedStateHandle.get<Array<String>?>("recipients")
            } else {
                __recipients = null
            }
            return MailNewFragmentArgs(__identifier, __code, __shareIntent, __isActionFromThread, __recipients)
        }
    }
}
