package it.iol.mail.ui.handleaccount

import android.app.Application
import it.iol.mail.ui.base.BaseViewModel

/**
 * ViewModel per la GUI di gestione account.
 */
class HandleAccountViewModel(application: Application) : BaseViewModel(application)
