/*
 * Builds the WorkManagerRepositoryImpl bound under WorkManagerRepository, passing it the y_2
 * instance resolved from the scope; the parameters are ignored.
 */
package app.di

import androidx.work.y_2
import injection.Scope
import parameters.ParametersHolder
import tasks.WorkManagerRepositoryImpl

object WorkManagerDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val workManager: y_2 = scope.get(null, y_2::class, null)
        return WorkManagerRepositoryImpl(workManager)
    }
}
