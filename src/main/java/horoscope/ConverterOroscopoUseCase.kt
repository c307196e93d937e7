package horoscope

import it.telberio.news.domain.model.ConverterOroscopo
import result.Result2

/**
 * Fetches the horoscope of the day for every sign; a failed download is a Result2.Error.
 */
interface ConverterOroscopoUseCase {
    suspend operator fun invoke(params: Unit): Result2<ConverterOroscopo>
}
