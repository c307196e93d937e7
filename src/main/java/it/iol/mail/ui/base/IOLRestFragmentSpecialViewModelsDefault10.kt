package it.iol.mail.ui.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the owner from ownerDelegate on every call and returns its
 * viewModelStore.
 */
class IOLRestFragmentSpecialViewModelsDefault10(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : (() -> ViewModelStore) {

    override fun invoke() = ownerDelegate.value.viewModelStore
}
