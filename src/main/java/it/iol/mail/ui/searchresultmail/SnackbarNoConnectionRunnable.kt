/*
 * Runnable that hides the fragment's snackbar container by setting it to GONE.
 */
package it.iol.mail.ui.searchresultmail

import android.view.View

class SnackbarNoConnectionRunnable(private val fragment: SearchResultMailFragment) : Runnable {
    override fun run() {
        fragment.snackbarContainer.setVisibility(View.GONE)
    }
}
