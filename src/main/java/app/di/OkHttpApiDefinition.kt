/*
 * Builds the HttpApiImpl bound under HttpApi, wrapping an OkHttpClient resolved from the scope
 * without a qualifier; the parameters are unused.
 */
package app.di

import injection.Scope
import network.HttpApiImpl
import okhttp3.OkHttpClient
import parameters.ParametersHolder

object OkHttpApiDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val client: OkHttpClient = scope.get(null, OkHttpClient::class, null)
        return HttpApiImpl(client)
    }
}
