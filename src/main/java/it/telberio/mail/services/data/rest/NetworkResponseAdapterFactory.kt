/*
 * Wraps Retrofit calls so that each outcome becomes a NetworkResponse value instead of an
 * exception. The factory inspects a method's Call<NetworkResponse<S, E>> type, tells Retrofit to
 * decode bodies as S and picks a converter for E. The adapter then wraps each Call<S> in a
 * NetworkResponseCall. Its enqueue sorts the raw result into Success, ApiError, NetworkError or
 * UnknownError and always reports it through onResponse.
 */
package it.telberio.mail.services.data.rest

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets suspend service methods return NetworkResponse<S, E>: the body is decoded as S, an error
 * body as E.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    /**
     * Returning null lets Retrofit try the next registered adapter factory, so any method not
     * shaped as Call<NetworkResponse<S, E>> is left alone.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Suspend functions come in as Call<NetworkResponse<S, E>>.
        if (Call::class.java != getRawType(returnType)) return null
        if (returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        if (responseType !is ParameterizedType) return null

        // For suspend fun x(): NetworkResponse<Foo, Err>, responseType is NetworkResponse<Foo,
        // Err>, successType is Foo and errorType is Err.
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        // Chosen once per method rather than per call; with a null skipPast, Retrofit takes the
        // first registered converter that accepts errorType.
        val errorBodyConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter<Any, Any>(successType, errorBodyConverter)
    }
}

class NetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {

    /**
     * Retrofit decodes successful bodies to this type, so the delegate call yields S, not
     * NetworkResponse.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> = NetworkResponseCall(call, errorBodyConverter)
}

/**
 * Every outcome is handed to the callback as a successful Response holding a NetworkResponse, so
 * suspend callers never see an exception from the call itself.
 */
class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val result: NetworkResponse<S, E> = if (response.isSuccessful) {
                    val body = response.body()
                    // A 2xx answer with no body, such as a 204 for which Retrofit gives a null
                    // body, does not become a Success.
                    if (body != null) {
                        NetworkResponse.Success(body)
                    } else {
                        NetworkResponse.UnknownError(IllegalStateException("Response body is null"))
                    }
                } else {
                    // An error body of known length zero is skipped, but one of unknown length
                    // (-1) is still tried. A converter failure also gives null, so an HTTP 500
                    // carrying an HTML page becomes UnknownError rather than ApiError.
                    val errorBody = response.errorBody()?.takeIf { it.contentLength() != 0L }?.let {
                        try {
                            errorConverter.convert(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    if (errorBody != null) {
                        NetworkResponse.ApiError(response.code(), errorBody)
                    } else {
                        NetworkResponse.UnknownError(IllegalStateException("HTTP ${response.code()} without a readable error body"))
                    }
                }
                // Wrapping the result in Response.success keeps Retrofit's suspend bridge from
                // throwing HttpException on non-2xx codes, so the caller receives the
                // NetworkResponse instead.
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                // IOException covers connection failures and timeouts. Jackson's parse exceptions
                // also extend IOException, so a success body that fails to decode arrives here as
                // NetworkError.
                val result: NetworkResponse<S, E> = when (t) {
                    is IOException -> NetworkResponse.NetworkError(t)
                    else -> NetworkResponse.UnknownError(t)
                }
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    /**
     * Only enqueue is supported, which is the path Retrofit's suspend functions use.
     */
    override fun execute(): Response<NetworkResponse<S, E>> =
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")

    /**
     * Clones the delegate so that the copy can run again with the same error converter.
     */
    override fun clone(): Call<NetworkResponse<S, E>> = NetworkResponseCall(delegate.clone(), errorConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
