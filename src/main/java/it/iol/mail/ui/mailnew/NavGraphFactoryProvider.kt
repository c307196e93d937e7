/*
 * Returns the default ViewModel factory of the back stack entry, which is resolved lazily on first
 * invocation rather than at construction.
 */
package it.iol.mail.ui.mailnew

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NavGraphFactoryProvider(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = backStackEntryDelegate.value.defaultViewModelProviderFactory
}
