/*
 * Checks the size that ViewBoundSizeResolver reports for a view from its layout params: a fixed
 * side is taken at once, minus the padding when asked, and a wrap-content side is undefined.
 */
package app.view.sizing

import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The size that image requests get from a view (contact images, avatars). */
@RunWith(RobolectricTestRunner::class)
class ViewBoundSizeResolverTest {

    private fun view(width: Int, height: Int) = View(RuntimeEnvironment.getApplication()).apply {
        layoutParams = ViewGroup.LayoutParams(width, height)
        // With this padding, a 100 × 60 view resolves to 100 − 5 − 5 = 90 by 60 − 7 − 7 = 46 when
        // padding is subtracted.
        setPadding(5, 7, 5, 7)
    }

    @Test
    fun fixedLayoutSizeLessPaddingIsResolvedAtOnce() = runBlocking {
        val size = ViewBoundSizeResolver(view(100, 60), subtractPadding = true).resolve()
        assertEquals(Size(Dimension.Px(90), Dimension.Px(46)), size)
    }

    @Test
    fun wrapContentSideIsUndefinedAndPaddingIsKeptWhenAsked() = runBlocking {
        val size = ViewBoundSizeResolver(view(ViewGroup.LayoutParams.WRAP_CONTENT, 60), subtractPadding = false).resolve()
        // The 60 pixel height stays whole because subtractPadding is false.
        assertEquals(Size(Dimension.Undefined, Dimension.Px(60)), size)
    }
}
