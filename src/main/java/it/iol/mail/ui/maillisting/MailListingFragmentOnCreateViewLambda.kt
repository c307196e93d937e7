package it.iol.mail.ui.maillisting

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import it.iol.mail.R
import kotlin.jvm.internal.Ref
import util.CursorColumnUtil

/**
 * Applies the listing's mode to the toolbar, drawer and floating button each time the observed
 * flag changes. The two flags are shared with the caller, so their values carry over between
 * calls.
 */
internal class MailListingFragmentOnCreateViewLambda(private val fragment: MailListingFragment,
                                                     private val activity: AppCompatActivity,
                                                     private val isSelectedMode: Boolean,
                                                     private val initRef: Ref.BooleanRef,
                                                     private val changeHideRef: Ref.BooleanRef) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        if (fragment.menu != null) {
            activity.invalidateOptionsMenu()
        }

        if (isSelectedMode) {
            fragment.binding.defaultModeView?.visibility = View.INVISIBLE
            fragment.binding.selectedModeView?.visibility = View.VISIBLE
            // Bound to the view lifecycle, so this observer is dropped when the fragment's view is
            // destroyed.
            fragment.mainViewModel.statusBarHeight.observe(fragment.viewLifecycleOwner, Observer(StatusBarHeightObserverLambda(fragment)))
        } else {
            fragment.binding.defaultModeView?.visibility = View.VISIBLE
            fragment.binding.selectedModeView?.visibility = View.GONE
        }

        // b must not be null, since !! throws otherwise. When it is true, the button is hidden at
        // once and the back arrow is shown in either mode.
        if (b!!) {
            fragment.binding.fab.apply {
                isClickable = false
                alpha = 0f
                visibility = View.GONE
            }

            activity.supportActionBar?.apply {
                setHomeAsUpIndicator(ResourcesCompat.getDrawable(
                    fragment.requireContext().resources, R.drawable.ic_toolbar_arrow_left, null)?.apply {
                    CursorColumnUtil.tintDrawable(this, fragment.requireContext())
                })
            }
        } else {
            if (isSelectedMode) {
                // On the first run, or once an earlier call has set changeHideRef, the button is
                // hidden instantly instead of fading.
                if (initRef.element || changeHideRef.element) {
                    fragment.binding.fab.apply {
                        isClickable = false
                        alpha = 0f
                        visibility = View.GONE
                    }
                } else {
                    fragment.binding.fab.apply {
                        isClickable = false
                        // Fades to 0 here; hiding the button is left to the listener.
                        animate().alpha(0f).setListener(FloatingButtonFadeOutListener(this))
                    }
                }

                fragment.mailHeaderViewModel.setEnableDrawer(false)

                activity.supportActionBar?.apply {
                    setHomeAsUpIndicator(ResourcesCompat.getDrawable(
                        fragment.requireContext().resources, R.drawable.ic_toolbar_arrow_left, null)?.apply {
                        CursorColumnUtil.tintDrawable(this, fragment.requireContext())
                    })
                }
            } else {
                if (initRef.element || changeHideRef.element) {
                    fragment.binding.fab.apply {
                        isClickable = true
                        alpha = 1f
                        visibility = View.VISIBLE
                    }
                } else {
                    fragment.binding.fab.apply {
                        isClickable = true
                        // Starts at alpha 0 so that the fade to 1 is visible.
                        alpha = 0f
                        visibility = View.VISIBLE
                        animate().alpha(1f).setListener(FloatingButtonFadeInListener(this))
                    }
                }

                fragment.mailHeaderViewModel.setEnableDrawer(true)
            }

            // Cleared only on this branch, so a first call with true still leaves the next false
            // call instant.
            initRef.element = false
        }

        // Set after every call. Once set, later calls skip the fades unless the caller resets it.
        changeHideRef.element = true
    }
}
