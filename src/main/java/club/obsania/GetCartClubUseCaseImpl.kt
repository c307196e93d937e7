package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.GetCartClub
import it.telberio.mail.services.domain.repository.LiberoClubRepository

/**
 * The invoke that GetCartClubFunction requires is not declared here, so it comes from
 * RestUseCase.
 */
@LibraryScoped
internal class GetCartClubUseCaseImpl(
    private val repository: LiberoClubRepository
) : RestUseCase<Unit, GetCartClub>(), GetCartClubFunction {
    /**
     * Always wraps the cart in success. Repository exceptions are not caught in this method.
     */
    override suspend fun execute(input: Unit) = ApiResult.success(repository.getCart())
}
