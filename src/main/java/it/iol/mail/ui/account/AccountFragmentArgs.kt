package it.iol.mail.ui.account

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * isFragmentLocked: the list is shown with no way back and no account handling (no account is
 * active any more).
 */
data class AccountFragmentArgs(
    val isFragmentLocked: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFragmentLocked", this.isFragmentLocked)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountFragmentArgs {
            bundle.setClassLoader(AccountFragmentArgs::class.java.classLoader)
            return AccountFragmentArgs(bundle.getBoolean("isFragmentLocked", false))
        }
    }
}
