/*
 * Status-check arguments for a new PEC, with the same name and domain pair.
 */
package it.telberio.mail.services.domain.usecase.pec

import androidx.annotation.Keep

@Keep
data class CheckPecStatusForNewPecArgs(
    val pecName: String,
    val pecDomain: String
) : CheckPecStatusArgs()
