/*
 * Produces the CreationExtras for a ViewModel lookup, preferring a caller-supplied producer, then
 * the resolved owner's default extras, then empty extras.
 */
package it.iol.mail.ui.base

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class IOLRestFragmentSpecialViewModelsDefault11(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0),
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when extrasProducer is null; an owner without a default
        // factory yields CreationExtras.Empty, never null.
        return extrasProducer?.invoke() ?: run {
            ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            } ?: CreationExtras.Empty
        }
    }
}
