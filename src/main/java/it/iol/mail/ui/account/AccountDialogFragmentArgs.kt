package it.iol.mail.ui.account

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * isFragmentLocked: the dialog can't be dismissed and offers no account handling (no account is
 * active any more).
 */
data class AccountDialogFragmentArgs(
    val isFragmentLocked: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFragmentLocked", this.isFragmentLocked)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountDialogFragmentArgs {
            bundle.setClassLoader(AccountDialogFragmentArgs::class.java.classLoader)
            return AccountDialogFragmentArgs(bundle.getBoolean("isFragmentLocked", false))
        }
    }
}
