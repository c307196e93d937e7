/*
 * Suspend contract that takes only Unit and yields tab showcase course categories inside an
 * ApiResult.
 */
package club.obsania

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseCardCategories

interface GetShowcaseTabCoursesFunction {
    suspend operator fun invoke(input: Unit): ApiResult<List<ShowcaseCardCategories>>
}
