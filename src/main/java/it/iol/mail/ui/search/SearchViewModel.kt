/*
 * A search screen ViewModel built by injection from the Application; it adds nothing to
 * BaseViewModel.
 */
package it.iol.mail.ui.search

import android.app.Application
import it.iol.mail.ui.base.BaseViewModel
import javax.inject.Inject

class SearchViewModel @Inject constructor(application: Application) : BaseViewModel(application)
