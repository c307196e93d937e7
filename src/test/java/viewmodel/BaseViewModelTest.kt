/*
 * Checks two BaseViewModel helpers. An uncaught failure in a coroutine launched on ioContext ends
 * up as the errorEvent value once the main looper runs. SingleLiveEvent gives each value to only
 * the first observer.
 */
package viewmodel

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private class SomeViewModel : BaseViewModel()

    @Test
    fun aFailureOnTheIoContextReachesErrorEvent() {
        val viewModel = SomeViewModel()
        val failure = IllegalStateException("Unable to get clubCart")

        /**
         * join waits for the failing launch to finish. Idling the main looper afterwards lets any
         * update posted to it land before errorEvent is read.
         */
        runBlocking { CoroutineScope(viewModel.ioContext).launch { throw failure }.join() }
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(failure, viewModel.errorEvent.value)
    }

    @Test
    fun aSingleLiveEventDeliversEachValueOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()

        event.value = "open detail"
        // The activity is already resumed, so this observer gets the pending value at once and
        // later gets close. The second observer gets neither, so first is [open detail, close] and
        // second is empty.
        event.observe(activity, Observer { first.add(it) })
        // A later observer does not see the value that was already delivered.
        event.observe(activity, Observer { second.add(it) })
        event.value = "close"

        assertEquals(listOf("open detail", "close"), first)
        assertEquals(emptyList<String>(), second)
    }
}
