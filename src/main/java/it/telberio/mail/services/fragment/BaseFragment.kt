/*
 * Gives every subclass two shared behaviours. Each time it resumes, it posts a bottom-bar event to
 * the default EventBus, and its view is built from an inflater rethemed with Theme_MailServices.
 * Subclasses provide their layout through createContentView, which onCreateView calls with that
 * themed inflater.
 */
package it.telberio.mail.services.fragment

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import it.telberio.mail.services.eventbus.HideBottomBar
import it.telberio.mail.services.eventbus.ShowBottomBar
import it.telberio.mail.services.fragment.showcase.ShowcaseFragment
import it.telberio.virgiliomailapp.R
import org.greenrobot.eventbus.EventBus

/**
 * Base abstract fragment that encapsulates common fragment behaviours:
 * - updating Visibility on BottomBar
 * - attaching a custom theme to any children view/context
 */
abstract class BaseFragment : Fragment() {

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Only ShowcaseFragment subclasses get the bar shown, tinted with color_01; every other
        // subclass hides it on resume.
        if (this !is ShowcaseFragment) {
            EventBus.getDefault().post(HideBottomBar)
        } else {
            val color = ContextCompat.getColor(requireContext(), R.color.color_01)
            EventBus.getDefault().post(ShowBottomBar(color))
        }
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cloning the inflater around a ContextThemeWrapper makes every view inflated by
        // subclasses resolve its attributes against this theme instead of the host's.
        val inflaterWithCustomTheme = inflater.cloneInContext(
            ContextThemeWrapper(
                context,
                R.style.Theme_MailServices
            )
        )

        return createContentView(inflaterWithCustomTheme, container, savedInstanceState)
    }

    abstract fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
}
