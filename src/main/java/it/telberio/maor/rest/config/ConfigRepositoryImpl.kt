/*
 * Fetches remote configuration in two ways: raw CSS, JSON and image files are pulled directly with
 * the OkHttpClient, and typed configs come through ConfigService and are mapped to domain objects.
 * Each raw download enqueues an asynchronous call and suspends until the callback resumes the
 * coroutine. A non-2xx code or a failed body read surfaces to the caller as an IOException. The
 * ADV path also derives a mail provider from the config type string before mapping.
 */
package it.telberio.maor.rest.config

import adv.AdvConfig
import ads.config.AutopromoConfig
import ads.config.MaorGlobalConfig
import org.slf4j.LoggerFactory
import adv.model.MailProvider
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class ConfigRepositoryImpl(
	private val configService: ConfigService,
	private val okHttpClient: OkHttpClient,
	private val imageDownloadUrl: String
) : ConfigRepository {
	private val logger = LoggerFactory.getLogger(javaClass)

	override suspend fun downloadCssConfig(url: String): String? {
		logger.debug("Start downloading CssConfig from $url")

		val request = Request.Builder()
			.url(url)
			.build()

		// Bridges the OkHttp callback to the coroutine; each branch below must resume exactly
		// once, since a second resume on the same continuation throws.
		return suspendCoroutine { cont ->
			okHttpClient.newCall(request).enqueue(object : Callback {
				override fun onFailure(call: Call, e: IOException) {
					logger.debug("Failure on CssConfig download")
					cont.resumeWithException(e)
				}

				override fun onResponse(call: Call, response: Response) {
					// use closes the response on every branch, including the early return after a
					// failed body read.
					response.use {
						if (!response.isSuccessful) {
							logger.debug("Failure on CssConfig download - code ${response.code}")
							cont.resumeWithException(IOException("Unexpected code $response"))
						} else {
							val content: String? = try {
								// A response without a body yields null, which reaches the caller
								// as a normal result rather than an error.
								response.body?.string()
							} catch (e: IOException) {
								// This return leaves onResponse right after resuming with the
								// error, so the success path below never resumes a second time.
								return cont.resumeWithException(e)
							}
							logger.debug("CssConfig download done")
							cont.resume(content)
						}
					}
				}
			})
		}
	}

	override suspend fun downloadImage(image: AutopromoConfig.Image): ByteArray? {
		// For example, prefix "img/" and large "a.png" give "img/a.png"; logo plays no part in the
		// download.
		val imageUrl = StringBuilder(image.prefix)
			.append(image.large)
			.toString()
		logger.debug("Start downloading image from $imageUrl")

		val request = Request.Builder()
			.url(imageUrl)
			.build()

		return suspendCoroutine { cont ->
			okHttpClient.newCall(request).enqueue(object : Callback {
				override fun onFailure(call: Call, e: IOException) {
					logger.debug("Failure on image download")
					cont.resumeWithException(e)
				}

				override fun onResponse(call: Call, response: Response) {
					response.use {
						if (!response.isSuccessful) {
							logger.debug("Failure on image download - code ${response.code}")
							cont.resumeWithException(IOException("Unexpected code $response"))
						} else {
							val content: ByteArray? = try {
								// bytes() reads the whole image into memory before resuming.
								response.body?.bytes()
							} catch (e: IOException) {
								return cont.resumeWithException(e)
							}
							logger.debug("Image download done - ${content?.size} bytes")
							cont.resume(content)
						}
					}
				}
			})
		}
	}

	override suspend fun downloadJsonConfig(url: String): String? {
		logger.debug("Start downloading JsonConfig from $url")

		val request = Request.Builder()
			.url(url)
			.build()

		// Same callback-to-coroutine pattern as the CSS download, differing only in the log text.
		return suspendCoroutine { cont ->
			okHttpClient.newCall(request).enqueue(object : Callback {
				override fun onFailure(call: Call, e: IOException) {
					logger.debug("Failure on JsonConfig download")
					cont.resumeWithException(e)
				}

				override fun onResponse(call: Call, response: Response) {
					response.use {
						if (!response.isSuccessful) {
							logger.debug("Failure on JsonConfig download - code ${response.code}")
							cont.resumeWithException(IOException("Unexpected code $response"))
						} else {
							val content: String? = try {
								response.body?.string()
							} catch (e: IOException) {
								return cont.resumeWithException(e)
							}
							logger.debug("JsonConfig download done")
							cont.resume(content)
						}
					}
				}
			})
		}
	}

	override suspend fun getAutopromo(url: String): List<AutopromoConfig> {
		logger.debug("Calling getAutopromo")
		val autopromoResponse = configService.getAutopromo(url)
		logger.debug("Got autopromoResponse $autopromoResponse")
		return autopromoResponse.map { it.toDomain() }
	}

	override suspend fun getConfigTypeADV(configType: String): AdvConfig {
		logger.debug("Calling getConfigTypeADV with name $configType")
		val configTypeADVResponse = configService.getConfigTypeADV(configType)
		// The mail provider is picked from the words contained in the config type
		val mailProvider = when {
			// Checks run top to bottom with case-sensitive contains, so "libero" wins over
			// "virgilio": "libero-news" gives NEWS_LIBERO, "libero-app" gives LIBERO,
			// "virgilio-news" gives NEWS_VIRGILIO, and plain "virgilio" or a string with neither
			// word falls to VIRGILIO.
			configType.contains("libero") && configType.contains("news") -> MailProvider.NEWS_LIBERO
			configType.contains("libero") && !configType.contains("news") -> MailProvider.LIBERO
			configType.contains("virgilio") && configType.contains("news") -> MailProvider.NEWS_VIRGILIO
			else -> MailProvider.VIRGILIO
		}
		logger.debug("Got configTypeADVResponse $configTypeADVResponse")
		return configTypeADVResponse.toDomain(mailProvider)
	}

	override suspend fun getGlobalConfig(configType: String): MaorGlobalConfig {
		logger.debug("Calling getConfig")
		// Unlike the ADV path, configType goes straight to the service and no provider is derived
		// from it.
		val globalConfigResponse = configService.getGlobalConfig(configType)
		val maorGlobalConfig = globalConfigResponse.toDomain()
		logger.debug("MAOR Global config is $maorGlobalConfig")
		return maorGlobalConfig
	}
}
