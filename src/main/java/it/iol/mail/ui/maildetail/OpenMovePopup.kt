/*
 * Records that an action was taken on the detail screen, then opens the move popup with a true
 * flag.
 */
package it.iol.mail.ui.maildetail

import app.analytics.FragmentUiUtils.navigateIfCurrentOnActivity
import it.iol.mail.R
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import kotlinx.coroutines.CoroutineScope
import app.navigation.directions.ActionGlobalToNavPopupMove

/**
 * The body makes no suspending call, and the annotation silences that warning.
 */
@Suppress("RedundantSuspendModifier")
internal suspend fun CoroutineScope.openMovePopup(fragment: MailDetailFragment) {
    fragment.mainViewModel.setDidActionOnMailDetail(true)
    // Both the direction from the default destination and the global action are passed, and the
    // helper picks which one to use.
    navigateIfCurrentOnActivity(fragment,
            R.id.nav_default,
            R.id.nav_host_fragment_top,
            DefaultFragmentDirections.actionNavDefaultToNavPopupMove(true),
            ActionGlobalToNavPopupMove(true))
}
