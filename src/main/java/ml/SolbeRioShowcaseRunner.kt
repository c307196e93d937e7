/*
 * Contract for building the showcase from an app version and an optional date.
 */
package ml

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseConfig

import java.util.Date

public interface SolbeRioShowcaseRunner {

    /**
     * With date left null, getDatedItem receives null.
     */
    public data class Args(val versionApp: Int, val date: Date? = null)

    public suspend operator fun invoke(params: Args): ApiResult<ShowcaseConfig>
}
