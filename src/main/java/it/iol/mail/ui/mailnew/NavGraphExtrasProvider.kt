package it.iol.mail.ui.mailnew

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * The back stack entry is resolved only when no extras are supplied by extrasProducer.
 */
class NavGraphExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Use the extras from extrasProducer when it exists and yields a non-null result,
        // otherwise fall back to the default view model creation extras of the back stack entry.
        return extrasProducer?.invoke() ?: backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
