/*
 * A suspending callable contract that takes a string and returns a wrapped CheckDomainBusiness
 * result.
 */
package ml

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CheckDomainBusiness

public interface CheckDomainBusinessRunner {
    public suspend operator fun invoke(params: String): ApiResult<CheckDomainBusiness>
}
