/*
 * A suspending callable contract with Unit input that returns a wrapped StoreDomainBusiness.
 */
package ml

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.StoreDomainBusiness

public interface StoreSolbeRioDomainRunner {
    public suspend operator fun invoke(params: Unit): ApiResult<StoreDomainBusiness>
}
