/*
 * Fetches the product slider from the club repository and returns it as a successful ApiResult. It
 * is typed as ClubBrandsMarker rather than through a function interface with its own invoke.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ProductSlider
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
internal class ProductSliderUseCaseImpl(
    private val repository: LiberoClubRepository
) : RestUseCase<Unit, ProductSlider>(), ClubBrandsMarker {

    /**
     * The repository result is wrapped as success without any check. An exception from
     * getProductSlider is not caught in this method.
     */
    override suspend fun execute(input: Unit): ApiResult<ProductSlider> {
        val slider = repository.getProductSlider()
        return ApiResult.success(slider)
    }
}
