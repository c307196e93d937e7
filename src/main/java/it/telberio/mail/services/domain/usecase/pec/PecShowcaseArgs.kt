/*
 * Showcase request arguments: the provider type, the app version, and a date that defaults to
 * null.
 */
package it.telberio.mail.services.domain.usecase.pec

import java.util.Date
import pec.MailProvider

data class PecShowcaseArgs(
    val showcaseType: MailProvider,
    val versionApp: Int,
    val date: Date? = null
)
