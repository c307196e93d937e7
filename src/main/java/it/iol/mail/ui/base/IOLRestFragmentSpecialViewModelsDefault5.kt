/*
 * Wraps a caller-given owner producer as a zero-argument function that calls it again on every
 * invocation.
 */
package it.iol.mail.ui.base

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class IOLRestFragmentSpecialViewModelsDefault5(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0),
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
