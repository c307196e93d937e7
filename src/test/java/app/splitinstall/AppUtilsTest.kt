/*
 * Checks two lookups in AppUtils. The first finds the NavController that owns a fragment, which
 * must be the host's controller for a fragment inside a NavHostFragment and must throw
 * IllegalStateException for a fragment outside any host. The second walks a chain of wrapped
 * contexts down to the activity.
 */
package app.splitinstall

import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    @Test
    fun aScreenFindsTheNavControllerOfItsHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val controller = host.navController
        // A one-destination graph set on the controller makes the host create its start fragment,
        // which is the screen looked up next.
        controller.graph = controller.createGraph(startDestination = "inbox") {
            fragment<Fragment>("inbox")
        }
        // The start fragment is added through a pending transaction, so it has to be executed
        // before single() can find exactly one child fragment.
        host.childFragmentManager.executePendingTransactions()
        val screen = host.childFragmentManager.fragments.single()

        assertSame(controller, AppUtils.getNavController(screen))
    }

    @Test
    fun aFragmentOutsideAnyHostHasNoNavController() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val lone = Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, lone).commitNow()

        assertThrows(IllegalStateException::class.java) { AppUtils.getNavController(lone) }
    }

    @Test
    fun findActivityFollowsWrappedContexts() {
        // The activity is built but not set up, because only its place in the context chain
        // matters.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()

        // Two ContextWrapper layers are unwrapped down to the same activity object, while the
        // application context leads to no activity and gives null.
        assertSame(activity, AppUtils.findActivity(ContextWrapper(ContextWrapper(activity))))
        assertNull(AppUtils.findActivity(RuntimeEnvironment.getApplication()))
    }
}
