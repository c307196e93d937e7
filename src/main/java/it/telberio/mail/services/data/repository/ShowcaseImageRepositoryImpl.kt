/*
 * Serves showcase images in two ways: getImages lists image metadata through the REST service and
 * handleResponse, while downloadImage fetches one image's bytes with a direct OkHttp call.
 * downloadImage turns the OkHttp callbacks into a suspend function that resumes with the bytes,
 * null or an exception.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.configimage.ConfigImageService
import it.telberio.mail.services.data.rest.configimage.model.ShowcaseImageResponse
import it.telberio.mail.services.domain.model.ShowcaseImage
import it.telberio.mail.services.domain.repository.ShowcaseImageEndPoint
import it.telberio.mail.services.domain.repository.ShowcaseImageRepository
import logging.Logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@LibraryScoped
internal class ShowcaseImageRepositoryImpl(
    private val configImageService: ConfigImageService,
    private val showcaseImageEndPoint: ShowcaseImageEndPoint,
    private val showcaseImageDownloadUrl: String,
    private val okHttpClient: OkHttpClient
) : BaseRepository(), ShowcaseImageRepository {

    override suspend fun downloadImage(imageId: String): ByteArray? =
        suspendCoroutine { cont ->
            val newURL = "$showcaseImageDownloadUrl$imageId"
            // The id is appended to showcaseImageDownloadUrl with no separator, so a base ending
            // in "/images/" with id "7" gives "/images/7". The base must carry any trailing slash
            // itself.
            Logger.v("Downloading image with URL $newURL")
            val request = Request.Builder()
                .url(newURL)
                .build()
            // enqueue runs the request off the calling thread. Only one of onFailure or onResponse
            // is invoked, and each path resumes the continuation once.
            okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Logger.i("Failure on image download")
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        // isSuccessful is true only for codes 200 to 299, so a 404, for example,
                        // resumes with an IOException instead of data.
                        if (!response.isSuccessful) {
                            Logger.i("Failure on image download - code ${response.code}")
                            val e = IOException("Unexpected code $response")
                            cont.resumeWithException(e)
                        } else {
                            try {
                                // The safe call followed by a plain let still resumes when the
                                // body is missing, passing null, which is why the return type is
                                // nullable.
                                response.body?.bytes().let { data ->
                                    Logger.v("data downloaded")
                                    cont.resume(data)
                                }
                            } catch (e: IOException) {
                                Logger.i("Failure on image download")
                                cont.resumeWithException(e)
                            }
                        }
                    }
                }
            })
        }

    override suspend fun getImages(): List<ShowcaseImage> {
        Logger.v("getImages")
        // Each response item is mapped to a ShowcaseImage in server order, and an empty list gives
        // an empty result.
        val images = handleResponse<List<ShowcaseImageResponse>>(
            configImageService.getShowcaseImages(showcaseImageEndPoint.apiPath)
        ).map { it.toDomain() }
        return images
    }
}
