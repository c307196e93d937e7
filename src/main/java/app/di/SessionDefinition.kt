/*
 * Builds a SessionUseCase around the TrackingRepository resolved from the scope, the same input
 * that AuthUseCase and CacheUseCase take; the parameters are ignored.
 */
package app.di

import injection.Scope
import parameters.ParametersHolder
import repository.TrackingRepository
import usecase.SessionUseCase

object SessionDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val trackingRepository: TrackingRepository = scope.get(null, TrackingRepository::class, null)
        return SessionUseCase(trackingRepository)
    }
}
