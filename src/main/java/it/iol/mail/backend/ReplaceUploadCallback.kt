package it.iol.mail.backend

/**
 * No-op completion callback for the upload step in replaceBeBody.
 */
internal val replaceUploadCallback: suspend () -> Unit = {
    // Callback vuoto passato all'upload.
}
