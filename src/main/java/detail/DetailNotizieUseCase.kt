package detail

import it.telberio.news.domain.model.DetailNotizie
import result.Result

interface DetailNotizieUseCase {
    /**
     * Returns the detail of the news with the given id.
     */
    suspend operator fun invoke(params: String): Result<DetailNotizie>
}
