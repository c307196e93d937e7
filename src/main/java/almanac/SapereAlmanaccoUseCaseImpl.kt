/*
 * Exposes the almanac use case as an AlmanacFetcher: fetchAlmanac goes through the inherited
 * invoke, and execute asks the converter API.
 */
package almanac

import app.repository.AlmanaccoConverterApi
import it.telberio.news.domain.model.AlmanaccoArgs
import it.telberio.news.domain.model.ConverterSapereAlmanacco
import result.Result
import usecase.BaseUseCase

internal class SapereAlmanaccoUseCaseImpl(
    private val almanaccoApi: AlmanaccoConverterApi
) : BaseUseCase<AlmanaccoArgs, ConverterSapereAlmanacco>(), AlmanacFetcher {

    override suspend fun fetchAlmanac(args: AlmanaccoArgs): Result<ConverterSapereAlmanacco> = invoke(args)

    /**
     * Wraps the API result in Success; an exception from get is not caught here.
     */
    override suspend fun execute(args: AlmanaccoArgs): Result<ConverterSapereAlmanacco> =
        Result.Success(almanaccoApi.get(args))
}
