/*
 * A suspending callable contract that takes a domain string and returns a wrapped
 * StoreDomainBusiness.
 */
package ml

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.StoreDomainBusiness

public interface StoreDomainBusinessRunner {
    public suspend operator fun invoke(params: String): ApiResult<StoreDomainBusiness>
}
