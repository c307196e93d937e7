/*
 * Carries the two required navigation arguments of the change-password web view screen. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "migrationConfig" and
 * "loginCheckData". toBundle and toSavedStateHandle write both values, trying the Parcelable path
 * first and the Serializable path second, and fromBundle and fromSavedStateHandle read them back
 * under the same keys. Each direction checks the declared class of each argument rather than the
 * runtime value, so a type implementing neither interface fails with UnsupportedOperationException
 * on every call. Missing or null values fail with IllegalArgumentException, since both arguments
 * are non-null and have no default.
 */
package it.iol.mail.ui.changepassword

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.iol.mail.data.source.local.database.entities.UserLoginConfig
import it.iol.mail.domain.MigrationConfig
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Equality and hashing come from the data class, so two instances holding equal configs compare
 * equal; both fields are required and non-null.
 */
data class ChangePasswordWebViewFragmentArgs(
    val migrationConfig: MigrationConfig,
    val loginCheckData: UserLoginConfig
) : NavArgs {
    /**
     * The keys written here must match those read by fromBundle; renaming either side breaks the
     * round trip with a "missing argument" IllegalArgumentException.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class MigrationConfig, not on the object, so every call takes the
        // same branch; when a type implements both interfaces, Parcelable wins because it is
        // checked first.
        if (Parcelable::class.java.isAssignableFrom(MigrationConfig::class.java)) {
            result.putParcelable("migrationConfig", this.migrationConfig as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MigrationConfig::class.java)) {
            result.putSerializable("migrationConfig", this.migrationConfig as Serializable)
        } else {
            throw UnsupportedOperationException(MigrationConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UserLoginConfig::class.java)) {
            result.putParcelable("loginCheckData", this.loginCheckData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserLoginConfig::class.java)) {
            result.putSerializable("loginCheckData", this.loginCheckData as Serializable)
        } else {
            throw UnsupportedOperationException(UserLoginConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but stores into a SavedStateHandle, which fromSavedStateHandle reads back
     * with the same two keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MigrationConfig::class.java)) {
            result.set("migrationConfig", this.migrationConfig as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MigrationConfig::class.java)) {
            result.set("migrationConfig", this.migrationConfig as Serializable)
        } else {
            throw UnsupportedOperationException(MigrationConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UserLoginConfig::class.java)) {
            result.set("loginCheckData", this.loginCheckData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserLoginConfig::class.java)) {
            result.set("loginCheckData", this.loginCheckData as Serializable)
        } else {
            throw UnsupportedOperationException(UserLoginConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePasswordWebViewFragmentArgs {
            // Sets the class loader before reading, so the bundle can unmarshal the app's own
            // MigrationConfig and UserLoginConfig classes.
            bundle.setClassLoader(ChangePasswordWebViewFragmentArgs::class.java.classLoader)
            val migrationConfig: MigrationConfig
            // containsKey is checked first, so an absent key is reported as missing, while a key
            // that is present with a null value is reported separately below.
            if (bundle.containsKey("migrationConfig")) {
                if (!Parcelable::class.java.isAssignableFrom(MigrationConfig::class.java) && !Serializable::class.java.isAssignableFrom(MigrationConfig::class.java)) {
                    throw UnsupportedOperationException(MigrationConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // Casting to the nullable type lets a stored null reach the elvis throw; a
                    // stored value of another type makes the cast throw ClassCastException
                    // instead.
                    migrationConfig = bundle.get("migrationConfig") as MigrationConfig?
                        ?: throw IllegalArgumentException("Argument \"migrationConfig\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"migrationConfig\" is missing and does not have an android:defaultValue")
            }
            val loginCheckData: UserLoginConfig
            // loginCheckData is read only after migrationConfig succeeds, so when both keys are
            // absent the error names migrationConfig.
            if (bundle.containsKey("loginCheckData")) {
                if (!Parcelable::class.java.isAssignableFrom(UserLoginConfig::class.java) && !Serializable::class.java.isAssignableFrom(UserLoginConfig::class.java)) {
                    throw UnsupportedOperationException(UserLoginConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    loginCheckData = bundle.get("loginCheckData") as UserLoginConfig?
                        ?: throw IllegalArgumentException("Argument \"loginCheckData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginCheckData\" is missing and does not have an android:defaultValue")
            }
            return ChangePasswordWebViewFragmentArgs(migrationConfig, loginCheckData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePasswordWebViewFragmentArgs {
            val migrationConfig: MigrationConfig
            if (savedStateHandle.contains("migrationConfig")) {
                if (!Parcelable::class.java.isAssignableFrom(MigrationConfig::class.java) && !Serializable::class.java.isAssignableFrom(MigrationConfig::class.java)) {
                    throw UnsupportedOperationException(MigrationConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    migrationConfig = savedStateHandle.get<Any>("migrationConfig") as MigrationConfig?
                        ?: throw IllegalArgumentException("Argument \"migrationConfig\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"migrationConfig\" is missing and does not have an android:defaultValue")
            }
            val loginCheckData: UserLoginConfig
            if (savedStateHandle.contains("loginCheckData")) {
                if (!Parcelable::class.java.isAssignableFrom(UserLoginConfig::class.java) && !Serializable::class.java.isAssignableFrom(UserLoginConfig::class.java)) {
                    throw UnsupportedOperationException(UserLoginConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    loginCheckData = savedStateHandle.get<Any>("loginCheckData") as UserLoginConfig?
                        ?: throw IllegalArgumentException("Argument \"loginCheckData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginCheckData\" is missing and does not have an android:defaultValue")
            }
            return ChangePasswordWebViewFragmentArgs(migrationConfig, loginCheckData)
        }
    }
}
