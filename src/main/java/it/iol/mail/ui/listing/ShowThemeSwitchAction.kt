/*
 * Callback that acts only when given false: it sets whether the fragment has an options menu from
 * the captured selected flag.
 */
package it.iol.mail.ui.listing

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Ref

internal class ShowThemeSwitchAction(
    private val initSelectedModeListener: Ref.BooleanRef,
    private val fragment: NewListingFragment,
    private val selected: Boolean,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (!value) {
            // The activity menu is invalidated only while the shared ref is true; the ref is
            // cleared below, so later false values skip invalidation.
            if (initSelectedModeListener.element) {
                (fragment.requireActivity() as AppCompatActivity).invalidateOptionsMenu()
            }
            fragment.setHasOptionsMenu(selected)
            initSelectedModeListener.element = false
        }
    }
}
