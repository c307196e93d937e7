package it.iol.mail.ui.advancedsearch

import androidx.fragment.app.t0_2
import androidx.lifecycle.ViewModelStore

class ViewModelStoreOwner2(private val ownerDelegate: Lazy<*>) : Function0<ViewModelStore> {
    /**
     * The store is looked up again on every call, not cached here.
     */
    override fun invoke(): ViewModelStore = t0_2.a(ownerDelegate).viewModelStore

}
