/*
 * Resolves the lazy owner and returns its ViewModelStore. A value that is not a
 * ViewModelStoreOwner makes the cast throw.
 */
package it.iol.mail.ui.advancedsearch

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore

class ViewModelStoreOwner1(private val ownerDelegate: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore

}
