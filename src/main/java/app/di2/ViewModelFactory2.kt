/*
 * Creates ViewModels for ViewModelProvider from an injected map of classes to instance sources.
 * Both create overloads look up a source, first by exact key and then by subclass, and call get()
 * on it. An unknown class throws IllegalArgumentException.
 */
package app.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.maps.AndroidInjectorMapBuilder
import app.provision.InstanceSource

internal class ViewModelFactory2(creators: AndroidInjectorMapBuilder) : ViewModelProvider.Factory {
    /**
     * Assigning the builder to this Map-typed field requires AndroidInjectorMapBuilder to be such
     * a map.
     */
    private val creators: Map<Class<out ViewModel>, InstanceSource<ViewModel>> = creators

    /**
     * Extras are ignored, and every request goes through the single-argument overload.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Falls back to the first creator registered for a subclass of the requested class
        val creator = creators[modelClass] ?: creators.entries.firstOrNull {
          modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
        // The cast is unchecked, so a source that returns the wrong type fails with
        // ClassCastException where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }

}
