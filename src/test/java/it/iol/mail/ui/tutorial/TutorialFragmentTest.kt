package it.iol.mail.ui.tutorial

import android.view.View
import it.iol.mail.R
import it.iol.mail.ui.MainScreenHost
import it.iol.mail.ui.tutorial.adapter.SinglePageTutorialFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tutorial, opened from the main graph, starts on its intro page; continuing shows the pages,
 * with one step dot per page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainScreenHost.App::class)
class TutorialFragmentTest {

    private val host = MainScreenHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun continuingFromTheIntroShowsOneDotPerPage() {
        val viewModel = TutorialViewModel(host.app, host.messagesManager)
        val fragment = host.open(
            R.id.tutorialFragment, TutorialFragment::class.java, viewModel,
            TutorialFragmentArgs(null).toBundle(), listOf(SinglePageTutorialFragment::class.java)
        ) {
            it.preferencesDataSource = host.preferences
            it.tracker = host.tracker
        }
        val view = fragment.requireView()
        val intro = view.findViewById<View>(R.id.pre_tutorial_page_layout)
        val pages = view.findViewById<View>(R.id.tutorial_pages)
        assertEquals(View.VISIBLE, intro.visibility)
        assertEquals(View.GONE, pages.visibility)
        assertEquals(fragment.getString(R.string.tutorial_pre_title), view.findViewById<android.widget.TextView>(R.id.pre_title_tutorial).text.toString())

        view.findViewById<View>(R.id.btn_continue_pre_tutorial).performClick()
        host.settle()
        assertEquals(View.GONE, intro.visibility)
        assertEquals(View.VISIBLE, pages.visibility)
        val steps = viewModel.tutorialSteps.value!!.size
        assertEquals(steps, view.findViewById<android.view.ViewGroup>(R.id.step_tutorial_page).childCount)
        assertEquals(steps, view.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager_tutorial).adapter!!.itemCount)
    }
}
