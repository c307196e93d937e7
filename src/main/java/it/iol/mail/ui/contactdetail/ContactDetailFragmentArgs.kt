/*
 * Carries the optional contact for the contact detail screen between a typed object and either a
 * Bundle or a SavedStateHandle, always under the key "contact". The two writers store it as
 * Parcelable if OxContact implements Parcelable, otherwise as Serializable. The two readers are
 * their counterparts: a missing key gives a null contact. A present key is rejected only when
 * OxContact implements neither interface.
 */
package it.iol.mail.ui.contactdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.iol.mail.domain.OxContact
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ContactDetailFragmentArgs(
  public val contact: OxContact? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the OxContact class, not on the value, so a null contact is still written,
    // as a null Parcelable. If the class is neither Parcelable nor Serializable, the key is simply
    // left out.
    if (Parcelable::class.java.isAssignableFrom(OxContact::class.java)) {
      result.putParcelable("contact", this.contact as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OxContact::class.java)) {
      result.putSerializable("contact", this.contact as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OxContact::class.java)) {
      result.set("contact", this.contact as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OxContact::class.java)) {
      result.set("contact", this.contact as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ContactDetailFragmentArgs {
      // Sets the Bundle's class loader to this app's loader before reading, so the stored
      // Parcelable contact can be rebuilt into its OxContact class.
      bundle.setClassLoader(ContactDetailFragmentArgs::class.java.classLoader)
      val __contact : OxContact?
      if (bundle.containsKey("contact")) {
        if (Parcelable::class.java.isAssignableFrom(OxContact::class.java) ||
            Serializable::class.java.isAssignableFrom(OxContact::class.java)) {
          // A key that holds null yields a null contact here, the same result as a missing key.
          __contact = bundle.get("contact") as OxContact?
        } else {
          // Reached only when the key exists, so a Bundle without "contact" never throws, whatever
          // type OxContact is.
          throw UnsupportedOperationException(OxContact::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __contact = null
      }
      return ContactDetailFragmentArgs(__contact)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactDetailFragmentArgs {
      val __contact : OxContact?
      if (savedStateHandle.contains("contact")) {
        if (Parcelable::class.java.isAssignableFrom(OxContact::class.java) ||
            Serializable::class.java.isAssignableFrom(OxContact::class.java)) {
          __contact = savedStateHandle.get<OxContact?>("contact")
        } else {
          throw UnsupportedOperationException(OxContact::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __contact = null
      }
      return ContactDetailFragmentArgs(__contact)
    }
  }
}
