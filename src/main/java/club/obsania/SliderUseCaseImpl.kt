/*
 * Loads the slider from the club repository and returns it as a successful ApiResult. The class is
 * typed only as the member-less SliderUseCase.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.Slider
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
internal class SliderUseCaseImpl(
    private val repository: LiberoClubRepository
) : RestUseCase<Unit, Slider>(), SliderUseCase {
    /**
     * This method builds no failure result, and an exception from getSlider is not caught here.
     */
    override suspend fun execute(input: Unit): ApiResult<Slider> {
        val slider = repository.getSlider()
        return ApiResult.success(slider)
    }
}
