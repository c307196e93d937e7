package it.telberio.news.viewmodel

import androidx.lifecycle.MutableLiveData
import config.ConfigState
import kotlinx.coroutines.Job

interface NewsMainPageViewModel {

    val refreshLiveData: MutableLiveData<*>
    val loadingLiveData: MutableLiveData<*>
    val sectionsLiveData: MutableLiveData<*>
    val configLiveData: MutableLiveData<*>
    val pagesLiveData: MutableLiveData<*>
    val errorLiveData: MutableLiveData<*>
    val advLiveData: MutableLiveData<*>
    val menuLiveData: MutableLiveData<*>
    val horoscopeLiveData: MutableLiveData<*>
    val favoritesLiveData: MutableLiveData<*>
    /**
     * Returns the launched Job so callers can cancel or wait for the load.
     */
    fun getData(): Job
    val isLoading: Boolean
    fun getSignFlow(sign: ConfigState.ZodiacSign): Job

    /**
     * These are singleton exceptions with no per-failure detail, so they can be compared by
     * identity.
     */
    object DownloadDataException : Exception("Unable download News sections")

    object ConfigUnavaiableException : Exception("Unable download News config")
}
