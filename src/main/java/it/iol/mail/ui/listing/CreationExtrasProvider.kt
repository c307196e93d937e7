/*
 * Supplies CreationExtras for a view model lookup. It uses the given producer if there is one,
 * otherwise the owner's default extras when the owner has a default factory, otherwise empty
 * extras.
 */
package it.iol.mail.ui.listing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<*>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value forces the lazy owner only when no producer exists, and a
        // value that is not a ViewModelStoreOwner throws ClassCastException.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as ViewModelStoreOwner).let {
                (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            }
            ?: CreationExtras.Empty
    }
}
