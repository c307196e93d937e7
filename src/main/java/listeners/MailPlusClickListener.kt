package listeners

import android.view.View
import androidx.navigation.findNavController
import it.telberio.mail.services.R

/**
 * The main showcase's Mail Plus card, for an account that has not bought it: opens the Mail Plus
 * showcase of the services graph.
 */
class MailPlusClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        view.findNavController().navigate(R.id.alraDexQuotaShowcaseFragment)
    }
}
