/*
 * Injectable view model that adds no state or behaviour to BaseViewModel.
 */
package it.iol.mail.ui.listprovider

import android.app.Application
import it.iol.mail.ui.base.BaseViewModel
import javax.inject.Inject

class ListProviderViewModel @Inject constructor(
    application: Application
) : BaseViewModel(application)
