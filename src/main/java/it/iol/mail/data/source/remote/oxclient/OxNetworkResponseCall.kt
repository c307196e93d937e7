/*
 * Adapts a Retrofit call so that its outcome always arrives as an OxNetworkResponse inside a
 * successful Response. A 2xx with a body becomes Success, and a non-2xx with a convertible error
 * body becomes ApiError with the status code. Everything else becomes UnknownError. Only enqueue
 * does this translation, and the other Call methods forward to the wrapped call.
 */
package it.iol.mail.data.source.remote.oxclient

import com.fasterxml.jackson.core.JacksonException
import com.squareup.moshi.JsonDataException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class OxNetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    val errorConverter: Converter<ResponseBody, E>
) : Call<OxNetworkResponse<S, E>> {
    override fun cancel() {
        delegate.cancel()
    }

    /**
     * Every branch below reports through callback.onResponse and never through onFailure, so the
     * caller receives a value instead of an exception.
     */
    override fun enqueue(callback: Callback<OxNetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            // Retrofit sends I/O errors, cancellation and failures to convert a 2xx body here, and
            // each one becomes an UnknownError that carries the throwable.
            override fun onFailure(call: Call<S>, t: Throwable) {
                val networkResponse = if (t is JacksonException || t is JsonDataException) {
                    OxNetworkResponse.UnknownError(t)
                } else {
                    OxNetworkResponse.UnknownError(t)
                }
                callback.onResponse(
                    this@OxNetworkResponseCall,
                    Response.success(networkResponse)
                )
            }

            override fun onResponse(call: Call<S>, response: Response<S>) {
                val code = response.code()
                if (response.isSuccessful) {
                    // A 2xx with a null body becomes UnknownError rather than Success; Retrofit
                    // yields a null body for 204 and 205.
                    response.body()?.let {
                        callback.onResponse(
                            this@OxNetworkResponseCall,
                            Response.success(OxNetworkResponse.Success(it))
                        )
                    } ?: callback.onResponse(
                        this@OxNetworkResponseCall,
                        Response.success(
                            OxNetworkResponse.UnknownError(
                                IllegalArgumentException("Response body is null")
                            )
                        )
                    )
                } else {
                    // An unparseable or empty error body falls through to UnknownError
                    var conversionError: Exception? = null
                    // contentLength is -1 when the length is unknown, so only a body declared as
                    // zero-length is skipped, and a chunked body still goes to the converter.
                    val errorBody =
                        response.errorBody()?.takeIf { it.contentLength() != 0L }?.let { body ->
                            try {
                                errorConverter.convert(body)
                            } catch (e: Exception) {
                                // UnknownError has no field for the status code, so a conversion
                                // failure carries it in the wrapping exception's message.
                                conversionError = e
                                null
                            }
                        }

                    // For example, HTTP 403 with a convertible body gives ApiError(403, the parsed
                    // error).
                    errorBody?.let {
                        callback.onResponse(
                            this@OxNetworkResponseCall,
                            Response.success(OxNetworkResponse.ApiError(code, errorBody))
                        )
                    } ?: callback.onResponse(
                        this@OxNetworkResponseCall,
                        Response.success(
                            OxNetworkResponse.UnknownError(
                                conversionError?.let {
                                    // A 500 whose body fails to convert yields
                                    // IllegalStateException("Error body for HTTP 500 could not be
                                    // parsed") with the cause attached. An absent or empty error
                                    // body falls back to the null-body message, even though the
                                    // status was an error.
                                    IllegalStateException("Error body for HTTP $code could not be parsed", it)
                                } ?: IllegalArgumentException("Response body is null")
                            )
                        )
                    )
                }
            }
        })
    }

    /**
     * Only enqueue is supported, so this wrapper serves suspend and callback callers but not
     * blocking execute.
     */
    override fun execute(): Response<OxNetworkResponse<S, E>> =
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")

    override fun isExecuted() = delegate.isExecuted

    /**
     * Clones the delegate and reuses the same converter, which gives a fresh call that can be
     * enqueued again.
     */
    override fun clone(): OxNetworkResponseCall<S, E> =
        OxNetworkResponseCall(delegate.clone(), errorConverter)

    override fun isCanceled() = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
