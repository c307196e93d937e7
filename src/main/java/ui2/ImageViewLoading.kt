package ui2

import android.widget.ImageView
import ui.ImageLoader

/** Loads [url] into the image view with the default placeholder (the image loader's own call). */
fun ImageView.loadImageWithDefaultPlaceholder(url: String) = ImageLoader.loadImageWithDefaultPlaceholder(this, url)
