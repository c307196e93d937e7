/*
 * Builds a DualDependencyUseCase from two repositories resolved from the scope, TrackingRepository
 * and then CustomParamRepository, each bound as Kind.Single in DATA_MODULE; the parameters holder
 * is not read.
 */
package app.di

import injection.Scope
import parameters.ParametersHolder
import repository.CustomParamRepository
import repository.TrackingRepository
import usecase.DualDependencyUseCase

object DualDependencyDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val trackingRepository: TrackingRepository = scope.get(null, TrackingRepository::class, null)
        val customParamRepository: CustomParamRepository = scope.get(null, CustomParamRepository::class, null)
        return DualDependencyUseCase(trackingRepository, customParamRepository)
    }
}
