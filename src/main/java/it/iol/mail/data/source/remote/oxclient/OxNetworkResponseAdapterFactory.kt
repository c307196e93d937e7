package it.iol.mail.data.source.remote.oxclient

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets suspend service methods return OxNetworkResponse<S, E>: the body is decoded as S, an error
 * body as E.
 */
class OxNetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Suspend functions come in as Call<OxNetworkResponse<S, E>>.
        if (Call::class.java != getRawType(returnType)) return null
        if (returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != OxNetworkResponse::class.java) return null
        if (responseType !is ParameterizedType) return null

        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        val errorBodyConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return OxNetworkResponseAdapter<Any, Any>(successType, errorBodyConverter)
    }
}
