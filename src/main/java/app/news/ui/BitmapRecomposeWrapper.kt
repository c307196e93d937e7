/*
 * Each call draws NewsHeader with the bitmap given at construction; the composer, changed and the
 * stored flag values are not passed on.
 */
package app.news.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composer

/**
 * Restarts [NewsHeader] when its scope is recomposed.
 */
class BitmapRecomposeWrapper(
    private val bitmap: Bitmap,
    private val changedFlags: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        NewsHeader(bitmap)
    }
}
