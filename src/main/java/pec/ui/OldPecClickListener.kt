/*
 * Handles a tap on an old PEC entry: it takes the entry at the current position and starts a
 * status check for its username and domain in the view model's scope.
 */
package pec.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.PecStatus
import it.telberio.mail.services.fragment.pec.RecoverValidatedPecAccountFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.pec.status.PecNavigationViewModel
import app.pec.status.checkPecStatus

class OldPecClickListener(
    private val oldPecs: ArrayList<PecStatus.OldPec>,
    private val position: Ref.IntRef,
    private val fragment: RecoverValidatedPecAccountFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The position is read when the click happens, so any later change to the shared IntRef
        // picks a different entry. An index outside the list throws.
        val oldPec:PecStatus.OldPec = oldPecs[position.element]
        val viewModel: PecNavigationViewModel = fragment.viewModel
        val nameUsernamePec = oldPec.nameUsernamePec
        val nameDomainPec = oldPec.nameDomainPec
        viewModel.viewModelScope.launch(viewModel.mainContext) {
            viewModel.checkPecStatus(nameUsernamePec, nameDomainPec)
        }
    }
}
