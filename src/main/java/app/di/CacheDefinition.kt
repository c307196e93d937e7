/*
 * Builds a CacheUseCase whose only input is the TrackingRepository resolved from the scope; the
 * parameters holder is not read.
 */
package app.di

import injection.Scope
import parameters.ParametersHolder
import repository.TrackingRepository
import usecase.CacheUseCase

object CacheDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val trackingRepository: TrackingRepository = scope.get(null, TrackingRepository::class, null)
        return CacheUseCase(trackingRepository)
    }
}
