/*
 * One-shot layout listener: on the first layout change of its view it detaches itself, then passes
 * the fragment a SmoothScrollForwardAction built on the showcase binding through restartImgJob.
 */
package app.club2

import android.view.View
import app.databinding2.ContentBaseBinding
import it.telberio.mail.services.fragment.club.LiberoClubAnonShowcaseFragment
import it.telberio.mail.services.fragment.club.SmoothScrollForwardAction

private class AnonShowcaseLayoutListener(
    private val anonShowcaseFragment: LiberoClubAnonShowcaseFragment,
    private val showcaseModel: ContentBaseBinding,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing first stops later layout passes from restarting the job again.
        v.removeOnLayoutChangeListener(this)
        val action = SmoothScrollForwardAction(showcaseModel)
        anonShowcaseFragment.restartImgJob(action)
    }

}
