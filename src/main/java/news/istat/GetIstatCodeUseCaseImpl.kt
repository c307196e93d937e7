/*
 * Resolves an ISTAT code for the device's current position and falls back to a configured default.
 * The chain runs from position to a postal code lookup, then to the full list of place entries,
 * then to the first entry whose CAP matches that postal code. A missing value or an error result
 * at any step is thrown, caught once and logged. Only then is the config fetcher read, and its own
 * error, not the earlier one, becomes the result.
 */
package news.istat

import app.repository.GpsPositionProvider
import config.ConfigFetcher
import it.telberio.news.domain.usecase.position.LocationNotFoundException
import timber.log.Timber
import placecap.PlaceCapFetcher
import postalcode.LatLonToPostalCodeUseCase
import result.Result
import usecase.BaseUseCase

class GetIstatCodeUseCaseImpl(
    private val positionRepository: GpsPositionProvider,
    private val fallbackIstatCode: ConfigFetcher,
    private val postalCodeRepository: LatLonToPostalCodeUseCase,
    private val placeCapIstatProvider: PlaceCapFetcher
) : BaseUseCase<Unit, String>(), IstatCodeSource {

    /**
     * The Unit argument carries nothing; all the work is in the no-argument overload.
     */
    override suspend fun execute(args: Unit): Result<String> = execute()

    internal suspend fun execute(): Result<String> {
        try {
            // A null position is thrown as LocationNotFoundException, so it takes the same
            // fallback path as the other failures.
            val position = positionRepository.getPosition()
                ?: throw LocationNotFoundException

            Timber.v("GetIstatCodeUseCaseImpl - position $position")
            val postalCodeApiResult = postalCodeRepository.toPostalCode(position)

            Timber.v("GetIstatCodeUseCaseImpl - postalCodeApiResult $postalCodeApiResult")
            // An Error result is turned into an exception here; past this check the result is cast
            // to Success.
            if(postalCodeApiResult is Result.Error){
                throw Exception("Invalid postalCodeApiResult response")
            }
            val latAndLon = (postalCodeApiResult as Result.Success).data

            Timber.v("GetIstatCodeUseCaseImpl latAndLon $latAndLon")

            // The whole list of entries is fetched on every call and searched locally.
            val apiPlaceCapIstatApiResult = placeCapIstatProvider.invoke(Unit)

            if(apiPlaceCapIstatApiResult is Result.Error){
                throw Exception("Invalid apiPlaceCapIstatApiResult response")
            }
            val apiPlaceCapIstatResponse = (apiPlaceCapIstatApiResult as Result.Success).data

            Timber.v("GetIstatCodeUseCaseImpl apiPlaceCapIstatResponse")

            // find returns the first matching entry, or null when no entry's CAP matches.
            val istat = apiPlaceCapIstatResponse.find {
                it.matchesCap(latAndLon.geopluginPostCode)
            }

            Timber.v("GetIstatCodeUseCaseImpl istat $istat")

            // For example, a postal code that no entry matches gives null here, which throws and
            // leads to the config default.
            if (istat == null) {
                throw Exception("Istat code null")
            }
            Timber.i("All ok - return a valid istatCode")
            return Result.Success(istat.istatCode)
        } catch (e: Exception) {
            // Every failure above ends here, so the caller never learns why the location path
            // failed and gets only the default.
            Timber.w("Unable to get istatCode - use default value from config ", e)
        }

        // FallBack get it from Config
        return when (val configAtCall = fallbackIstatCode(Unit)) {
            is Result.Success -> Result.Success(configAtCall.data.position.istatDefault)
            is Result.Error -> Result.Error(configAtCall.throwable)
        }
    }
}
