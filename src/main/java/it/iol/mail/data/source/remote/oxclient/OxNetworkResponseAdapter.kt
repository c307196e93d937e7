/*
 * Connects OxNetworkResponseCall to Retrofit: responseType names the type a 2xx body is converted
 * to, and adapt wraps each call together with the converter used for error bodies.
 */
package it.iol.mail.data.source.remote.oxclient

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

class OxNetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<OxNetworkResponse<S, E>>> {
    override fun responseType() = successType
    override fun adapt(call: Call<S>): Call<OxNetworkResponse<S, E>> {
        return OxNetworkResponseCall(call, errorBodyConverter)
    }
}
