/*
 * Loads remote images into image views through Coil's shared loader, showing one drawable while
 * loading and on error, and crossfading once the image arrives; callers either take the default
 * square placeholder or pass their own.
 */
package ui

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.request.ImageRequest
import it.telberio.mail.services.R

/**
 * Utility class to handle image loading with Coil.
 */
object ImageLoader {

    /**
     * Loads an image into an [ImageView] using Coil.
     */
    fun loadImage(imageView: ImageView, url: String) {
        val placeholder = R.drawable.placeholder_square_image
        val imageRequest = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .placeholder(placeholder)
            .error(placeholder)
            .fallback(placeholder)
            .crossfade(true)
            .build()

        // Coil.imageLoader returns the app-wide loader; enqueue returns at once and the image
        // reaches the view asynchronously, so the caller gets no result back.
        val imageLoader = Coil.imageLoader(imageView.context)
        imageLoader.enqueue(imageRequest)
    }

    /**
     * Loads an image with a specific error/placeholder drawable.
     */
    fun loadImageWithPlaceholder(imageView: ImageView, url: String, @DrawableRes placeholder: Int) {
        val imageRequest = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .placeholder(placeholder)
            .error(placeholder)
            .fallback(placeholder)
            .crossfade(true)
            .build()

        val imageLoader = Coil.imageLoader(imageView.context)
        imageLoader.enqueue(imageRequest)
    }
    /**
     * Behaves the same as loadImage, since both use the default square placeholder.
     */
    fun loadImageWithDefaultPlaceholder(imageView: ImageView, url: String) {
        loadImageWithPlaceholder(imageView, url, R.drawable.placeholder_square_image)
    }
}
