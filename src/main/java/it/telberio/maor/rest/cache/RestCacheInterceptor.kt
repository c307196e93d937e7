package it.telberio.maor.rest.cache

import hashing.Hasher
import org.slf4j.LoggerFactory
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.net.HttpURLConnection

class RestCacheInterceptor(
	private val restCache: RestCache
) : Interceptor {

	companion object {
		const val HEADER_X_CACHE_TTL = "X-CACHE-TTL"
	}

	private val logger = LoggerFactory.getLogger(javaClass)

	private fun getRequestId(request: Request): String {
		logger.debug("Generate getRequestId for ${request.url}")
		return Hasher.hash(request.url.toString())
	}

	private fun postRequestId(request: Request): String {
		logger.debug("Generate getRequestId for ${request.url} with body ${request.body}")
		return Hasher.hash(request.url.toString() + ":" + request.body?.let { body -> Buffer().also { body.writeTo(it) }.readUtf8() })
	}

	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		// The header value is parsed as a number, and any value present turns caching on for this
		// request.
		val ttl = request.headers[HEADER_X_CACHE_TTL]?.toLong()

		// Only GET and POST requests with HEADER_X_CACHE_TTL specified are cached
		return if(ttl != null) {
			val requestId = when {
				request.method.equals("GET", ignoreCase = true) -> getRequestId(request)
				request.method.equals("POST", ignoreCase = true) -> postRequestId(request)
				else -> {
					logger.debug("Not a GET or POST request - proceed")
					// This returns from intercept itself, so only GET and POST reach the cache.
					return chain.proceed(request)
				}
			}
			logger.debug("RequestID is $requestId")
			// Any cache failure falls back to a standard request
			var response: Response? = null
			try {
				val responseInCache = restCache.get(requestId)

				if (responseInCache != null) {
					logger.debug("Got a valid response from cache - return it!")
					// A cache hit is rebuilt as a 200 JSON reply, and headers from the first
					// response are not kept.
					return Response.Builder()
						.body(responseInCache.toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
						.code(HttpURLConnection.HTTP_OK)
						.request(request)
						.protocol(Protocol.HTTP_2)
						.message("OK")
						.build()
				}

				logger.debug("Resource not found")
				response = chain.proceed(request)

				// the response is a stream, or a buffer, and it might not be loaded.
				// We use the `peekBody()` function to avoid `consume()` the response
				val peekedBody = response.peekBody(Long.MAX_VALUE)
				val body = peekedBody.string()

				// Only a successful reply is cached, since a hit is always served as 200 OK.
				if (response.isSuccessful) restCache.put(requestId, body, ttl)

				response
			} catch (e: Exception) {
				logger.warn("Unable to use restCache - do a standard request", e)
				// A failure after the network reply keeps that reply instead of sending the request again.
				response ?: chain.proceed(request)
			}
		} else {
			chain.proceed(request)
		}
	}
}
