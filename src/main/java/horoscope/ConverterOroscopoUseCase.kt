package horoscope

import it.telberio.news.domain.model.ConverterOroscopo
import result.Result

/**
 * Fetches the horoscope of the day for every sign; a failed download is a Result.Error.
 */
interface ConverterOroscopoUseCase {
    suspend operator fun invoke(params: Unit): Result<ConverterOroscopo>
}
