package almanac

import it.telberio.news.domain.model.AlmanaccoArgs
import it.telberio.news.domain.model.ConverterSapereAlmanacco
import result.Result

interface AlmanacFetcher {
    /**
     * Returns the almanac of the day and month in args.
     */
    suspend fun fetchAlmanac(args: AlmanaccoArgs): Result<ConverterSapereAlmanacco>
}
