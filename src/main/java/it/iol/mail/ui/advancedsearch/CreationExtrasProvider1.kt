/*
 * Supplies view-model creation extras in a fixed order of fallbacks.
 */
package it.iol.mail.ui.advancedsearch

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider1(private val extrasProducer: Function0<*>?, private val ownerDelegate: Lazy<*>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        (extrasProducer?.invoke() as CreationExtras?) ?: (ownerDelegate.value as ViewModelStoreOwner).run {
            when (val owner = this) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> null
            }
        } ?: CreationExtras.Empty
}
