/*
 * Fetches the search settings from the repository and returns them as a successful ApiResult.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.SearchSettings
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class ConfigSearchUseCaseImpl(
    private val repository: LiberoClubRepository
) : RestUseCase<Unit, DatedList<List<SearchSettings.SearchCategory>>>(), ConfigSearchUseCase {
    /**
     * The repository's DatedList is passed on unchanged, and invoke comes from the RestUseCase
     * base.
     */
    override suspend fun doInvoke(args: Unit) = ApiResult.success(repository.getSearchSettings())
}
