/*
 * Checks whether a PEC mailbox name and domain can be used, choosing the check by argument
 * subtype. New-PEC arguments go to the repository's new-PEC check and existing-PEC arguments go to
 * its existing-PEC check. In both cases the domain is first trimmed by normalizeDomain. The
 * repository result is always returned as a success. Callers enter through executeCheckPecStatus,
 * which hands off to the inherited invoke.
 */
package pec

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CheckPecResult
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.usecase.pec.CheckPecStatusArgs
import it.telberio.mail.services.domain.usecase.pec.CheckPecStatusForExistingPecArgs
import it.telberio.mail.services.domain.usecase.pec.CheckPecStatusForNewPecArgs

@LibraryScoped
internal class CheckPecStatusUseCaseImpl(
    private val premiumRepository: ApiPremiumRepository
) : RestUseCase<CheckPecStatusArgs, CheckPecResult>(), CheckPecStatusUseCase {

    override suspend fun doInvoke(cmd: CheckPecStatusArgs): ApiResult<CheckPecResult> {
        val result = when (cmd) {
            is CheckPecStatusForNewPecArgs -> {
                premiumRepository.checkNewPec(cmd.pecName, cmd.pecDomain.normalizeDomain())
            }

            is CheckPecStatusForExistingPecArgs -> {
                premiumRepository.checkExistingPec(cmd.pecName, cmd.pecDomain.normalizeDomain())
            }
        }
        return ApiResult.success(result)
    }

    // No dot gives an empty domain, one dot keeps it as is, more dots keep only the first two labels.
    private fun String.normalizeDomain() =
        filter { it == '.' }.let {
            // it holds only the dots, so its length is the dot count; for example "a.b.c" has 2
            // dots and becomes "a.b", while "ab" becomes "".
            when (it.length) {
                0 -> ""
                1 -> this
                else -> split(".").take(2).joinToString(".")
            }
        }

    /**
     * Public entry point; it passes the arguments to the inherited invoke rather than calling
     * doInvoke directly.
     */
    override suspend fun executeCheckPecStatus(cmd: CheckPecStatusArgs) = invoke(cmd)
}
