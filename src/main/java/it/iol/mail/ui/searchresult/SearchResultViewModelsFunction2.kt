/*
 * Provides the search result ViewModel on demand, scoped to the given fragment's own store.
 */
package it.iol.mail.ui.searchresult

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import kotlin.jvm.internal.Lambda

class SearchResultViewModelsFunction2(val fragment: BaseFragment) : Lambda<BaseViewModel>(0), () -> BaseViewModel {
    override fun invoke(): BaseViewModel {
        val factory = fragment.viewModelFactory
        val viewModelStore = fragment.viewModelStore
        // The fragment's viewModelFactory creates the instance on the first call. Later calls with
        // the same store return that same SearchResultViewModel until the store is cleared.
        return ViewModelProvider(viewModelStore, factory).get(SearchResultViewModel::class.java)
    }
}
