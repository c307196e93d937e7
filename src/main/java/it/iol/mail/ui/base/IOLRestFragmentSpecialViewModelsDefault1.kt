/*
 * Calls ownerProducer on each invoke and casts the result to ViewModelStoreOwner. A result that is
 * not an owner throws ClassCastException.
 */
package it.iol.mail.ui.base

import androidx.lifecycle.ViewModelStoreOwner

class IOLRestFragmentSpecialViewModelsDefault1 (private val ownerProducer: () -> Any) : (() -> ViewModelStoreOwner) {

    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
