/*
 * Sealed base type, so a `when` over PEC status-check arguments can be exhaustive.
 */
package it.telberio.mail.services.domain.usecase.pec

import androidx.annotation.Keep

@Keep
sealed class CheckPecStatusArgs
