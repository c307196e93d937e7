/*
 * Provides the MainViewModel on demand for a fragment, using its activity's store rather than the
 * fragment's.
 */
package it.iol.mail.ui.searchresult

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.main.MainViewModel
import kotlin.jvm.internal.Lambda

class SearchResultViewModelsFunction3(val fragment: BaseFragment) : Lambda<BaseViewModel>(0), () -> BaseViewModel {
    override fun invoke(): BaseViewModel {
        // Shared with the activity
        val owner: ViewModelStoreOwner = fragment.requireActivity()
        val factory = fragment.viewModelFactory
        val viewModelStore = owner.viewModelStore
        // Every fragment of the same activity that asks this way gets the one MainViewModel; this
        // fragment's factory creates it only if none exists yet.
        return ViewModelProvider(viewModelStore, factory).get(MainViewModel::class.java)
    }
}
