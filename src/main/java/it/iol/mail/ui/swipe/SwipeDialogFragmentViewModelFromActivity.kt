/*
 * Supplies a SwipeViewModel scoped to the activity that hosts the given dialog fragment, so
 * fragments on that activity share one instance. Calling it before the fragment is attached throws
 * from requireActivity.
 */
package it.iol.mail.ui.swipe

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseDialogFragment
import it.iol.mail.ui.base.BaseViewModel

class SwipeDialogFragmentViewModelFromActivity(private val fragment: BaseDialogFragment) :
    () -> BaseViewModel {
    override fun invoke(): BaseViewModel =
        ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(
            SwipeViewModel::class.java
        )
}
