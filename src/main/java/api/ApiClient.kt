/*
 * Builds one Retrofit instance on a shared OkHttp client with a lenient JSON converter, and
 * exposes a proxy for each of the four endpoint interfaces. All four proxies share the same base
 * URL, the same ten-second timeouts and the same converter, so changing any of these affects every
 * call.
 */
package api

import app.network.converter.ConverterFactory
import app.network.converter.Serializer
import com.selmemex.ats.model.ErrorBody
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class ApiClient(baseUrl: String) {
    private val instance: Json =
        Json {
            // Fields that the server sends but the model classes lack are skipped, so decoding
            // does not fail on them.
            ignoreUnknownKeys = true
        }

    private val client = OkHttpClient().newBuilder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build()
    private val retrofit: Retrofit = Retrofit.Builder()
        .addConverterFactory(ConverterFactory("application/json".toMediaType(), Serializer.JsonSerializer(instance)))
        .baseUrl(baseUrl)
        .client(client)
        .build()

    val geolocationApi = retrofit.create(GeolocationApi::class.java)
    val configurationApi = retrofit.create(ConfigurationApi::class.java)
    val envelopeApi = retrofit.create(EnvelopeApi::class.java)
    val activeDealsApi = retrofit.create(ActiveDealsApi::class.java)
    private val errorConverter = retrofit.responseBodyConverter<ErrorBody>(ErrorBody::class.java, arrayOf<Annotation>())
}
