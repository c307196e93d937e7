/*
 * Builds a DualCacheUseCase from the TrackingRepository and the HttpApi, resolved from the scope
 * in that order; both come from DATA_MODULE, and the parameters go unused.
 */
package app.di

import injection.Scope
import network.HttpApi
import parameters.ParametersHolder
import repository.TrackingRepository
import usecase.DualCacheUseCase

object DualCacheDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val trackingRepository: TrackingRepository = scope.get(null, TrackingRepository::class, null)
        val httpApi: HttpApi = scope.get(null, HttpApi::class, null)
        return DualCacheUseCase(trackingRepository, httpApi)
    }
}
