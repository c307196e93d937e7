/*
 * Builds the TrackingRepositoryImpl bound under TrackingRepository, passing it a TrackingDao
 * resolved from the scope; the parameters are ignored.
 */
package app.di

import dao.TrackingDao
import injection.Scope
import parameters.ParametersHolder
import repository.TrackingRepositoryImpl

object RepositoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val trackingDao: TrackingDao = scope.get(null, TrackingDao::class, null)
        return TrackingRepositoryImpl(trackingDao)
    }
}
