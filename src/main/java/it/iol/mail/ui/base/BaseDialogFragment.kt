/*
 * Base dialog fragment that passes error, message, progress and device-size requests to its host
 * activity through `Container`, and builds view models from the injected factory. `container` is
 * set in `onAttach` and cleared in `onDetach`. Outside that window, forwarded calls are silently
 * dropped and the size checks return false.
 */
package it.iol.mail.ui.base

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

abstract class BaseDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Main container for fragments
     */
    interface Container {
        fun showError(message: String)
        fun showMessage(message: String, length: Int)
        fun showProgressDialog(show: Boolean, message: String?)
        fun isTablet(): Boolean
        fun isTabletLand(): Boolean
    }

    var container: Container? = null

    open fun showProgressDialog(show: Boolean, message: String? = null) {
        container?.showProgressDialog(show, message)
    }

    /**
     * `== true` maps a missing container to false.
     */
    open fun isTablet(): Boolean = container?.isTablet() == true

    open fun isTabletLand(): Boolean = container?.isTabletLand() == true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement Container.
        container = context as Container
    }

    override fun onDetach() {
        super.onDetach()
        container = null
    }

    open fun showError(message: String) {
        container?.showError(message)
    }

    open fun showMessage(message: String, length: Int) {
        container?.showMessage(message, length)
    }

    /**
     * With `fromActivity` true the view model belongs to the activity and is shared with its other
     * fragments; otherwise it belongs to this dialog. Because of `lazy`, the provider is only
     * built on first access, which must come after attach.
     */
    inline fun <reified VM : BaseViewModel> viewModels(fromActivity: Boolean): Lazy<VM> =
        if (fromActivity) {
            lazy { ViewModelProvider(requireActivity(), viewModelFactory)[VM::class.java] }
        } else {
            lazy { ViewModelProvider(this, viewModelFactory)[VM::class.java] }
        }

    /**
     * Same as `viewModels` but accepts any ViewModel, not only BaseViewModel subclasses.
     */
    inline fun <reified VM : ViewModel> viewModelsLight(fromActivity: Boolean): Lazy<VM> =
        if (fromActivity) {
            lazy { ViewModelProvider(requireActivity(), viewModelFactory)[VM::class.java] }
        } else {
            lazy { ViewModelProvider(this, viewModelFactory)[VM::class.java] }
        }
}
