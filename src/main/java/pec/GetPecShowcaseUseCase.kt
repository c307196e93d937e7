/*
 * Declares the contract for loading the PEC showcase configuration that matches the given
 * arguments.
 */
package pec

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.mail.services.domain.usecase.pec.PecShowcaseArgs

interface GetPecShowcaseUseCase {
    suspend fun executePecShowcase(cmd: PecShowcaseArgs): ApiResult<ShowcaseConfig>
}
