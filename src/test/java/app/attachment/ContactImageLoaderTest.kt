/*
 * Runs ContactImageLoader.launchLoad against a use case that returns a fixed result, then checks
 * the image and initials views it updated. The helper drives the load by idling the main looper
 * until the coroutines launched in its scope have ended.
 */
package app.attachment

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.image.FetchContactImageUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A contact's avatar as the lists load it: the picture the use case finds, else the initials.
 */
@RunWith(RobolectricTestRunner::class)
class ContactImageLoaderTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Returns the avatar's image and initials views after the load ends, or after 5 seconds.
     */
    private fun load(result: UseCaseResult<ByteArray?>): Pair<ImageView, TextView> {
        val useCase = object : FetchContactImageUseCase {
            override suspend fun invoke(params: FetchContactImageUseCase.Args) = result
        }
        val image = ImageView(context)
        val name = TextView(context)
        // Unconfined starts the launched work at once on the calling thread. The explicit Job is
        // what lets the helper find the children that launchLoad starts.
        val scope = CoroutineScope(Dispatchers.Unconfined + Job())
        ContactImageLoader(useCase, context).launchLoad(scope, "mario.rossi@example.com", "Mario Rossi", image, name)
        // This Job is the parent of every coroutine launched in the scope.
        val job = scope.coroutineContext[Job]!!
        val end = System.currentTimeMillis() + 5000
        // Waits while any child is still active; the 5000 ms bound makes a stuck load return, so
        // its assertions fail instead of the test hanging.
        while (job.children.any { it.isActive } && System.currentTimeMillis() < end) {
            // Runs what the load posted to the main thread, so a child waiting on it can go on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return image to name
    }

    @Test
    fun foundPictureIsShownAndInitialsHidden() {
        val (image, name) = load(UseCaseResult.success(byteArrayOf(1, 2, 3)))
        assertTrue(image.drawable is BitmapDrawable)
        assertEquals(View.GONE, name.visibility)
    }

    @Test
    fun noPictureShowsTheInitials() {
        // An error result means no picture was found.
        val (image, name) = load(UseCaseResult.error(Exception("none")))
        // The initials are the first letters of the two words of the name passed to launchLoad.
        assertEquals("MR", name.text.toString())
        assertEquals(View.VISIBLE, name.visibility)
        // A drawable other than a bitmap is still set, so the image is not left empty.
        assertTrue(image.drawable != null && image.drawable !is BitmapDrawable)
    }
}
