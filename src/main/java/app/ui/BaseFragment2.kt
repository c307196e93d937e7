/*
 * A base fragment that inflates its subclass's view under a fixed app theme. On each resume it
 * tells listeners on the default EventBus whether to hide or show the bottom bar. Subclasses
 * supply only createContentView.
 */
package app.ui

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import androidx.core.content.ContextCompat

import org.greenrobot.eventbus.EventBus

import it.telberio.mail.services.R

import it.telberio.mail.services.eventbus.HideBottomBar
import it.telberio.mail.services.eventbus.ShowBottomBar

import app.club.showcase.ClubCorsiFragment

abstract class BaseFragment2 : Fragment() {

    /**
     * Final, so every subclass gets an inflater cloned with Theme_MailServices over the activity.
     * savedInstanceState is not passed on to createContentView.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createContentView(
            inflater = inflater.cloneInContext(
                ContextThemeWrapper(
                    activity,
                    R.style.Theme_MailServices
                )
            ),
            container = container
        )
    }

    override fun onResume() {
        super.onResume()
        // Non-overlay fragments hide the bar. Overlay fragments show it in color_01, which is
        // resolved from resources on each resume.
        if (!isOverlayFragment())
            EventBus.getDefault().post(HideBottomBar)
        else
            EventBus.getDefault().post(
                ShowBottomBar(
                    ContextCompat.getColor(requireContext(), R.color.color_01)
                )
            )
    }

    open fun isOverlayFragment(): Boolean {
        // By default only ClubCorsiFragment and its subclasses count as overlays; other fragments
        // can override this.
        return this is ClubCorsiFragment
    }

    abstract fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View?
}
