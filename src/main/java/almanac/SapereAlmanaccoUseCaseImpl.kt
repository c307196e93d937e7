package almanac

import app.repository.AlmanaccoConverterApi
import it.telberio.news.domain.model.AlmanaccoArgs
import it.telberio.news.domain.model.ConverterSapereAlmanacco
import result.Result2
import usecase.BaseUseCase

internal class SapereAlmanaccoUseCaseImpl(
    private val almanaccoApi: AlmanaccoConverterApi
) : BaseUseCase<AlmanaccoArgs, ConverterSapereAlmanacco>(), AlmanacFetcher {

    override suspend fun fetchAlmanac(args: AlmanaccoArgs): Result2<ConverterSapereAlmanacco> = invoke(args)

    override suspend fun execute(args: AlmanaccoArgs): Result2<ConverterSapereAlmanacco> =
        Result2.Success(almanaccoApi.get(args))
}
