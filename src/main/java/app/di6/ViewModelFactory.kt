/*
 * ViewModelProvider factory backed by providers keyed by ViewModel class. Lookup tries the exact
 * class, then the first key assignable to the requested class in map iteration order, else throws
 * IllegalArgumentException.
 */
package app.di6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

internal class ViewModelFactory(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    /**
     * Ignores extras and delegates to the single-argument overload.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider: Provider<ViewModel> = creators[modelClass]
            ?: creators.entries.firstOrNull { (key, _) -> modelClass.isAssignableFrom(key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            return provider.get() as T
        } catch (e: Exception) {
            // Any exception from the provider, including a failed cast, is rethrown wrapped in
            // RuntimeException.
            throw RuntimeException(e)
        }
    }
}
