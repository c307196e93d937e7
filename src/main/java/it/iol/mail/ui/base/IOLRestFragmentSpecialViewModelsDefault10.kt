package it.iol.mail.ui.base

import androidx.fragment.app.t0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the owner from ownerDelegate through t0_2.a on every call and returns its
 * viewModelStore.
 */
class IOLRestFragmentSpecialViewModelsDefault10(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : (() -> ViewModelStore) {

    override fun invoke() = t0_2.a(ownerDelegate).viewModelStore
}
