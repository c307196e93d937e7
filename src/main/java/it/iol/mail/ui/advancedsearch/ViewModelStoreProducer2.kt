/*
 * Calls the producer on each invoke and casts its result to ViewModelStoreOwner, throwing if the
 * cast fails.
 */
package it.iol.mail.ui.advancedsearch

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer2(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer() as ViewModelStoreOwner
}
