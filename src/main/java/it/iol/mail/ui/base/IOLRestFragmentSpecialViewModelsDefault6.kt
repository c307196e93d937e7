/*
 * Hands out the ViewModelStore of a lazily resolved owner, so ViewModels are kept in that owner's
 * store and share its lifetime.
 */
package it.iol.mail.ui.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class IOLRestFragmentSpecialViewModelsDefault6(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
