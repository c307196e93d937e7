package detail

import it.telberio.news.domain.model.DetailNotizie
import result.Result2

interface DetailNotizieUseCase {
    /**
     * Returns the detail of the news with the given id.
     */
    suspend operator fun invoke(params: String): Result2<DetailNotizie>
}
