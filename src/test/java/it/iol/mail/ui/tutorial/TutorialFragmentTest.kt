/*
 * Opens TutorialFragment in the running app through MainGraphScreen, after adding a user, with a
 * null argument to TutorialFragmentArgs. One test checks that the intro is shown first and that
 * the continue button swaps it for the pager, with the dot row and the pager both sized to the
 * view model's step list. The other compares the first page's title and message with step 0.
 */
package it.iol.mail.ui.tutorial

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tutorial, opened in the app from the app's graph, starts on its intro page; continuing shows
 * the pages, with one step dot per page.
 */
@RunWith(RobolectricTestRunner::class)
class TutorialFragmentTest {
    private val screen = MainGraphScreen()

    @Test
    fun continuingFromTheIntroShowsOneDotPerPage() {
        screen.addUser()
        // The null argument opens the tutorial from the app's graph rather than with a preset
        // value.
        val fragment = screen.open<TutorialFragment>(R.id.tutorialFragment, TutorialFragmentArgs(null).toBundle())
        val view = fragment.requireView()
        val intro = view.findViewById<View>(R.id.pre_tutorial_page_layout)
        val pages = view.findViewById<View>(R.id.tutorial_pages)
        assertEquals(View.VISIBLE, intro.visibility)
        assertEquals(View.GONE, pages.visibility)
        assertEquals(fragment.getString(R.string.tutorial_pre_title), view.findViewById<TextView>(R.id.pre_title_tutorial).text.toString())

        view.findViewById<View>(R.id.btn_continue_pre_tutorial).performClick()
        // Settling lets the visibility change and the pager's adapter take effect before the
        // checks.
        screen.settle()
        assertEquals(View.GONE, intro.visibility)
        assertEquals(View.VISIBLE, pages.visibility)
        // Asking ViewModelProvider with the fragment as owner returns the instance the fragment
        // already holds, so its steps are the ones on screen.
        val steps = ViewModelProvider(fragment, fragment.viewModelFactory)[TutorialViewModel::class.java].tutorialSteps.value!!.size
        assertEquals(steps, view.findViewById<ViewGroup>(R.id.step_tutorial_page).childCount)
        assertEquals(steps, view.findViewById<ViewPager2>(R.id.view_pager_tutorial).adapter!!.itemCount)
    }

    @Test
    fun aPageShowsItsStepsTitleAboveItsMessage() {
        screen.addUser()
        val fragment = screen.open<TutorialFragment>(R.id.tutorialFragment, TutorialFragmentArgs(null).toBundle())
        fragment.requireView().findViewById<View>(R.id.btn_continue_pre_tutorial).performClick()
        // ViewPager2's fragment adapter tags each page "f" plus its item id, so "f0" is the first
        // page; the wait ends once its view exists.
        screen.settle { fragment.childFragmentManager.findFragmentByTag("f0")?.view != null }
        val page = fragment.childFragmentManager.findFragmentByTag("f0")!!.requireView()
        val step = ViewModelProvider(fragment, fragment.viewModelFactory)[TutorialViewModel::class.java].tutorialSteps.value!![0]
        assertEquals(step.titleTutorial, page.findViewById<TextView>(R.id.title_tutorial).text.toString())
        assertEquals(step.messageTutorial, page.findViewById<TextView>(R.id.message_tutorial).text.toString())
    }
}
