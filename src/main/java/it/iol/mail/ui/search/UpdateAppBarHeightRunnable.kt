/*
 * Publishes the app bar's current height to the main view model, but only while the fragment still
 * has a view.
 */
package it.iol.mail.ui.search

class UpdateAppBarHeightRunnable(private val outer: OnCreateView2Runnable) : Runnable {
    override fun run() {
        outer.fragment.view?.let {
            outer.fragment.mainViewModel.appBarHeight.value = outer.fragment.binding.appBarLayout.height
        }
    }
}
