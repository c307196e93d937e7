/*
 * Declares one suspend call that takes CheckPecInInvoiceArgs and yields ApiResult holding a
 * Boolean.
 */
package app.validation2

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CheckPecInInvoiceArgs

interface CheckPecInInvoiceUseCase {
  suspend fun executeCheckPecInInvoice(args: CheckPecInInvoiceArgs): ApiResult<Boolean>
}
