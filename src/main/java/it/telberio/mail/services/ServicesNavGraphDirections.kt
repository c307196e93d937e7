/*
 * Builds navigation actions for the global destinations of the services graph, each pairing a
 * fixed action id with a Bundle of arguments. Callers create one of the nested data classes,
 * directly or through the companion factory for the web view, and pass it to a navigate call,
 * which reads actionId and arguments. The Bundle keys are string literals that must match the
 * argument names the destinations read.
 */
package it.telberio.mail.services

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import it.telberio.virgiliomailapp.R
import java.io.Serializable

/**
 * The private constructor leaves the outer class as a namespace only; it cannot be instantiated.
 */
class ServicesNavGraphDirections private constructor() {
    /**
     * downForMaintenance defaults to true, so a no-argument instance puts true into the Bundle.
     */
    public data class ActionGlobalShowcaseFragment(
        public val downForMaintenance: Boolean = true,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_showcaseFragment

        public override val arguments: Bundle
            @SuppressLint("WrongConstant")
            get() {
                // Each read of arguments builds a fresh Bundle from the current property values.
                val result = Bundle()
                result.putBoolean("downForMaintenance", this.downForMaintenance)
                return result
            }
    }

    public data class ActionGlobalLiberoClubProductsListFragment(
        public val onlyGiftCards: Boolean,
        public val clubFilterData: ClubFiltersData,
        public val searchTerm: String?,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_liberoClubProductsListFragment

        public override val arguments: Bundle
            @SuppressLint("WrongConstant")
            get() {
                val result = Bundle()
                result.putBoolean("onlyGiftCards", this.onlyGiftCards)
                // The check runs on the declared class, not on the instance. If ClubFiltersData
                // implements both interfaces, Parcelable is used. If it implements neither, the
                // exception is thrown when arguments is read, not when the object is constructed.
                if (Parcelable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                    result.putParcelable("clubFilterData", this.clubFilterData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ClubFiltersData::class.java)) {
                    result.putSerializable("clubFilterData", this.clubFilterData as Serializable)
                } else {
                    throw UnsupportedOperationException(ClubFiltersData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null searchTerm is stored as a null entry under its key.
                result.putString("searchTerm", this.searchTerm)
                return result
            }
    }

    public companion object {
        /**
         * Supplies defaults that the data class lacks: without an explicit icon the dismiss
         * drawable is used, and cookies stay enabled.
         */
        public fun actionGlobalIolWebViewFragment(
            title: String?,
            webViewLink: String,
            icon: Int = R.drawable.ic_dismiss,
            useCookies: Boolean = true,
        ): NavDirections = ActionGlobalIolWebViewFragment(
          title = title,
          webViewLink = webViewLink,
          icon = icon,
          useCookies= useCookies
        )
    }

    public data class ActionGlobalIolWebViewFragment(
        public val title: String?,
        public val webViewLink: String,
        public val icon: Int,
        public val useCookies: Boolean,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_iolWebViewFragment

        public override val arguments: Bundle
            @SuppressLint("WrongConstant")
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("webViewLink", this.webViewLink)
                result.putInt("icon", this.icon)
                // This key is snake case, unlike the other keys and the property name, so the
                // destination must read use_cookies.
                result.putBoolean("use_cookies", this.useCookies)
                return result
            }
    }
}
