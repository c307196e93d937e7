package it.iol.mail.ui.maildetail

import download.DownloadResult

/**
 * Accepts a null result and does nothing with either outcome.
 */
internal object DownloadAttachmentsLogger : (DownloadResult?) -> Unit {
  override fun invoke(result: DownloadResult?) {
    // The download result is not used.
  }
}
