/*
 * Returns the showcase image list from the image repository with no input and no filtering.
 */
package showcase2

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseImage
import it.telberio.mail.services.domain.repository.ShowcaseImageRepository

@LibraryScoped
class GetShowcaseImageUseCaseImpl(
    private val repository: ShowcaseImageRepository
) : RestUseCase<Unit, List<ShowcaseImage>>(), GetShowcaseImageUseCase{
    override suspend fun doInvoke(params: Unit): ApiResult<List<ShowcaseImage>> {
        // Empty or not, the list is wrapped as a success.
        val result = repository.getImages()
        return ApiResult.success(result)
    }
}
