package app.cache.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.request.ImageRequest

/**
 * Use the toString() of the Uri if the scheme is not android.resource. Otherwise return its string
 * representation including the UIMode.
 */
class UriCacheKey : CacheKeyGenerator<Any> {
    override fun generateKey(input: Any, request: ImageRequest): String {
        val uri = input as Uri
        // Resource URIs can resolve to different drawables in night mode, so the night bits are
        // appended. Other URIs key by string alone.
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$uri-${request.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            uri.toString()
        }
    }
}
