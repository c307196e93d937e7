/*
 * Holds the always-in-CCN and rotation preferences as LiveData, each seeded once from
 * PreferencesDataSource when the view model is built; nothing in this class updates them
 * afterwards.
 */
package it.iol.mail.ui.application

import android.app.Application
import androidx.lifecycle.MutableLiveData
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.BaseViewModel

class ApplicationViewModel(application: Application,
                           preferencesDataSource: PreferencesDataSource
):BaseViewModel(application){
    private val _alwaysInCCN = MutableLiveData(preferencesDataSource.alwaysInCCN)
    val alwaysInCCN = _alwaysInCCN
    private val _enableRotation = MutableLiveData(preferencesDataSource.enableRotation)
    val enableRotation = _enableRotation
}
