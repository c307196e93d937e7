/*
 * Returns the lazily resolved back stack entry's ViewModelStore, so view models scoped to that
 * entry share it.
 */
package it.iol.mail.ui.mailnew

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphStoreProvider(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) : Function0<ViewModelStore> {
    override fun invoke() = backStackEntryDelegate.value.viewModelStore
}
