/*
 * Answers the PEC invoice check by asking ApiPremiumRepository and wrapping its Boolean in
 * ApiResult.success. The interface method goes through the inherited RestUseCase invoke instead of
 * calling execute directly.
 */
package app.validation2

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CheckPecInInvoiceArgs
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import javax.inject.Inject

@LibraryScoped
class CheckPecInInvoiceUseCaseImpl @Inject constructor(private val repository: ApiPremiumRepository) : RestUseCase<CheckPecInInvoiceArgs, Boolean>(), CheckPecInInvoiceUseCase {
  /**
   * Only builds success, so a repository exception propagates out.
   */
  override suspend fun execute(parameter: CheckPecInInvoiceArgs): ApiResult<Boolean> {
    return ApiResult.success(repository.checkPecInInvoice(parameter))
  }

  override suspend fun executeCheckPecInInvoice(args: CheckPecInInvoiceArgs): ApiResult<Boolean> = invoke(args)
}
