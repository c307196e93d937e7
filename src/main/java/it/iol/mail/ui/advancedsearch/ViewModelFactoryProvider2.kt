/*
 * Supplies a view-model factory by resolving the lazy owner, which must be a ViewModelStoreOwner
 * or the cast throws.
 */
package it.iol.mail.ui.advancedsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider2(private val fragment: Fragment, private val ownerDelegate: Lazy<*>) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as ViewModelStoreOwner).run {
            when (val owner = this) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
                else -> null
            }
        } ?: fragment.defaultViewModelProviderFactory

}
