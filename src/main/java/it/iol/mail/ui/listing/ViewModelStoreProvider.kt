/*
 * Calls the producer on each invocation and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException otherwise.
 */
package it.iol.mail.ui.listing

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
