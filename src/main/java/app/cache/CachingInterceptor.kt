/*
 * Serves HTTP responses from a StringCache for GET, POST, DELETE and PUT requests and stores
 * successful network responses for later reuse. intercept first calls getRequestId, which hashes
 * the URL, method, body and X- headers into a SHA-256 hex key; a null key means any other method,
 * and the request goes straight to the network. On a cache hit a synthetic 200 response is built
 * from the stored text. On a miss the request proceeds and cacheResponse stores the body with a
 * TTL derived from Cache-Control and Age. Any exception on the cache path falls back to a plain
 * chain.proceed.
 */
package app.cache

import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.ByteString.Companion.toByteString
import org.slf4j.LoggerFactory

/**
 * An [Interceptor] subclass that performs cache operations on incoming requests.
 *
 *
 * @param cache the [StringCache] api to use for cache operations. Must not be null
 */
class CachingInterceptor(val cache: StringCache) : Interceptor {

    private val logger = LoggerFactory.getLogger(this::class.java)

    fun cacheResponse(requestId: String, response: Response) {
        if (response.isSuccessful) {
            val cacheControl = response.cacheControl
            val ageHeader = response.headers.firstOrNull { it.first.equals("AGE", ignoreCase = true)}
            // TTL in seconds, worked by case: max-age=60 with Age: 10 gives 50; no max-age (-1)
            // with Age: 30 gives 30; no max-age and no Age gives 0; no-cache or max-age=0 gives 0.
            // An Age header that is not an integer counts as 0, and an Age larger than max-age
            // gives a negative TTL.
            val requestTtl = when {
                (!cacheControl.noCache) && (cacheControl.maxAgeSeconds != 0) -> {
                    if (cacheControl.maxAgeSeconds == -1) {
                        logger.debug("CacheControl missing - use only ageHeader ${ageHeader?.second?.toIntOrNull() ?: 0}")
                        ageHeader?.second?.toIntOrNull() ?: 0
                    } else {
                        val responseTtl = cacheControl.maxAgeSeconds - (ageHeader?.second?.toIntOrNull() ?: 0)
                        logger.debug("requestTtl is $responseTtl")
                        responseTtl
                    }
                }
                else -> {
                    logger.debug("CacheControl header $cacheControl says: do not save!")
                    0 // don't save this response anyway!
                }
            }

            // Only a positive TTL is stored, so zero and negative values from the cases above skip
            // caching.
            if (requestTtl > 0) {
                try {
                    // peekBody copies the body without consuming it, so the caller can still read
                    // the same response after it has been cached.
                    cache.put(requestId, response.peekBody(Long.MAX_VALUE).string(), requestTtl.toLong())
                } catch (t: Throwable) {
                    logger.warn("[$requestId] - Unable to put entry in cache: $t")
                }
            } else {
                logger.debug("[$requestId] - requestTtl $requestTtl equal or less than 0 - do nothing")
            }
        } else {
            logger.debug("[$requestId] - Response is not successFul - ${response.code} - do nothing")
        }
    }

    @Throws(Exception::class)
    fun getRequestId(request: Request): String? {
        var result: String? = null
        // Any other method yields a null id, which makes intercept bypass the cache entirely.
        if (!request.method.equals("GET", ignoreCase = true) &&
            !request.method.equals("POST", ignoreCase = true) &&
            !request.method.equals("DELETE", ignoreCase = true) &&
            !request.method.equals("PUT", ignoreCase = true)) {
            logger.info("Not a valid request !!!")
        } else {
            logger.debug("Generate getRequestId for ${request.url} - method ${request.method}")
            // requestId is the SHA-256 of:
            // - url and query parameters AND
            // - method AND
            // - SHA(body) (if present) AND
            // - X- headers sorted by name
            val requestIdBuilder = StringBuilder()
            requestIdBuilder.append("url=" + request.url)
            requestIdBuilder.append("\n")
            requestIdBuilder.append("method=" + request.method)
            requestIdBuilder.append("\n")
            // Only a SHA-256 of the body goes into the key text, so requests whose bodies differ
            // by even one byte get different ids.
            if (request.body != null) {
                // writeTo copies the request body into a Buffer so its bytes can be hashed.
                val bodyData = Buffer().apply { request.body!!.writeTo(this) }
                val encoder = MessageDigest.getInstance("SHA-256")
                encoder.update(bodyData.readByteArray())
                val sha256Bytes = encoder.digest()
                requestIdBuilder.append("body=" + sha256Bytes.toByteString().hex())
                requestIdBuilder.append("\n")
            }

            // Only headers whose name starts with X- (in any case) affect the id; all other
            // headers are ignored.
            val authHeaders = mutableListOf<Pair<String, String>>()
            request.headers.forEach {
                if (it.first.startsWith("X-", ignoreCase = true)) {
                    authHeaders.add(it)
                }
            }
            logger.debug("AuthHeaders size is ${authHeaders.size}")


            // Sorting by name makes the id independent of the order in which headers were added;
            // the sort is stable, so repeated headers with the same name keep their relative
            // order.
            authHeaders.sortedWith(HeaderNameComparator())
                .forEach {
                // Pair.toString writes each header as "(name, value)".
                requestIdBuilder.append(it.toString())
                requestIdBuilder.append("\n")
            }
            val requestIdString = requestIdBuilder.toString()
            val shaDigester = MessageDigest.getInstance("SHA-256")
            shaDigester.update(requestIdString.toByteArray(Charset.defaultCharset()))
            // The result is a 64-character hex string, so it never contains the underscore that
            // PersistentCacheStorage uses to separate the key from the expiry in file names.
            result = shaDigester.digest().toByteString().hex()
        }

        return result
    }

    /**
     * Returns the cached response for the incoming request when a valid one exists, otherwise
     * proceeds with the request and stores the network response in cache.
     *
     * @param chain the [okhttp3.Interceptor.Chain] of execution
     * @return the response for the incoming request
     * @throws IOException e
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestId = getRequestId(originalRequest)

        if (requestId == null) {
            logger.debug("${originalRequest.hashCode()} - Not a valid request - proceed")
            return chain.proceed(originalRequest)
        } else {
            logger.debug("${originalRequest.hashCode()} - requestId is $requestId")
            try {
                val response: Response
                val content = cache.get(requestId)
                if (content != null) {
                    logger.debug("${originalRequest.hashCode()} - Got a valid response from cache - return it!")
                    val builder = Response.Builder()
                    // A cached hit always reports JSON, status 200 and HTTP/2, and no original
                    // headers are restored, whatever the network response carried.
                    builder.body(content.toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                    builder.code(200)
                    builder.request(originalRequest)
                    builder.protocol(Protocol.HTTP_2)
                    builder.message("OK")
                    val ret = builder.build()
                    response = ret
                } else {
                    logger.debug("${originalRequest.hashCode()} - Resource not found")
                    // request is not present in cache! do the request
                    response = chain.proceed(originalRequest)
                    // The response has already been obtained, so caching it only peeks at the body
                    // and the same object is returned to the caller unchanged.
                    cacheResponse(requestId, response)
                }
                return response
            } catch (e: Exception) {
                logger.error("${originalRequest.hashCode()} - Unable to use restCache - do a standard request", e)
                return chain.proceed(originalRequest)
            }
        }
    }
}
