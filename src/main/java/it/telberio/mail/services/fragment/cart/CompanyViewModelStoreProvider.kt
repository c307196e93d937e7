/*
 * Each call invokes the supplied owner provider anew and returns that owner's current
 * ViewModelStore, so the owner is resolved at call time rather than at construction.
 */
package it.telberio.mail.services.fragment.cart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CompanyViewModelStoreProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return provider.invoke().viewModelStore
    }
}
