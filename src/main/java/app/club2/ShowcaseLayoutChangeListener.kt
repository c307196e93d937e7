/*
 * Starts the showcase image refresh loop once the view has been laid out. It passes restartImgJob
 * a SmoothScrollAction built on the screen binding.
 */
package app.club2

import android.view.View
import app.databinding2.MainScreenBinding
import it.telberio.mail.services.fragment.club.LiberoClubShowcaseFragment
import it.telberio.mail.services.fragment.club.SmoothScrollAction

class ShowcaseLayoutChangeListener(
    val fragment: LiberoClubShowcaseFragment,
    val binding: MainScreenBinding
) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first means later layout passes do not restart the job.
        v.removeOnLayoutChangeListener(this)
        fragment.restartImgJob(SmoothScrollAction(binding))
    }
}
