/*
 * Pairs a byte count, zero by default, with a request status.
 */
package it.iol.mail.data.repository.attachment

import it.iol.mail.ui.RequestStatus

data class FileResultData<out T>(
    val byteDownloaded: Int = 0,
    val requestStatusResult: RequestStatus<T>,
)
