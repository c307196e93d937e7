/*
 * Wraps the provider's current position in a Result. A non-null position becomes Success, and null
 * becomes Error carrying LocationNotFoundException. The Unit-parameter execute only forwards to
 * the parameterless one.
 */
package position

import app.repository.GpsPositionProvider
import it.telberio.news.domain.model.GpsPosition
import it.telberio.news.domain.usecase.position.LocationNotFoundException
import result.Result
import usecase.BaseUseCase

class GetPositionUseCaseImpl(
    private val locationRepository: GpsPositionProvider
) : BaseUseCase<Unit, GpsPosition>(), GetPositionUseCase {

    override suspend fun execute(param: Unit): Result<GpsPosition> = execute()

    internal suspend fun execute(): Result<GpsPosition> {
        val position = locationRepository.getPosition()
        return if (position != null) {
            Result.Success(position)
        } else {
            Result.Error(LocationNotFoundException)
        }
    }
}
