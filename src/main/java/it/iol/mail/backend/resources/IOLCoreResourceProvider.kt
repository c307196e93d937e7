package it.iol.mail.backend.resources

import android.content.Context

import it.iol.mail.R

/**
 * Reads the engine's texts from the app's string resources.
 */
class IOLCoreResourceProvider(private val context: Context) : CoreResourceProvider {
    override fun noAttachmentName(): String = context.getString(R.string.attachment_no_name)
}
