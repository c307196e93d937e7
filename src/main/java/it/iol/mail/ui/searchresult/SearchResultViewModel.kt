/*
 * A search result screen ViewModel created from the injected Application, with no members of its
 * own.
 */
package it.iol.mail.ui.searchresult

import android.app.Application
import it.iol.mail.ui.base.BaseViewModel
import javax.inject.Inject

class SearchResultViewModel @Inject constructor(application: Application) : BaseViewModel(application)
