/*
 * Contract to observe connectivity LiveData and launch queue processing as a Job.
 */
package it.iol.mail.data.repository.ox

import androidx.lifecycle.LiveData
import app.net.ConnectivityEvent
import kotlinx.coroutines.Job

interface OxQueueManager {
    fun startListeningForNetworkEvent(data: LiveData<ConnectivityEvent>)
    fun processQueue(): Job
}
