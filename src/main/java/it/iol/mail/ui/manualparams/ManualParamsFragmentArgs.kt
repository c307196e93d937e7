/*
 * Carries the manual-params screen's arguments and converts them to and from a Bundle and a
 * SavedStateHandle. toBundle and toSavedStateHandle write the same four keys that fromBundle and
 * fromSavedStateHandle read back, so a round trip gives equal values. When reading, the addAccount
 * and initialUser keys must be present, while userId falls back to -1 and
 * initialUserServerSettings to null. The declared interfaces of each class decide whether its
 * object is stored as Parcelable or Serializable; the runtime value plays no part.
 */
package it.iol.mail.ui.manualparams

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.iol.mail.data.source.local.database.entities.InitialUser
import it.iol.mail.data.source.local.database.entities.InitialUserServerSettings
import java.io.Serializable

/**
 * userId defaults to -1 here and in both readers when its key is absent, so a caller sees -1
 * whether the value was omitted at construction or dropped from storage.
 */
data class ManualParamsFragmentArgs(
    val addAccount: Boolean,
    val initialUser: InitialUser?,
    val userId: Long = -1L,
    val initialUserServerSettings: InitialUserServerSettings? = null,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putBoolean("addAccount", addAccount)
            putLong("userId", userId)
            // The test looks at the class, not the instance, so the same branch runs on every
            // call. When initialUser is null the cast yields null and the key is still written
            // with a null value, which fromBundle accepts because it only checks that the key
            // exists.
            if (Parcelable::class.java.isAssignableFrom(InitialUser::class.java)) {
                putParcelable("initialUser", initialUser as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InitialUser::class.java)) {
                putSerializable("initialUser", initialUser as? Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${InitialUser::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // There is no else branch here, unlike for initialUser. If the class implements
            // neither interface the key is left out, and fromBundle then reads it as null instead
            // of throwing.
            if (Parcelable::class.java.isAssignableFrom(InitialUserServerSettings::class.java)) {
                putParcelable(
                    "initialUserServerSettings", initialUserServerSettings as? Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(
                    InitialUserServerSettings::class.java
                )
            ) {
                putSerializable(
                    "initialUserServerSettings", initialUserServerSettings as? Serializable
                )
            }
        }

    /**
     * Mirrors toBundle key for key on a fresh handle. A null initialUser is stored as a null
     * entry, so the key still exists for fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("addAccount", addAccount)
            set("userId", userId)
            if (Parcelable::class.java.isAssignableFrom(InitialUser::class.java)) {
                set("initialUser", initialUser as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InitialUser::class.java)) {
                set("initialUser", initialUser as? Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${InitialUser::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }

            if (Parcelable::class.java.isAssignableFrom(InitialUserServerSettings::class.java)) {
                set("initialUserServerSettings", initialUserServerSettings as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InitialUserServerSettings::class.java)) {
                set("initialUserServerSettings", initialUserServerSettings as? Serializable)
            }
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManualParamsFragmentArgs {
            // Parcelable values of the app's own classes need this class loader before get can
            // unmarshal them.
            bundle.setClassLoader(ManualParamsFragmentArgs::class.java.classLoader)
            val __addAccount: Boolean
            // addAccount has no default, so a bundle without it is rejected and no true or false
            // value is assumed.
            if (bundle.containsKey("addAccount")) {
                __addAccount = bundle.getBoolean("addAccount")
            } else {
                throw IllegalArgumentException("Required argument \"addAccount\" is missing and does not have an android:defaultValue")
            }
            val __userId: Long
            // For example, a bundle holding only addAccount and a null initialUser yields userId
            // -1 and null server settings.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                __userId = -1L
            }
            val __initialUser: InitialUser?
            if (bundle.containsKey("initialUser")) {
                if (Parcelable::class.java.isAssignableFrom(InitialUser::class.java) || Serializable::class.java.isAssignableFrom(
                        InitialUser::class.java
                    )
                ) {
                    // A stored null passes the nullable cast and becomes a null initialUser; a
                    // value of another type makes the cast throw ClassCastException.
                    __initialUser = bundle.get("initialUser") as InitialUser?
                } else {
                    throw UnsupportedOperationException(
                        "${InitialUser::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // The key must exist even though its value may be null, and toBundle guarantees
                // this by always writing it when the class is Parcelable or Serializable.
                throw IllegalArgumentException("Required argument \"initialUser\" is missing and does not have an android:defaultValue")
            }
            val __initialUserServerSettings: InitialUserServerSettings?
            if (bundle.containsKey("initialUserServerSettings")) {
                if (Parcelable::class.java.isAssignableFrom(InitialUserServerSettings::class.java) || Serializable::class.java.isAssignableFrom(
                        InitialUserServerSettings::class.java
                    )
                ) {
                    __initialUserServerSettings =
                        bundle.get("initialUserServerSettings") as InitialUserServerSettings?
                } else {
                    throw UnsupportedOperationException(
                        "${InitialUserServerSettings::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __initialUserServerSettings = null
            }
            return ManualParamsFragmentArgs(
                __addAccount,
                __initialUser,
                __userId,
                __initialUserServerSettings,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManualParamsFragmentArgs {
            val __addAccount: Boolean?
            if (savedStateHandle.contains("addAccount")) {
                __addAccount = savedStateHandle["addAccount"]
                // A SavedStateHandle can hold null under a present key, so a null boolean is
                // rejected explicitly here. fromBundle has no such check because getBoolean
                // returns a primitive.
                if (__addAccount == null) {
                    throw IllegalArgumentException("Argument \"addAccount\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addAccount\" is missing and does not have an android:defaultValue")
            }
            val __userId: Long?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                // Follows the same rule as addAccount: only a missing key falls back to -1, and a
                // present null is an error.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
                }
            } else {
                __userId = -1L
            }
            val __initialUser: InitialUser?
            if (savedStateHandle.contains("initialUser")) {
                if (Parcelable::class.java.isAssignableFrom(InitialUser::class.java) || Serializable::class.java.isAssignableFrom(
                        InitialUser::class.java
                    )
                ) {
                    // Unlike addAccount and userId, a present null is accepted here because
                    // initialUser is nullable.
                    __initialUser = savedStateHandle["initialUser"]
                } else {
                    throw UnsupportedOperationException(
                        "${InitialUser::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"initialUser\" is missing and does not have an android:defaultValue")
            }
            val __initialUserServerSettings: InitialUserServerSettings?
            if (savedStateHandle.contains("initialUserServerSettings")) {
                if (Parcelable::class.java.isAssignableFrom(InitialUserServerSettings::class.java) || Serializable::class.java.isAssignableFrom(
                        InitialUserServerSettings::class.java
                    )
                ) {
                    __initialUserServerSettings = savedStateHandle["initialUserServerSettings"]
                } else {
                    throw UnsupportedOperationException(
                        "${InitialUserServerSettings::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __initialUserServerSettings = null
            }
            return ManualParamsFragmentArgs(
                __addAccount,
                __initialUser,
                __userId,
                __initialUserServerSettings,
            )
        }
    }
}
