/*
 * A view model supplier whose every call throws NullPointerException.
 */
package it.iol.mail.ui.search

import it.iol.mail.ui.base.BaseViewModel

class SearchFragmentUnusedProvider : () -> BaseViewModel {
    override fun invoke(): BaseViewModel {
        throw NullPointerException()
    }
}
