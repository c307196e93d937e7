package it.iol.mail.ui.tutorial.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

private const val MIN_SCALE = 0.85f
private const val MIN_ALPHA = 0.5f

/**
 * Pages in [-1, 1] shrink toward MIN_SCALE and fade toward MIN_ALPHA. Pages further out are
 * hidden.
 */
class TutorialPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.apply {
            val pageWidth = width
            val pageHeight = height
            when {
                position < -1 -> { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    alpha = 0f
                }
                position <= 1 -> { // [-1,1]
                    // Modify the default slide transition to shrink the page as well
                    val scaleFactor: Float = (1 - abs(position)).coerceAtLeast(MIN_SCALE)
                    // Example: a 1000 x 500 page at scale 0.85 gives vertMargin 75 and horzMargin
                    // 37.5. That is translationX 0 on both the left and the right.
                    val vertMargin: Float = pageHeight * (1 - scaleFactor) / 2
                    val horzMargin: Float = pageWidth * (1 - scaleFactor) / 2
                    translationX = if (position < 0) {
                        horzMargin - vertMargin / 2
                    } else {
                        -horzMargin + vertMargin / 2
                    }

                    // Scale the page down (between MIN_SCALE and 1)
                    scaleX = scaleFactor
                    scaleY = scaleFactor

                    // Fade the page relative to its size.
                    alpha = (MIN_ALPHA +
                            (((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - MIN_ALPHA)))
                }
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    alpha = 0f
                }
            }
        }
    }
}
