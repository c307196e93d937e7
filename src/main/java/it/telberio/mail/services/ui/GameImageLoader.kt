/*
 * Loads showcase images. A lazily created singleton reads the endpoint configuration once, appends
 * an image name to the showcase download base, and loads the result into an ImageView with a
 * placeholder.
 */
package it.telberio.mail.services.ui

import android.widget.ImageView
import androidx.annotation.Keep
import it.telberio.mail.services.R
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.data.rest.ApiEndpointConfiguration
import ui.ImageLoader

class GameImageLoader {
    private var apiEndpointConfiguration: ApiEndpointConfiguration =
        ServicesLibrary.getInstance().getEndpointConfig()

    @Keep
    companion object {
        // The first access creates the single instance held by SingletonHolder.
        val instance by lazy { SingletonHolder.instance }
    }

    private object SingletonHolder {
        val instance = GameImageLoader()
    }

    fun loadShowcaseImage(imageName: String, iconImage: ImageView) {
        // The name is appended with no separator, so the base URL must already end with whatever
        // the path needs.
        val url = "${apiEndpointConfiguration.showcaseImageDownloadUrl}$imageName"
        ImageLoader.loadImageWithPlaceholder(iconImage, url, R.drawable.placeholder_image)
    }
}
