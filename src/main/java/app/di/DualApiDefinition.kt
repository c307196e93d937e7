/*
 * Builds a DualApiUseCase from two scope lookups, first the TrackingRepository and then the
 * HttpService, both bound in DATA_MODULE; the parameters holder is not read.
 */
package app.di

import injection.Scope
import network.HttpService
import parameters.ParametersHolder
import repository.TrackingRepository
import usecase.DualApiUseCase

object DualApiDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val trackingRepository: TrackingRepository = scope.get(null, TrackingRepository::class, null)
        val httpService: HttpService = scope.get(null, HttpService::class, null)
        return DualApiUseCase(trackingRepository, httpService)
    }
}
