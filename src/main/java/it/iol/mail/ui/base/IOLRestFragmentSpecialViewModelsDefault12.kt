/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup: the resolved owner's default
 * factory when it has one, otherwise the fragment's own default factory.
 */
package it.iol.mail.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class IOLRestFragmentSpecialViewModelsDefault12(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0),
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved on first use; an owner not implementing
        // HasDefaultViewModelProviderFactory falls back to the fragment's factory.
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
    }
}
