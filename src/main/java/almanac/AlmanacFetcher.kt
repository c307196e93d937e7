package almanac

import it.telberio.news.domain.model.AlmanaccoArgs
import it.telberio.news.domain.model.ConverterSapereAlmanacco
import result.Result2

interface AlmanacFetcher {
    /**
     * Returns the almanac of the day and month in args.
     */
    suspend fun fetchAlmanac(args: AlmanaccoArgs): Result2<ConverterSapereAlmanacco>
}
