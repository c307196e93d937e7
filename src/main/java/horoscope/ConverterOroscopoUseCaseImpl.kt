package horoscope

import app.repository.OroscopoConverterApi
import it.telberio.news.domain.model.ConverterOroscopo
import result.Result
import usecase.BaseUseCase

/**
 * Asks the converter service to turn the horoscope feed at feedUrl into the day's horoscope.
 */
internal class ConverterOroscopoUseCaseImpl(
    private val oroscopoApi: OroscopoConverterApi,
    private val feedUrl: String
) : BaseUseCase<Unit, ConverterOroscopo>(), ConverterOroscopoUseCase {

    override suspend fun execute(args: Unit): Result<ConverterOroscopo> =
        Result.Success(oroscopoApi.getOroscopo(feedUrl))
}
