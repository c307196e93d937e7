package listeners

import android.view.View
import it.telberio.mail.services.fragment.pay.RalbeTroBolloAutoCompileFragment

/**
 * Click listener that runs the action selected by [action] on [target]: 14 is the car tax form's
 * icon beside its vehicle type, which opens the type's list.
 */
class OnClickDispatcher(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            14 -> (target as RalbeTroBolloAutoCompileFragment).binding?.holderNameField?.showDropDown()
        }
    }
}
