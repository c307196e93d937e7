/*
 * Declares the contract for checking a PEC address, given either new-PEC or existing-PEC
 * arguments.
 */
package pec

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CheckPecResult
import it.telberio.mail.services.domain.usecase.pec.CheckPecStatusArgs

interface CheckPecStatusUseCase {
    suspend fun executeCheckPecStatus(cmd: CheckPecStatusArgs): ApiResult<CheckPecResult>
}
