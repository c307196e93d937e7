/*
 * Carries the single optional OxContact argument of the edit-contact screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "contact". Both directions decide how to store
 * the value by testing at runtime whether OxContact implements Parcelable or Serializable. A
 * missing key gives a null contact instead of an error.
 */
package it.iol.mail.ui.editcontactdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.iol.mail.domain.OxContact
import java.io.Serializable

data class EditContactDetailFragmentArgs(
    val contact: OxContact? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both is stored as Parcelable. If it
        // implements neither, nothing is put and the Bundle stays empty. A null contact still
        // writes the key with a null value.
        if (Parcelable::class.java.isAssignableFrom(OxContact::class.java)) {
            result.putParcelable("contact", this.contact as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OxContact::class.java)) {
            result.putSerializable("contact", this.contact as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OxContact::class.java)) {
            result["contact"] = this.contact as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(OxContact::class.java)) {
            result["contact"] = this.contact as Serializable?
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditContactDetailFragmentArgs {
            var __contact: OxContact? = null
            // The class loader is set on the caller's own Bundle before reading, so that OxContact
            // can be rebuilt with this class's loader.
            if (bundle.apply { classLoader = EditContactDetailFragmentArgs::class.java.classLoader }.containsKey("contact")) {
                if (Parcelable::class.java.isAssignableFrom(OxContact::class.java) ||
                    Serializable::class.java.isAssignableFrom(OxContact::class.java)
                ) {
                    // The untyped get is cast to OxContact?, so a stored null gives null, while a
                    // value of another type throws ClassCastException.
                    __contact = bundle.get("contact") as OxContact?
                } else {
                    // Reached only when the key is present but OxContact implements neither
                    // interface.
                    throw UnsupportedOperationException(OxContact::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return EditContactDetailFragmentArgs(__contact)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditContactDetailFragmentArgs {
            var __contact: OxContact? = null
            // An absent key leaves contact null, the same as the constructor default.
            if (savedStateHandle.contains("contact")) {
                if (Parcelable::class.java.isAssignableFrom(OxContact::class.java) ||
                    Serializable::class.java.isAssignableFrom(OxContact::class.java)
                ) {
                    __contact = savedStateHandle["contact"] as OxContact?
                } else {
                    throw UnsupportedOperationException(OxContact::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return EditContactDetailFragmentArgs(__contact)
        }
    }
}
