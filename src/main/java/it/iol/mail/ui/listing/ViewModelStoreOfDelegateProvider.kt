/*
 * Returns the lazily resolved owner's view model store, and throws ClassCastException if the value
 * is not a ViewModelStoreOwner.
 */
package it.iol.mail.ui.listing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOfDelegateProvider(
    private val ownerDelegate: Lazy<*>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
