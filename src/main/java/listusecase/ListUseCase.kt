package listusecase

import it.telberio.mail.services.domain.model.ApiResult

/**
 * A use case that answers a list of items for the text it is given.
 */
interface ListUseCase<ITEM> {
    suspend operator fun invoke(s: String): ApiResult<List<ITEM>>
}
