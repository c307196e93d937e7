package it.iol.mail.ui.maillisting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R

/**
 * Holder of the navigation actions out of the mail listing. It cannot be instantiated, and none of
 * the actions carry arguments.
 */
class MailListingFragmentDirections private constructor() {
    companion object {
        fun actionMailToShop(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mail_to_shop)
        }

        fun actionMailToServices(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mail_to_services)
        }

        fun actionMailToNews(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mail_to_news)
        }
    }
}
