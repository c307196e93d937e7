/*
 * When hideBottomNav reports false, sets whether the fragment has an options menu from the
 * captured selection state; true emissions are ignored.
 */
package it.iol.mail.ui.folder

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Ref

internal class OptionsMenuToggleHandler(
    private val initialized: Ref.BooleanRef,
    private val fragment: FolderFragment,
    private val selected: Boolean,
) : (Boolean) -> Unit {
    override fun invoke(hideBottomNav: Boolean) {
        if (!hideBottomNav) {
            if (initialized.element) {
                fragment.menu?.clear()
                (fragment.requireActivity() as AppCompatActivity).invalidateOptionsMenu()
            }
            fragment.setHasOptionsMenu(selected)
            // Once the flag is false, later false emissions skip the clear and invalidate, from
            // this handler or any other sharing the flag.
            initialized.element = false
        }
    }
}
