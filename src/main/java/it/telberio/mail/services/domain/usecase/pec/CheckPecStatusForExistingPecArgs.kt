/*
 * Status-check arguments for an existing PEC, given as a name and domain.
 */
package it.telberio.mail.services.domain.usecase.pec

import androidx.annotation.Keep

@Keep
data class CheckPecStatusForExistingPecArgs(
    val pecName: String,
    val pecDomain: String
) : CheckPecStatusArgs()
