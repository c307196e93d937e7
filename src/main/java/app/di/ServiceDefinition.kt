/*
 * Builds the CustomParamRepositoryImpl bound under CustomParamRepository from a CustomParamDao
 * resolved from the scope; the parameters are ignored.
 */
package app.di

import dao.CustomParamDao
import injection.Scope
import parameters.ParametersHolder
import repository.CustomParamRepositoryImpl

object ServiceDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val customParamDao: CustomParamDao = scope.get(null, CustomParamDao::class, null)
        return CustomParamRepositoryImpl(customParamDao)
    }
}
