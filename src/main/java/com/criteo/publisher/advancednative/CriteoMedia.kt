/*
 * Wraps the image URL of a native ad's media. Moshi reads and writes it under the "imageUrl" key
 * through a generated adapter, and create gives Java callers a static factory.
 */
package com.criteo.publisher.advancednative

import androidx.annotation.Keep
import com.criteo.publisher.annotation.Internal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

/**
 * Contains the URL of the media for a native ad.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CriteoMedia(

    /**
     * @suppress
     */
    @Json(name = "imageUrl")
    @field:Internal("AdMob Adapter")
    val imageUrl: URL
) {
    companion object {
        @JvmStatic
        fun create(imageUrl: URL): CriteoMedia {
            return CriteoMedia(imageUrl)
        }
    }
}
